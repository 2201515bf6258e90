/*
 * Loads paged cash-out records and cash-out totals for three record lists and passes each reply to
 * a bound TOTxRecordView. Every request goes through ReqUtils with this presenter as the callback.
 * The integer request code chosen when sending is what onSuccess and onError switch on: 0 for the
 * shop list, 1 for the red-packet list, 6 for the rider list and 3 for both totals requests. All
 * three lists read and advance the single pageNo field, and nothing here resets it to 1 except
 * setPageNo. onBind must run before any load, since the callbacks use mView without a null check.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.HkTxEntity;
import com.tl.ggb.entity.remoteEntity.TxTotalEntity;
import com.tl.ggb.temp.view.TOTxRecordView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;
import java.util.Map;

public class TOTxRecordPre implements BasePresenter<TOTxRecordView>, ReqUtils.RequestCallBack {
    private TOTxRecordView mView;
    /**
     * Page number sent with the next list request, starting at 1. onSuccess also reads it to tell
     * a first page from a later one.
     */
    private int pageNo = 1;


    public int getPageNo() {
        return pageNo;
    }

    /**
     * This is the only way in this class to move pageNo back to 1, for example before reloading a
     * list from the top.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onBind(TOTxRecordView view) {
        mView = view;
    }

    public void loadHkRecord() {
        Map<String, String> param = new HashMap<>();
        // The uuid is put here even when empty, unlike the red-packet and totals requests, which
        // leave it out.
        param.put("uuid", UserData.getInstance().getUuid());
        param.put("token", UserData.getInstance().getUserKey());
        param.put("pageNo", pageNo + "");
        // Page size is fixed at 10 items for all three record lists.
        param.put("pageSize", "10");
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/shop/cashout/record", HttpMethod.POST, 0, HkTxEntity.class, this);

    }

    public void loadHbRecord() {
        Map<String, String> param = new HashMap<>();
        if (!StringUtils.isEmpty(UserData.getInstance().getUuid())) {
            param.put("uuid", UserData.getInstance().getUuid());
        }
        param.put("token", UserData.getInstance().getUserKey());
        param.put("pageNo", pageNo + "");
        param.put("pageSize", "10");
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/shop/cashout/redpacket", HttpMethod.POST, 1, HkTxEntity.class, this);

    }

    //获取提现统计信息
    public void loadHkTxTotal(boolean isRedPacket) {
        Map<String, String> param = new HashMap<>();
        param.put("token", UserData.getInstance().getUserKey());

        if (!StringUtils.isEmpty(UserData.getInstance().getUuid())) {
            param.put("uuid", UserData.getInstance().getUuid());
        }

        // The flag is sent only when true, as the string "true". A false call simply leaves the
        // key out.
        if (isRedPacket) {
            param.put("isRedPacket", "" + isRedPacket);
        }

        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/shop/cashout/statistics", HttpMethod.POST, 3, TxTotalEntity.class, this);

    }

    //外卖骑手提现统计
    public void loadRiderTxTotal(boolean isRedPacket) {
        Map<String, String> param = new HashMap<>();
        param.put("token", UserData.getInstance().getUserKey());
        if (isRedPacket) {
            param.put("isRedPacket", "" + isRedPacket);
        }
        // This uses request code 3, like the shop totals, so both replies land in the same
        // loadTxTotal view method and the callback cannot tell them apart.
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/tk/cashout/statistics", HttpMethod.POST, 3, TxTotalEntity.class, this);

    }

    public void loadRiderTxRecord() {
        Map<String, String> param = new HashMap<>();
        param.put("token", UserData.getInstance().getUserKey());
        param.put("pageNo", pageNo + "");
        param.put("pageSize", "10");
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/tk/cashout/record", HttpMethod.POST, 6, HkTxEntity.class, this);

    }

    /**
     * The page is advanced before the request; onError steps it back if the request fails.
     */
    public void loadHkMore() {
        pageNo++;
        loadHkRecord();
    }

    public void loadHbMore() {
        pageNo++;
        loadHbRecord();

    }

    public void loadRiderMore() {
        pageNo++;
        loadRiderTxRecord();
    }


    @Override
    public void onSuccess(Object obj, int requstCode) {
        switch (requstCode) {
            case 0:

                // pageNo still holds the page just requested, so the view gets false for page 1
                // and true for any later page. For example, after two loadHkMore calls pageNo is 3
                // and true is passed.
                if (pageNo == 1) {
                    mView.loadHkRecordSuccess((HkTxEntity) obj, false);
                } else {
                    mView.loadHkRecordSuccess((HkTxEntity) obj, true);
                }
                break;
            //好货红包
            case 1:
                //好货红包列表
                if (pageNo == 1) {
                    mView.loadHbRecordSucess((HkTxEntity) obj, false);
                } else {
                    mView.loadHbRecordSucess((HkTxEntity) obj, true);
                }
                break;
            case 6:
                if (pageNo == 1) {
                    mView.loadRiderRecordSuccess((HkTxEntity) obj, false);
                } else {
                    mView.loadRiderRecordSuccess((HkTxEntity) obj, true);
                }
                break;
            case 3:
                mView.loadTxTotal((TxTotalEntity) obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String err, int requstCode) {
        // Any failed list request with pageNo above 1 steps the page back, so the next load-more
        // call retries the same page. Totals failures (code 3) never touch pageNo, and page 1
        // stays at 1.
        if (requstCode != 3 && pageNo > 1) {
            pageNo--;
        }
        switch (requstCode) {
            case 0:
                mView.loadHkRecordFail(err);
                break;
            case 1:
                mView.loadHbRecordFail(err);
                break;
            case 6:
                mView.loadRiderRecordFail(err);
                break;
            case 3:
                // Totals failures are only logged, and the view is not told.
                LogUtils.e(err);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestory() {

    }
}
