/*
 * Fetches the user's red-packet balance with the token as request code 0 and passes the HbEntity
 * reply to the view.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.HbEntity;
import com.tl.ggb.temp.view.RedbagBalanceView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * 红包余额的presenter
 */

public class RedbagBalancePre implements BasePresenter<RedbagBalanceView>, ReqUtils.RequestCallBack {

    private RedbagBalanceView mView;

    @Override
    public void onBind(RedbagBalanceView view) {
        this.mView = view;
    }


    /**
     * Needs a bound view, since both callbacks call mView directly.
     */
    public void loadHbBalance() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().<HbEntity>sendReq(paramMap, "https://api.shop.example/app/user/basic/money", HttpMethod.POST,
                0, HbEntity.class, this);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object t, int requestType) {
        // Only code 0 is handled, the only code this presenter sends.
        switch (requestType) {
            case 0:
                HbEntity hbEntity = (HbEntity) t;
                mView.loadHbBalanceSuccess(hbEntity);
                break;
        }
    }

    @Override
    public void onError(String errMsg, int requestType) {
        // Any failure, whatever its code, goes to loadHbBalanceFail with the message.
        mView.loadHbBalanceFail(errMsg);
    }
}
