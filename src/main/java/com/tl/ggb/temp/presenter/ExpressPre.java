/*
 * Fetches tracking details for one shipment, given its order id and tracking number, through a
 * single ReqUtils request with code 0. The result goes to loadExpress and any error goes to
 * loadExpressFail.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ExpressEntity;
import com.tl.ggb.temp.view.ExpressView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ExpressPre implements BasePresenter<ExpressView>,ReqUtils.RequestCallBack<ExpressEntity> {

    private ExpressView mView;
    @Override
    public void onBind(ExpressView view) {
        this.mView = view;
    }

    public void getExpress(String orderId,String trackNo){
        HashMap<String,String> map = new HashMap<>();
        map.put("token",UserData.getInstance().getUserKey());
        map.put("orderId",orderId);
        map.put("trackNo",trackNo);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/order/express/get",
                HttpMethod.POST,0, ExpressEntity.class,this);
    }

    @Override
    public void onSuccess(ExpressEntity data, int requestCode) {
        // Code 0 matches the only request sent by getExpress.
        if (requestCode==0){
            mView.loadExpress(data);
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // Errors are not filtered by request code, so any failure reaches loadExpressFail.
        mView.loadExpressFail(error);
    }

    @Override
    public void onDestory() {
    }
}
