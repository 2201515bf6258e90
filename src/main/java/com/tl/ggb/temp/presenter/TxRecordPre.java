/*
 * Serves several record screens: card-exchange cashouts, red-packet cashouts and card-minting
 * income, each paged ten per request, plus two summary requests. All three paged loaders share one
 * pageNo, so using more than one record type on the same instance carries the page number from one
 * to the next. The loadXxMore methods advance the counter before they reload. Request ids 0, 1 and
 * 2 mark the paged lists and ids 3 and 5 the summaries, and both callbacks switch on these ids to
 * choose the view method and the cast.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.HkTxEntity;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;
import com.tl.ggb.entity.remoteEntity.SkTotalEntity;
import com.tl.ggb.entity.remoteEntity.TxTotalEntity;
import com.tl.ggb.temp.view.TxRecordView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TxRecordPre implements BasePresenter<TxRecordView>, ReqUtils.RequestCallBack {
    private TxRecordView mView;
    /**
     * No loader resets this counter. Apart from the rollback in onError, only setPageNo moves it
     * back.
     */
    private int pageNo = 1;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onBind(TxRecordView view) {
        mView = view;

    }

    /*
    加载换卡提现记录
     */
    public void loadHkRecord() {
        HashMap params = new HashMap();
        params.put("uuid", UserData.getInstance().getUuid());
        params.put("token", UserData.getInstance().getUserKey());
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/shop/cashout/record", HttpMethod.POST, 0, HkTxEntity.class, this);

    }

    /*
    加载红包提现记录
     */
    public void loadHbRecord() {
        HashMap params = new HashMap();
        // Unlike loadHkRecord, this loader adds the uuid only when it is non-empty, so a missing
        // uuid leaves the field out of the map.
        if (!StringUtils.isEmpty(UserData.getInstance().getUuid())) {
            params.put("uuid", UserData.getInstance().getUuid());
        }
        params.put("token", UserData.getInstance().getUserKey());
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/shop/cashout/redpacket", HttpMethod.POST, 1, HkTxEntity.class, this);

    }

    /*
    加载铸卡记录
     */
    public void loadSkRecord() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("uuid", UserData.getInstance().getUuid());
        params.put("pageSize", "10");
        params.put("pageNo", pageNo + "");
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/me/pay/income", HttpMethod.POST, 2, SkRecordEntity.class, this);

    }

    //加载换卡提现红包提现记录汇总
    public void loadHkTxTotal(boolean isRedPacket) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("uuid", UserData.getInstance().getUuid());
        // The field is only ever sent as "true". Passing false leaves it out of the map instead of
        // sending "false".
        if (isRedPacket) {
            params.put("isRedPacket", "" + isRedPacket);
        }
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/shop/cashout/statistics", HttpMethod.POST, 3, TxTotalEntity.class, this);

    }

    //加载铸卡汇总
    public void loadSkTotal() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("uuid", UserData.getInstance().getUuid());
        // The summary uses id 5, and both callbacks handle 5 rather than 4, so this id must stay
        // in step with those switches.
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/me/incomn/statistics", HttpMethod.POST, 5, SkTotalEntity.class, this);

    }


    public void loadHkMore() {
        pageNo++;
        loadHkRecord();

    }

    public void loadHbMore() {
        pageNo++;
        loadHbRecord();
    }

    public void loadskMore() {
        pageNo++;
        loadSkRecord();

    }

    @Override
    public void onSuccess(Object o, int requestId) {
        switch (requestId) {
            case 0:
                // The flag comes from pageNo when the reply arrives, not from the page that was
                // requested: page 1 gives false and any later page gives true. The same rule holds
                // for cases 1 and 2.
                if (pageNo == 1) {
                    mView.loadHkRecordSuccess((HkTxEntity) o, false);
                } else {
                    mView.loadHkRecordSuccess((HkTxEntity) o, true);
                }

                break;
            case 1:
                if (pageNo == 1) {
                    mView.loadHbRecordSucess((HkTxEntity) o, false);
                } else {
                    mView.loadHbRecordSucess((HkTxEntity) o, true);
                }

                break;

            case 2:
                if (pageNo == 1) {
                    mView.loadSkRecordSuccess((SkRecordEntity) o, false);
                } else {
                    mView.loadSkRecordSuccess((SkRecordEntity) o, true);
                }

                break;
            case 3:
                mView.loadTxTotal((TxTotalEntity) o);
                break;
            case 5:
                mView.loadSkTotal((SkTotalEntity) o);
                break;


        }


    }

    @Override
    public void onError(String msg, int requestId) {
        // Ids 0 to 2 are the paged lists, so only those roll the page back, and only from above 1.
        // For example, a failed loadHkMore from page 2 to page 3 returns pageNo to 2.
        if (requestId <= 2 && pageNo > 1) {
            pageNo--;
        }
        switch (requestId) {
            case 0:
                mView.loadHkRecordFail(msg);
                break;
            case 1:
                mView.loadHbRecordFail(msg);
                break;

            case 2:
                mView.loadSkRecordFail(msg);
                break;

            // Summary failures are only logged and reach no view method.
            case 3:
            case 5:
                LogUtils.e(msg);
                break;

        }

    }

    @Override
    public void onDestory() {

    }
}
