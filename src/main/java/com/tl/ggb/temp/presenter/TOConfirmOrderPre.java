/*
 * Fetches the delivery addresses available for a shop while an order is being confirmed.
 * loadAddressList posts the user token and shopId with request code 0, and the callbacks forward
 * only code 0 replies to the view, either as the parsed address list or as the error message.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;
import com.tl.ggb.temp.view.TOConfirmOrderView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOConfirmOrderPre implements BasePresenter<TOConfirmOrderView>, ReqUtils.RequestCallBack {
    private TOConfirmOrderView mView;

    @Override
    public void onBind(TOConfirmOrderView view) {
        this.mView = view;
    }


    public void loadAddressList(String shopId){
        HashMap<String,String>params=new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shopId",shopId);
        // Code 0 is the only request code this presenter sends, which is why both callbacks test
        // for it.
        ReqUtils.getInstance().sendReq(params, "https://prod.backend.example/app/f/paddress/findByShop", HttpMethod.POST,0, TOAddrListEntity.class,this);
    }

    @Override
    public void onSuccess(Object result, int code) {
        if (code==0){
            mView.loadAddressSuccess((TOAddrListEntity)result);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (code==0){
            mView.loadAddressFail(msg);
        }
    }

    @Override
    public void onDestory() {

    }
}
