/*
 * Sends four order-handling actions for the logged-in user as POST requests through the shared
 * ReqUtils singleton: take, refuse, start delivery and confirm delivery. Each request carries the
 * user's token and an order identifier, and is tagged with its own request code from 0 to 3, with
 * this presenter as the callback. onSuccess and onError use that code to pick the matching view
 * method. Both callbacks call mView directly, so the view must be attached with onBind before any
 * reply arrives.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.HandlerTaskView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class HandlerTaskPre implements BasePresenter<HandlerTaskView>, ReqUtils.RequestCallBack {

    /**
     * Set by onBind and used by both callbacks to report each action's result.
     */
    private HandlerTaskView mView;

    @Override
    public void onBind(HandlerTaskView view) {
        mView = view;
    }

    @Override
    public void onDestory() {

    }

    /**
     * 接单
     *
     * @param orderId
     */
    public void takeTask(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("orderId", orderId);
        // Request code 0 ties this reply to TakeTaskSuccess or TakeTaskFail in the callbacks.
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/tk/orders/make", HttpMethod.POST,
                0, CodeEntity.class, this);
    }

    /**
     * 拒单
     *
     * @param orderId
     */
    public void refusedTask(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("orderId", orderId);
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/tk/orders/reject", HttpMethod.POST,
                1, CodeEntity.class, this);
    }

    /**
     * 确认送达
     *
     * @param id
     */
    public void affirmTask(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("id", id);
        // The two delivery actions send the key "id", while take and refuse send "orderId", so
        // callers must pass the matching identifier.
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/tk/orders/delivery", HttpMethod.POST,
                2, CodeEntity.class, this);
    }

    /**
     * 开始配送
     *
     * @param id
     */
    public void startDist(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("id", id);
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/tk/orders/dist", HttpMethod.POST,
                3, CodeEntity.class, this);
    }


    /**
     * The reply body is parsed as CodeEntity but not read here; only the request code decides
     * which view method runs.
     */
    @Override
    public void onSuccess(Object data, int requestCode) {
        // A request code outside 0 to 3 matches no case, so the view gets no call.
        switch (requestCode) {
            case 0:
                mView.TakeTaskSuccess();
                break;
            case 1:
                mView.cancelTaskSuccess();
                break;
            case 2:
                mView.confirmDeliverySuccess();
                break;
            case 3:
                mView.startDistSuccess();
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        switch (requestCode) {
            case 0:
                mView.TakeTaskFail(msg);
                break;
            case 1:
                mView.cancelTaskFail(msg);
                break;
            case 2:
                mView.confirmDeliveryFail(msg);
                break;
            case 3:
                mView.startDistFail(msg);
                break;
        }
    }
}
