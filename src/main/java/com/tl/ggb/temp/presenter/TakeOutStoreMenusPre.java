/*
 * Fetches a shop's food classification list with a GET tagged type 0 and hands the parsed
 * TakeOutFoodClassifyEntity to the bound view. Errors of any type are only logged as warnings and
 * do not reach the view.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TakeOutFoodClassifyEntity;
import com.tl.ggb.temp.view.TakeOutStoreMenusView;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.http.ReqUtils;

public class TakeOutStoreMenusPre implements BasePresenter<TakeOutStoreMenusView>, ReqUtils.RequestCallBack {

    private TakeOutStoreMenusView mView;


    @Override
    public void onBind(TakeOutStoreMenusView view) {
        mView = view;
    }

    @Override
    public void onDestory() {

    }

    public void loadFoodClassify(String shopId) {
        // The shop id is appended to the path, and no parameter map is sent.
        ReqUtils.getInstance().sendReq(null, "http://api.takeout.example/foods/list/" + shopId, HttpMethod.GET, 0, TakeOutFoodClassifyEntity.class, this);
    }

    @Override
    public void onSuccess(Object response, int type) {
        switch (type) {
            case 0:
                mView.loadFoodClassifySuccess((TakeOutFoodClassifyEntity) response);
                break;
        }
    }

    @Override
    public void onError(String error, int type) {
        // This log line runs before the switch, so every error is logged whatever its type.
        AppLogMessageUtil.w("msg====" + error);
        switch (type) {
            case 0:
                break;
        }
    }
}
