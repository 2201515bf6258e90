/*
 * Submits a payment for an order through a chosen channel. commitPay posts the order code, the
 * channel and the token to a path built from payPath. The reply is passed to the view as a string,
 * and an error message goes to the view's failure method.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.temp.view.WebPayView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class WebPayPre implements BasePresenter<WebPayView>, ReqUtils.RequestCallBack {
    private WebPayView mView;

    @Override
    public void onBind(WebPayView view) {
        mView=view;

    }

    @Override
    public void onDestory() {

    }

    //提交支付
    public void commitPay(String orderCode,String aisle,String payPath){
        HashMap params=new HashMap();
        params.put("orderCode",orderCode);
        params.put("aisle",aisle);
        params.put("token", UserData.getInstance().getUserKey());
        // payPath is appended to the base path exactly as given, so it chooses which payment path
        // is called. Neither callback reads request id 0.
        ReqUtils.getInstance().sendReq(params,"https://api.shop.example/app/pay/"+payPath, HttpMethod.POST,0, String.class,this);

    }

    @Override
    public void onSuccess(Object o, int requestId) {
        // toString is called on whatever object comes back, so the view receives text whatever the
        // response type.
        mView.loadPayInfo(o.toString());

    }

    @Override
    public void onError(String msg, int requestId) {
        mView.loadaPayFail(msg);
    }
}
