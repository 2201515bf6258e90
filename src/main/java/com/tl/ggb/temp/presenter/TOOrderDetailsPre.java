/*
 * Requests the detail of one order, given its id and status, and passes the TOOrderDetailEntity or
 * the error text to the view. Both callbacks act only for request code 0 and only while mView is
 * non-null. onDestory sets mView to null, so a reply after teardown is ignored.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOOrderDetailEntity;
import com.tl.ggb.temp.view.TOOrderDetailsView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * 获取外卖订单详情Pre
 */

public class TOOrderDetailsPre implements BasePresenter<TOOrderDetailsView> ,ReqUtils.RequestCallBack {
    private TOOrderDetailsView mView;


    @Override
    public void onBind(TOOrderDetailsView view) {
        mView = view;
    }


    /**  获取订单详情  */
    public void loadOrderDetails(String orderId,String status){
        HashMap<String,String> map = new HashMap<>();
        // status and orderId are put even when null; the map is sent as built.
        map.put("status",status);
        map.put("orderId",orderId);
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map,"https://api.takeout.example/app/orders/myorder/detail",HttpMethod.POST,0,TOOrderDetailEntity.class,this);
    }


    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        if (requestCode ==0 && mView != null){
            // The cast holds because code 0 was sent with TOOrderDetailEntity.class.
            mView.loadDetailsSuccess((TOOrderDetailEntity) result);
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        if (requestCode ==0 && mView != null){
            mView.loadDetailsFail(error);
        }
    }
}
