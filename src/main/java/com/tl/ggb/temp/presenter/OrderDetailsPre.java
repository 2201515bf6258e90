/*
 * Loads one order's details with a POST that carries the shop id, status, order id and the user's
 * token. It passes the parsed OrderDetailsEntity or the error message to the view. Both callbacks
 * return early once onDestory has cleared the view, so a reply arriving after that is dropped.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.OrderDetailsEntity;
import com.tl.ggb.temp.view.OrderDetailsView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class OrderDetailsPre implements BasePresenter<OrderDetailsView>, ReqUtils.RequestCallBack {

    private OrderDetailsView mView;

    @Override
    public void onBind(OrderDetailsView view) {
        mView = view;
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    /**
     * 根据订单id状态和商铺id加载订单详情
     *
     * @param orderId 订单id
     * @param status  订单状态
     * @param shopId  商铺id
     */
    public void loadOrderDetails(String orderId, String status, String shopId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("status", status);
        params.put("orderId", orderId);
        params.put("token", UserData.getInstance().getUserKey());
        // Request code 0 is the only code either callback handles; any other code produces no view
        // call.
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/order/detail/get", HttpMethod.POST,
                0, OrderDetailsEntity.class, this);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        if (mView == null) return;
        switch (requestCode) {
            case 0:
                mView.loadDetailsSuccess((OrderDetailsEntity) data);
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        if (mView == null) return;
        switch (requestCode) {
            case 0:
                mView.loadDetailsFail(msg);
                break;
        }
    }
}
