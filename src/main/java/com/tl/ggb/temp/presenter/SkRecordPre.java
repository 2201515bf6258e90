package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;
import com.tl.ggb.entity.remoteEntity.SkTotalEntity;
import com.tl.ggb.temp.view.SkRcordeView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * Receipt flow of a collection code (code 0, 10 per page) and its total (code 1). For the
 * cashier ("收银台") the key is the payment code and the by-payment-code endpoints are used; for
 * the shop's own collection/red-packet code the key is the user's uuid.
 */
public class SkRecordPre implements BasePresenter<SkRcordeView>, ReqUtils.RequestCallBack {

    private static final String TYPE_CASHIER = "收银台";
    private SkRcordeView mView;
    private int pageNo = 1;

    @Override
    public void onBind(SkRcordeView view) {
        mView = view;
    }

    //收款记录第一页
    public void loadSkRecord(String key, String type) {
        pageNo = 1;
        loadRecord(key, type);
    }

    public void loadMore(String key, String type) {
        pageNo++;
        loadRecord(key, type);
    }

    private void loadRecord(String key, String type) {
        HashMap<String, String> map = params(key, type);
        map.put("pageSize", "10");
        map.put("pageNo", "" + pageNo);
        String url = TYPE_CASHIER.equals(type) ? "https://api.shop.example/app/me/pay/incomebypcode"
                : "https://api.shop.example/app/me/pay/income";
        ReqUtils.getInstance().sendReq(map, url, HttpMethod.POST, 0, SkRecordEntity.class, this);
    }

    //收款汇总
    public void loadSkTotal(String key, String type) {
        String url = TYPE_CASHIER.equals(type) ? "https://api.shop.example/app/me/incomn/statisticsbypcode"
                : "https://api.shop.example/app/me/incomn/statistics";
        ReqUtils.getInstance().sendReq(params(key, type), url, HttpMethod.POST, 1, SkTotalEntity.class, this);
    }

    /**
     * token plus the key: paymentCode for the cashier, else uuid (the user's own when the key is
     * not set, e.g. when opened from a push).
     */
    private HashMap<String, String> params(String key, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        if (TYPE_CASHIER.equals(type)) {
            map.put("paymentCode", key);
        } else {
            map.put("uuid", StringUtils.isEmpty(key) ? UserData.getInstance().getUuid() : key);
        }
        return map;
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 0:
                mView.loadSkRecordSuccess((SkRecordEntity) data, pageNo > 1);
                break;
            case 1:
                mView.loadSkTotal((SkTotalEntity) data);
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 0:
                if (pageNo > 1)
                    pageNo--;
                mView.loadSkRecordFail(msg);
                break;
            case 1:
                mView.loadSkTotalFail(msg);
                break;
        }
    }
}
