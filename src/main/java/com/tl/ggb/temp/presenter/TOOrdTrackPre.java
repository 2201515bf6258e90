/*
 * Fetches the location data for one order by id and passes the TOOrderLocationEntity to the view.
 * The callback is typed with that entity, so onSuccess receives it without a cast. onDestory
 * clears mView, and both callbacks return early when it is null, so a reply that arrives after
 * teardown is dropped.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOOrderLocationEntity;
import com.tl.ggb.temp.view.TOOrdTrackLocationView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * 获取外卖订单地址
 */

public class TOOrdTrackPre implements BasePresenter<TOOrdTrackLocationView>, ReqUtils.RequestCallBack<TOOrderLocationEntity> {
    private TOOrdTrackLocationView mView;

    @Override
    public void onBind(TOOrdTrackLocationView view) {
        mView =view;
    }

    /**
     *  获取用户订单地址
     * @param id
     */
    public void getTOOrderLocation(String id){

        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("id",id);
        // The callbacks never check request code 0, because this presenter sends only this one
        // request.
        ReqUtils.getInstance().sendReq(map,"https://api.takeout.example/app/foods/orders/location", HttpMethod.POST, 0, TOOrderLocationEntity.class,this);
    }





    @Override
    public void onDestory() {
        mView =null;
    }

    @Override
    public void onSuccess(TOOrderLocationEntity entity, int requestCode) {
        if (mView == null) {
            return;
        }
        mView.getTOOrderLocation(entity);
    }

    @Override
    public void onError(String error, int requestCode) {
        if (mView == null) {
            return;
        }
        mView.getTOOrderLocationFail(error);
    }
}
