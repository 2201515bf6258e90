/*
 * Saves a new delivery address for the current user by posting ten address fields plus the token
 * as a single request of type 0. Both callbacks are empty, so no result or error reaches the view.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.temp.view.TakeOutAddAddressView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ToAddAddressPre implements BasePresenter<TakeOutAddAddressView>, ReqUtils.RequestCallBack {

    private TakeOutAddAddressView mView;

    @Override
    public void onBind(TakeOutAddAddressView view) {
        mView = view;
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object response, int type) {

    }

    @Override
    public void onError(String error, int type) {

    }



    public void add(String receiver, String tel, String areaId, String info, boolean defaultAddr, String label,
                    String sex, String areaStr, String lng, String lat) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("receiverName", receiver);
        map.put("tel", tel);
        map.put("areaId", areaId);
        map.put("info", info);
        // Concatenating with an empty string turns the boolean into the text true or false.
        map.put("defaultAddr", defaultAddr + "");
        map.put("label", label);
        map.put("sex", sex);
        map.put("areaStr", areaStr);
        map.put("lng", lng);
        map.put("lat", lat);
        // The response is requested as a raw String.
        ReqUtils.getInstance().sendReq(map, "http://api.takeout.example/app/f/paddress/save", HttpMethod.POST, 0, String.class,this);
    }
}
