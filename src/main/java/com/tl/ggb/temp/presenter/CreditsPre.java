/*
 * Presenter that pages through the user's integral log using request code 0. loadRecord posts the
 * current pageNo, and loadMore raises pageNo first. Nothing here sets pageNo back to 1, so calling
 * loadRecord alone repeats the current page.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CreditsEntity;
import com.tl.ggb.temp.view.CreditsView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * Loads the integral log 10 per page. pageNo starts at 1; a failed later page steps it back, and
 * a failed load reaches the view.
 */
public class CreditsPre implements BasePresenter<CreditsView>, ReqUtils.RequestCallBack {
    private CreditsView mView;
    private int pageNo = 1;

    @Override
    public void onBind(CreditsView view) {
        mView = view;
    }

    @Override
    public void onDestory() {
    }

    public void loadRecord() {
        HashMap map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("pageNo", pageNo+"");
        map.put("pageSize", "10");
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/integral/log", HttpMethod.POST, 0, CreditsEntity.class, this);

    }

    public void loadMore() {
        pageNo++;
        loadRecord();
    }

    @Override
    public void onSuccess(Object object, int type) {

        // The flag is false for page 1 and true for later pages, so page 2 is passed as true.
        if (type == 0) {
            if (pageNo == 1) {
                mView.loadCreditsSuccess((CreditsEntity) object, false);
            } else {
                mView.loadCreditsSuccess((CreditsEntity) object, true);
            }
        }
    }

    @Override
    public void onError(String msg, int type) {
        // Unlike onSuccess, the request code is not checked here. For example, if page 3 fails,
        // pageNo returns to 2.
        if (pageNo > 1) {
            pageNo--;
        }
        mView.loadCreditsFail(msg);
    }
}
