/*
 * Loads the current user's address list using the user token and hands the parsed
 * AddressListEntity to the bound view.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;
import com.tl.ggb.temp.view.AddressView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class AddressPre implements BasePresenter<AddressView>, ReqUtils.RequestCallBack<AddressListEntity> {

    private AddressView mView;

    @Override
    public void onBind(AddressView view) {
        mView = view;
    }

    public void loadAddressList(){
        HashMap<String,String > map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // Request code 0 is passed but never read, because this presenter sends only one kind of
        // request.
        ReqUtils.getInstance().sendReq(map, "http://api.shop.example/app/paddress/list",HttpMethod.POST,0, AddressListEntity.class,this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(AddressListEntity entity,int requestCode) {
       // Results that arrive after onDestory has cleared the view are discarded.
       if (mView != null) {
           mView.getAddressListSuccess(entity);
       }
    }

    @Override
    public void onError(String message, int requestCode) {
              // Failures are only logged, and the view gets no callback for them.
              LogUtils.e(message.toString());
    }
}
