/*
 * Fetches a shop's introduction by uuid with a GET request and passes the resulting StoreEntity to
 * the bound view.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.StoreEntity;
import com.tl.ggb.temp.view.BusinessAcView;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class BusinessAcPre  implements BasePresenter<BusinessAcView>, ReqUtils.RequestCallBack<StoreEntity> {

    private BusinessAcView mView;
    @Override
    public void onBind(BusinessAcView view) {
        mView = view;
    }

    public void loadStore(String uuid){
        HashMap<String,String> map = new HashMap<>();
        map.put("uuid",uuid);
        // No token is sent; the uuid alone selects the shop.
        ReqUtils.getInstance().sendReq(map, "http://api.shop.example/shop/intro", HttpMethod.GET,0,StoreEntity.class,this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(StoreEntity data, int requestCode) {
        // Results that arrive after onDestory has cleared the view are discarded.
        if (mView != null) {
            mView.loadStoreSuccess(data);
        }
    }

    /**
     * Failures produce no callback, so the view is never told that the request failed.
     */
    @Override
    public void onError(String message, int requestCode) {

    }
}
