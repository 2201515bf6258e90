/*
 * Sends create, edit and delete requests for delivery addresses and reports each outcome to a
 * bound TOAddressManagerView. Each request method builds a form map that carries the user token
 * from UserData. It posts the map through the shared ReqUtils instance with a request-type code
 * and registers this presenter as the callback. onSuccess and onError switch on that code to pick
 * the matching view method. The view therefore has to be bound with onBind before replies arrive,
 * and onDestory clears it again.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.temp.view.TOAddressManagerView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOAddressManagerPre implements BasePresenter<TOAddressManagerView>, ReqUtils.RequestCallBack {
    private TOAddressManagerView mView;

    public static final String ADDRESS_CHANGE = "http://api.shop.example/app/f/paddress/edit";
    public static final String ADDRESS_DELETE = "http://api.shop.example/app/f/paddress/delete";
    public static final String ADDRESS_SAVE = "http://api.shop.example/app/f/paddress/save";


    /**
     * These request-type codes only need to differ from each other, because the callbacks compare
     * requestType against them to tell which of the three calls is answering.
     */
    static final int ADD_ADDRESS_REQ = 0x02;
    static final int CHANGE_ADDRESS_REQ = 0x00;
    static final int DELETE_ADDRESS_REQ = 0x01;

    @Override
    public void onBind(TOAddressManagerView view) {
        this.mView = view;
    }

    public void changeAddress(String tempId, String tempTel, String tempName, String cityName, String cityId, String areaId
            , String AreaName, String manPartAddress, String addresLabel, boolean isSelAddressDefault, String sex, String longitude, String dimensionality) {
        // An edit sends the same fields as addAddress plus the id of the address to change. The
        // boolean becomes the text "true" or "false" through String.valueOf. longitude is sent as
        // lng and dimensionality as lat.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", tempId);
        map.put("tel", tempTel);
        map.put("receiverName", tempName);
        map.put("cityId", cityId);
        map.put("areaId", areaId);
        map.put("areaStr", AreaName);
        map.put("info", manPartAddress);
        map.put("defaultAddr", String.valueOf(isSelAddressDefault));
        map.put("label", addresLabel);
        map.put("token", UserData.getInstance().getUserKey());
        map.put("sex", sex);
        map.put("lng", longitude);
        map.put("lat", dimensionality);
        // The reply is requested as a plain String and onSuccess does not read it; a successful
        // reply only triggers changeAddressSuccess.
        ReqUtils.getInstance().sendReq(map, ADDRESS_CHANGE, HttpMethod.POST, CHANGE_ADDRESS_REQ, String.class, this);
    }

    public void deleteAddress(String tempId) {
        // A delete needs only the address id and the token.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", tempId);
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, ADDRESS_DELETE, HttpMethod.POST, DELETE_ADDRESS_REQ, String.class, this);
    }

    public void addAddress(String tempTel, String tempName, String cityName, String cityId, String areaId
            , String AreaName, String manPartAddress, boolean isSelAddressDefault, String addresLabel, String sex, String longitude, String dimensionality) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tel", tempTel);
        map.put("receiverName", tempName);
        map.put("cityId", cityId);
        map.put("areaId", areaId);
        map.put("areaStr", AreaName);
        map.put("info", manPartAddress);
        map.put("defaultAddr", String.valueOf(isSelAddressDefault));
        map.put("token", UserData.getInstance().getUserKey());
        map.put("label", addresLabel);
        map.put("sex", sex);
        map.put("lng", longitude);
        map.put("lat", dimensionality);
        ReqUtils.getInstance().sendReq(map, ADDRESS_SAVE, HttpMethod.POST, ADD_ADDRESS_REQ, String.class, this);
    }


    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        // Example: deleteAddress passes DELETE_ADDRESS_REQ (1), so a successful reply with
        // requestType 1 calls deleteAddressSuccess. A code outside the three matches no case and
        // nothing happens.
        switch (requestType) {
            case CHANGE_ADDRESS_REQ:
                mView.changeAddressSuccess();
                break;
            case DELETE_ADDRESS_REQ:
                mView.deleteAddressSuccess();
                break;
            case ADD_ADDRESS_REQ:
                mView.addAddressSuccess();
                break;

        }
    }

    @Override
    public void onError(String errorMsg, int requestType) {
        // Failures are routed the same way, and the error message is passed to the matching fail
        // method unchanged.
        switch (requestType) {
            case CHANGE_ADDRESS_REQ:
                mView.changeAddressFail(errorMsg);
                break;
            case DELETE_ADDRESS_REQ:
                mView.deleteAddressFail(errorMsg);
                break;
            case ADD_ADDRESS_REQ:
                mView.addAddressFail(errorMsg);
                break;
        }
    }
}
