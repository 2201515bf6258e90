/*
 * Submits a payment for an order code to one of three endpoints: offline shop payment, online
 * order payment and table food-order payment. Each request posts orderCode, aisle, the user's
 * token and, only when one is given, the encoded pay password. All three use request code 0 and
 * ask for the reply as String, so the callbacks cannot tell which endpoint answered. onSuccess
 * passes data.toString() to the view, and onError passes the message.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.temp.view.PayView;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class PayPre implements BasePresenter<PayView>, ReqUtils.RequestCallBack {

    private PayView mView;

    @Override
    public void onBind(PayView view) {
        mView = view;
    }

    @Override
    public void onDestory() {

    }

    /**
     * 提交支付
     *
     * @param orderCode
     * @param aisle
     * @param payPassword 支付密码
     */
    public void commitPay(String orderCode, String aisle, String payPassword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("aisle", aisle);
        // A null or empty password leaves the payPassword key out of the request entirely. A
        // non-empty one is encoded with SignUtils.encode, as the login password is.
        if (payPassword != null && !"".equals(payPassword)) {
            params.put("payPassword", SignUtils.encode(payPassword));
        }
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/shop/offline/payAffirm", HttpMethod.POST,
                0, String.class, this);
    }

    /**
     * 提交支付
     *
     * @param orderCode
     * @param aisle
     * @param payPassword 支付密码
     */
    public void commitOnLinePay(String orderCode, String aisle, String payPassword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("aisle", aisle);
        if (payPassword != null && !"".equals(payPassword)) {
            params.put("payPassword", SignUtils.encode(payPassword));
        }
        params.put("token", UserData.getInstance().getUserKey());
        // This uses the same parameters and request code as commitPay; only the endpoint differs.
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/order/pay", HttpMethod.POST,
                0, String.class, this);
    }

    /**
     * 桌台订单支付
     *
     * @param orderCode
     * @param aisle
     * @param payPassword 支付密码
     */
    public void commitTOPay(String orderCode, String aisle, String payPassword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("aisle", aisle);
        if (payPassword != null && !"".equals(payPassword)) {
            params.put("payPassword", SignUtils.encode(payPassword));
        }
        params.put("token", UserData.getInstance().getUserKey());
        // This is the table-order variant with the same parameters and request code 0.
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/foods/orders/pay", HttpMethod.POST,
                0, String.class, this);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // There is no switch on requestCode, since all three payment calls share code 0. data must
        // be non-null for toString to succeed.
        mView.loadInfoSuccess(data.toString());
    }

    @Override
    public void onError(String msg, int requestCode) {
        mView.loadInfoFail(msg);
    }
}
