/*
 * Sends a shop's order actions (cancelling an order, the affirm step and finishing a refund) and
 * reports each result to a TOBusHandleOrderView. Each method posts the token and shop id plus its
 * own fields through ReqUtils, with a request code and this presenter as the callback. onSuccess
 * and onError switch on that code to call the matching view method.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.TOBusHandleOrderView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOBusHandleOrderPre implements BasePresenter<TOBusHandleOrderView>,
        ReqUtils.RequestCallBack {
    private TOBusHandleOrderView mView;

    public static final String CANCLE_ORDER = "http://api.shop.example/orders/myorder/cancel";
    public static final String AFFIRM_TAKE = "http://api.shop.example/app/shop/tk/orders/affirm";
    public static final String REFUND_DEAL = "http://api.shop.example/app/shop/tk/refund/after/finish";

    /**
     * The codes here start at 1. What matters is that the three differ, because the callbacks tell
     * replies apart by them.
     */
    public static final int REFUND_DEAL_REQ = 0X03;

    public static final int CANCLE_ORDER_REQ = 0x01;
    public static final int AFFIRM_TAKE_REQ = 0x02;


    @Override
    public void onBind(TOBusHandleOrderView view) {
        this.mView = view;
    }

    /**
     * Both cancel flags are sent as given under isShopCancel and isUserCancel; the presenter does
     * not interpret them.
     */
    public void cancleOrder(String id, String isSellerCancle, String isBuyerCancle, String reason, String shopid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("orderId", id);
        map.put("shop_id_param", shopid);
        map.put("isShopCancel", isSellerCancle);
        map.put("isUserCancel", isBuyerCancle);

        // reaType is added only for a non-empty reason, so a null or empty reason sends no reaType
        // key at all.
        if (!StringUtils.isEmpty(reason)) {
            map.put("reaType", reason);
        }
        // Cancel replies are parsed as CodeEntity and passed whole to cancleOrderSuccess. The
        // affirm and refund replies are parsed as plain Strings and are not passed on.
        ReqUtils.getInstance().sendReq(map, CANCLE_ORDER, HttpMethod.POST, CANCLE_ORDER_REQ, CodeEntity.class, this);
    }

    public void affirmTake(String id, String shopid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", shopid);
        map.put("id", id);
        ReqUtils.getInstance().sendReq(map, AFFIRM_TAKE, HttpMethod.POST, AFFIRM_TAKE_REQ, String.class, this);
    }

    public void refundDeal(String shopid,String refundid,String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", shopid);
        map.put("refundId", refundid);
        map.put("status", status);
        ReqUtils.getInstance().sendReq(map, REFUND_DEAL, HttpMethod.POST, REFUND_DEAL_REQ, String.class, this);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object response, int requestType) {
        // Example: refundDeal uses REFUND_DEAL_REQ (3), so its successful reply reaches refundDeal
        // on the view. Any other code is ignored by the default case.
        switch (requestType) {
            case CANCLE_ORDER_REQ:
                mView.cancleOrderSuccess((CodeEntity) response);
                break;
            case AFFIRM_TAKE_REQ:
                mView.affirmTakeSuccess();
                break;
            case REFUND_DEAL_REQ:
                mView.refundDeal();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg, int requestType) {
        // Each failure message goes unchanged to the fail method that matches the request code.
        switch (requestType) {
            case CANCLE_ORDER_REQ:
                mView.cancleOrderFail(errorMsg);
                break;
            case AFFIRM_TAKE_REQ:
                mView.affirmTakeFail(errorMsg);
                break;
            case REFUND_DEAL_REQ:
                mView.refundDealFial(errorMsg);
            default:
                break;
        }
    }
}
