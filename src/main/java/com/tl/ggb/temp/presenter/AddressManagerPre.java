/*
 * Sends create, update and delete requests for the user's delivery addresses and reports each
 * outcome to the bound view. Every request carries the current user token and names this presenter
 * as its callback. The request code each method passes (0 for update, 1 for delete, 2 for add) is
 * what onSuccess and onError switch on to choose the view method. The view is attached in onBind
 * and cleared in onDestory.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.temp.view.AddressManagerView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class AddressManagerPre implements BasePresenter<AddressManagerView>, ReqUtils.RequestCallBack {

    private AddressManagerView mView;
    @Override
    public void onBind(AddressManagerView view) {
        mView = view;
    }

    /**
     * The id tells the server which record to update. isDefault is sent as the string "true" or
     * "false".
     */
    public void changeAddress(String id,String phone,String name,String provinceId,String cityId,String towmId,String location,String detailInfo,String labelName,boolean isDefault){
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("tel",phone);
        map.put("receiverName",name);
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("areaId",towmId);
        map.put("areaStr",location);
        map.put("info",detailInfo);
        map.put("defaultAddr",Boolean.toString(isDefault));
        map.put("label",labelName);

        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "http://api.shop.example/app/paddress/update", HttpMethod.POST,0, String.class, this);
    }

    public void deleteAddress(String id){
        HashMap<String,String> map= new HashMap<>();
        map.put("id",id);
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "http://api.shop.example/app/paddress/delete", HttpMethod.POST,1, String.class, this);

    }

    /**
     * Sends the same fields as changeAddress but no id, because this creates a new record.
     */
    public void addAddress(String phone,String name,String provinceId,String cityId,String townId,String location,String detailInfo,boolean isDefault,String labelName){
        HashMap<String,String> map = new HashMap<>();
        map.put("tel",phone);
        map.put("receiverName",name);
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("areaId",townId);
        map.put("areaStr",location);
        map.put("info",detailInfo);
        map.put("defaultAddr",Boolean.toString(isDefault));
        map.put("token", UserData.getInstance().getUserKey());
        map.put("label",labelName);
        ReqUtils.getInstance().sendReq(map,"http://api.shop.example/app/paddress/save",HttpMethod.POST,2,String.class,this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // A response that arrives after onDestory is dropped. The returned data is never read;
        // only the request code decides which view method runs.
        if (mView == null) {
            return;
        }
        switch (requestCode){
            case 0:
                mView.changeAddressSuccess();
                break;
            case 1:
                mView.deleteAddressSuccess();
                break;
            case 2:
                mView.addAddressSuccess();
                break;
        }
    }

    @Override
    public void onError(String message, int requestCode) {
        // Passes the server message to the failure method for the same request code. Codes other
        // than 0, 1 and 2 are ignored.
        switch (requestCode){
            case 0:
                mView.changeAddressFail(message);
                break;
            case 1:
                mView.deleteAddressFail(message);
                break;
            case 2:
                mView.addAddressFail(message);
                break;
        }
    }
}
