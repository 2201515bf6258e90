/*
 * Loads a paged list of credit records and a credit balance for the current user and forwards each
 * reply to a TakeOutCreditsView. Request code 0 marks a list request and 1 a balance request, and
 * the callbacks switch on it. The list page is tracked in pageNo, and both callbacks return early
 * once onDestory has cleared the view.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutCreditListEntity;
import com.tl.ggb.temp.view.TakeOutCreditsView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;
import java.util.Map;

public class TakeOutCreditPre implements BasePresenter<TakeOutCreditsView>, ReqUtils.RequestCallBack {
    private TakeOutCreditsView mView;
    private int pageNo = 1;
    /**
     * Twenty records are requested per page.
     */
    private int pageSize = 20;

    @Override
    public void onBind(TakeOutCreditsView creditsView) {
        this.mView = creditsView;
    }

    public void loadCreditList() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");

        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/f/integral/me/integral", HttpMethod.POST, 0, TakeOutCreditListEntity.class, this);

    }

    public void loadCreditBalance() {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/f/integral/balance", HttpMethod.POST, 1, CodeEntity.class, this);

    }

    /**
     * pageNo grows here and a failed later page steps it back. Nothing in this class resets it to 1.
     */
    public void loadMore() {
        pageNo++;
        loadCreditList();
    }


    @Override
    public void onDestory() {
        // Drops the view reference. The callbacks below ignore replies that arrive
        // once no view is bound.
        mView = null;
    }

    @Override
    public void onSuccess(Object data, int requstCode) {
        if (mView == null) {
            return;
        }
        switch (requstCode) {
            case 0:
                LogUtils.e(data);
                // The view receives false for the first page and true for later pages, because
                // pageNo here is the page just requested.
                if (pageNo == 1) {
                    mView.loadCreditRecordSuccess((TakeOutCreditListEntity) data, false);
                } else {
                    mView.loadCreditRecordSuccess((TakeOutCreditListEntity) data, true);
                }
                break;
            case 1:
                // The balance arrives as the body of a CodeEntity and is passed on unchanged.
                CodeEntity codeEntity = (CodeEntity) data;
                mView.loadCreditTotal(codeEntity.getBody());
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String err, int requstCode) {
        if (mView == null) {
            return;
        }
        switch (requstCode) {
            case 0:
                // For example, if loadMore moves pageNo to 3 and that request fails, pageNo drops
                // back to 2, so the next loadMore asks for page 3 again. Page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                mView.loadCreditRecordFail(err);
                break;
            case 1:
                mView.loadCreditTotalFail(err);
                break;
            default:
                break;
        }
    }
}
