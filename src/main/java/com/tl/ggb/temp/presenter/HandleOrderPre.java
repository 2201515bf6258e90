/*
 * Performs order actions: reminding the seller, cancelling, paying and confirming receipt. Cancel,
 * pay and confirm use request codes 1 to 3 and report to the bound view. remindOrder sends its
 * reply to a callback the caller passes in, which is why code 0 has no case in onSuccess or
 * onError.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.temp.view.HandleOrderView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class HandleOrderPre implements BasePresenter<HandleOrderView>, ReqUtils.RequestCallBack {

    private HandleOrderView mView;
    @Override
    public void onBind(HandleOrderView view) {
        this.mView = view;
    }

    /**
     * The reply goes to back, not to this presenter, so its code 0 never reaches this class's
     * switches.
     */
    public void remindOrder(String orderId,ReqUtils.RequestCallBack back){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("id",orderId);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/order/remind", HttpMethod.POST,0, CodeEntity.class,back);
    }

    public void cancleOrder(String orderId){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("id",orderId);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/order/cacel",
                HttpMethod.POST,1, CodeEntity.class,this);
    }

    public void payOrder(String orderId){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // The order id is sent under "ids" for payment but under "id" for the other actions.
        map.put("ids",orderId);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/order/payment",
                HttpMethod.POST,2, QrPayEntity.class,this);
    }

    public void affirmTake(String orderId){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("id",orderId);
        // The reply is read as a String and not inspected; success only triggers
        // affirmTakeSuccess.
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/order/goods/take",
                HttpMethod.POST,3, String.class,this);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode){
            case 1:
                mView.cancleOrderSuccess((CodeEntity)data);
                break;
            case 2:
                // The parsed QrPayEntity is passed to the view to continue payment.
                mView.goPaySuccess((QrPayEntity) data);
                break;
            case 3:
                mView.affirmTakeSuccess();
                break;
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // Each failure code reaches its own view method with the error text; code 0 goes to the
        // caller's callback and never arrives here.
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
        }
    }
}
