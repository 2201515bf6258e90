/*
 * Loads the user's addresses for a TOAddressView, either the whole list or the addresses tied to
 * one shop. Both load methods post the token, plus shopId for the shop variant, to different
 * endpoints under the same request code and parse the reply as TOAddrListEntity. Because of this,
 * onSuccess cannot tell which call answered and passes either result to getAddressListSuccess.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;
import com.tl.ggb.temp.view.TOAddressView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOAddressPre implements BasePresenter<TOAddressView>,
        ReqUtils.RequestCallBack<TOAddrListEntity> {
    private TOAddressView mView;

    public static final String ADDRESS_LIST = "http://api.shop.example/app/f/paddress/list";
    public static final String ADDRESS_FINDBYSHOP = "http://api.shop.example/app/f/paddress/findByShop";

    private static final int ADDRESS_LIST_REQ = 0x00;

    @Override
    public void onBind(TOAddressView view) {
        this.mView = view;
    }

    public void loadAddressList(String shopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shopId", shopId);
        ReqUtils.getInstance().sendReq(map, ADDRESS_FINDBYSHOP, HttpMethod.POST, ADDRESS_LIST_REQ, TOAddrListEntity.class, this);
    }

    public void loadSelAddressList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, ADDRESS_LIST, HttpMethod.POST, ADDRESS_LIST_REQ, TOAddrListEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }


    @Override
    public void onSuccess(TOAddrListEntity response, int requestType) {
        // The view is checked because onDestory sets it to null while a reply may still be on its
        // way.
        if (mView != null) {
            mView.getAddressListSuccess(response);
        }
    }

    @Override
    public void onError(String errorMsg, int requestType) {
        // Failures are only logged, and the view receives no callback for a failed load.
        LogUtils.e(errorMsg.toString());
    }
}
