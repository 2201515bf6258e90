/*
 * Loads the detail of one order for the bound view. loadOrderDetails posts the shop id, the order
 * id and the user's token to one of two endpoints, chosen by isTk, tagging the request with code 0
 * and TOBusOrderDetailEntity as the reply type. ReqUtils answers through this presenter's
 * onSuccess or onError, and each forwards only code 0 replies to the view. onBind has to run
 * before any reply arrives, since both callbacks call mView directly.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOBusOrderDetailEntity;
import com.tl.ggb.temp.view.TOBusOrderDetailView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOBusOrderDetailPre implements BasePresenter<TOBusOrderDetailView>, ReqUtils.RequestCallBack {
    private TOBusOrderDetailView mView;

    @Override
    public void onBind(TOBusOrderDetailView view) {
        this.mView=view;
    }

    //加载订单详情
    public void loadOrderDetails(String id,String shopId,boolean isTk){
        HashMap<String,String>params=new HashMap<>();
        params.put("shop_id_param",shopId);
        params.put("id",id);
        params.put("token", UserData.getInstance().getUserKey());
       String url;
        if (isTk)
            url= "https://prod.backend.example/app/tk/orders/details" ;
        else
            url="https://prod.backend.example/app/shop/tk/orders/details";
        // Passing this as the callback routes the reply back to onSuccess and onError below, and 0
        // is the code they match on.
        ReqUtils.getInstance().sendReq(params,url, HttpMethod.POST,0, TOBusOrderDetailEntity.class,this);
    }



    @Override
    public void onDestory() {
        this.mView=null;
    }

    @Override
    public void onSuccess(Object result, int code) {
        if (code==0){
            mView.loadDetailsSuccess((TOBusOrderDetailEntity)result);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (code==0){
            mView.loadDetailsFail(msg);
        }
    }
}
