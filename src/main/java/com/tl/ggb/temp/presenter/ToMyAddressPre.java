/*
 * Requests the address list for one shop. loadAddressList posts the shop id and the current user
 * token with request id 0 and names String as the response type.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.temp.view.ToMyAddressView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ToMyAddressPre implements BasePresenter<ToMyAddressView>, ReqUtils.RequestCallBack {
    /**
     * Set by onBind. onDestory leaves it in place.
     */
    private ToMyAddressView mView;

    @Override
    public void onBind(ToMyAddressView view) {
        mView=view;

    }

    @Override
    public void onDestory() {

    }

    //加载地址列表
    public void loadAddressList(String shopId){
        HashMap<String,String> params=new HashMap<>();
        // The shop id is sent under the key shopId, not the shop_id_param key that the other shop
        // requests use.
        params.put("shopId",shopId);
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params,"https://api.shop.example/app/f/paddress/findByShop", HttpMethod.POST,0, String.class,this);

    }

    @Override
    public void onSuccess(Object o, int requestId) {

    }

    @Override
    public void onError(String msg, int requestId) {

    }
}
