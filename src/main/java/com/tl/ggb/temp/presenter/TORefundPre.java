/*
 * Submits a refund request for an order with a reason under request code 1 and CodeEntity. It
 * passes the response body string or the error text to the view. The callbacks act only for code
 * 1. mView is not null-checked and onDestory leaves it set, so onBind must come before
 * submiitRefund.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.TORefundView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * <p>    发起退款时的请求 Presenter</p>
 */

public class TORefundPre implements BasePresenter<TORefundView> ,ReqUtils.RequestCallBack{

    private TORefundView mView;

    @Override
    public void onBind(TORefundView view) {
        mView = view;
    }

    /**
     *  申请退款
     * @param orderId
     * @param reason
     */
    public void submiitRefund( String orderId, String reason){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("orderId",orderId);
        map.put("reason",reason);
        // Code 1 here matches the only code the callbacks handle; sending another code would leave
        // the view uncalled.
        ReqUtils.getInstance().sendReq(map, "https://api.takeout.example/app/orders/myorder/refund", HttpMethod.POST,1,CodeEntity.class,this);
    }


    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        if (requestCode ==1){
            // Only the body string of the CodeEntity reaches the view.
            mView.submiitRefund(((CodeEntity) result).getBody());
        }

    }

    @Override
    public void onError(String error, int requestCode) {
        if (requestCode ==1){
            mView.submiitRefundFail(error);
        }
    }
}
