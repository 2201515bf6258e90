/*
 * Sends five order actions as POST requests through the shared ReqUtils singleton: cancel, repay,
 * confirm receipt, bind address and delete. Each request has its own code from 1 to 5 and is sent
 * with the user token. This presenter is the callback for all of them, so onSuccess and onError
 * switch on that code. They cast the result to the entity class sent with the request and call the
 * matching view method. onBind must run before any reply arrives, since both callbacks use mView
 * without a null check.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.temp.view.TOHandleOrderView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * 外卖处理订单业务，如删除、取消、退款等
 */

public class TOHandleOrderPre implements BasePresenter<TOHandleOrderView> ,ReqUtils.RequestCallBack{

    /**
     * Set by onBind; onDestory leaves it as it is.
     */
    private TOHandleOrderView mView;

    @Override
    public void onBind(TOHandleOrderView view) {
        mView = view;
    }

    /**
     *  取消订单
     */
    public void cancleOrder(String orderId,String isShopCancel,String isUserCancel,String reaType){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("orderId",orderId);
        map.put("isShopCancel",isShopCancel);
        map.put("isUserCancel",isUserCancel);
        // reaType goes into the request only when it is non-null and non-empty. isShopCancel and
        // isUserCancel are always put, even when null.
        if (!StringUtils.isEmpty(reaType)){
            map.put("reaType",reaType);
        }
        // Code 1 is paired with CodeEntity.class, and onSuccess case 1 casts back to CodeEntity,
        // so the code and class here must change together.
        ReqUtils.getInstance().sendReq(map, "https://api.takeout.example/app/orders/myorder/cancel", HttpMethod.POST,1,CodeEntity.class,this);
    }

    /**
     *  去支付
     * @param orderId
     */
    public void payOrder(String orderId){
        //获取支付二维码
        HashMap<String,String> map = new HashMap<>();
        map.put("token",UserData.getInstance().getUserKey());
        map.put("orderId",orderId);
        // Code 2 expects a QrPayEntity, which onSuccess hands to goPaySuccess.
        ReqUtils.getInstance().sendReq(map,"https://api.takeout.example/app/foods/orders/repay",HttpMethod.POST,2,QrPayEntity.class,this);

    }

    /**
     *  确认收货  ID  订单ID
     */
    public void affirmTake(String id){

        HashMap<String,String> map = new HashMap<>();
        map.put("token",UserData.getInstance().getUserKey());
        map.put("id",id);
        // The reply is parsed as a String but never read; case 3 only signals success.
        ReqUtils.getInstance().sendReq(map,"https://api.takeout.example/app/order/goods/take", HttpMethod.POST,3,String.class,this);

    }

    /**
     *      绑定楼栋号
     */
    public void bandAddr(String orderId,String addrId){
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("addrId",addrId);
        map.put("token",UserData.getInstance().getUserKey());
        // Code 4: only the body string of the returned CodeEntity reaches the view.
        ReqUtils.getInstance().sendReq(map,"https://api.takeout.example/app/foods/orders/bandaddr",HttpMethod.POST,4,CodeEntity.class,this);
    }

    /**
     *  删除订单
     */
    public void delOrder(String orderId){

        HashMap<String,String> map = new HashMap<>();
        map.put("token",UserData.getInstance().getUserKey());
        map.put("orderId",orderId);
        ReqUtils.getInstance().sendReq(map,"https://api.takeout.example/app/foods/orders/delete",HttpMethod.POST,5,String.class,this);
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        // Each case casts to the class sent with that code. Any code outside 1 to 5 matches no
        // case, so no view method is called.
        switch (requestCode){
            case 1:
                mView.cancleOrderSuccess((CodeEntity) result);
                break;
            case 2:
                mView.goPaySuccess((QrPayEntity) result);
                break;
            case 3:
                mView.affirmTakeSuccess();
                break;
            case 4:
                mView.bandAddr(((CodeEntity) result).getBody());
                break;
            case 5:
                mView.delOrder();
                break;
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // The error text goes unchanged to the fail method for the same request code.
        switch (requestCode){
            case 1:
                mView.cancleOrderFail(error);
                break;
            case 2:
                mView.goPayFail(error);
                break;
            case 3:
                mView.affirmTakeFail(error);
                break;
            case 4:
                mView.bandAddrFail(error);
                break;
            case 5:
                mView.delOrderFail(error);
                break;
        }
    }

    @Override
    public void onDestory() {

    }
}
