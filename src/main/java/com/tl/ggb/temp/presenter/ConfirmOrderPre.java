/*
 * Presenter for the order confirmation screen. commitShopCar and buyNow ask the server to price a
 * cart settlement or a direct purchase, confirmOrder submits the order, and loadAddressList
 * fetches the user's addresses. Each passes its own request code (0 to 3), which routes the reply
 * to the matching success or failure method on the view. onDestory leaves mView set, so replies
 * still reach the view afterwards.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;
import com.tl.ggb.entity.remoteEntity.ConfirmGoodsEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.temp.view.ConfirmOrderView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ConfirmOrderPre implements BasePresenter<ConfirmOrderView>,ReqUtils.RequestCallBack {
	private ConfirmOrderView mView;

	@Override
	public void onBind(ConfirmOrderView view) {
		mView = view;
	}

	@Override
	public void onDestory() {
	}

	public void commitShopCar(String ids, String addrId) {
		HashMap<String, String> map = new HashMap<>();
		map.put("token", UserData.getInstance().getUserKey());
		map.put("ids", ids);
		map.put("addrId", addrId);
		ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/shopCar/settle", HttpMethod.POST, 0, ConfirmGoodsEntity.class, this);
	}

    public void buyNow(String itemId,int num , String addrId) {
        HashMap map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("itemId", itemId);
        // num is sent as its decimal string, so 3 becomes "3".
        map.put("num", num + "");
        map.put("addrId", addrId);
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/order/buy", HttpMethod.POST, 1, ConfirmGoodsEntity.class, this);

    }

    /*
     *   提交订单
     * */

    public void confirmOrder(String addrId, String ids, int buyType, int nums) {
        HashMap map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("ids", ids);
        map.put("addrId", addrId);

        // buyType 0 submits a direct order and adds nums; any other value submits the cart and
        // leaves nums out. Both paths use request code 2, so the view gets commitOrderSuccess or
        // commitOrderFail in either case.
        if (buyType == 0) {
            map.put("nums", nums + "");
            ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/order/submit", HttpMethod.POST, 2, QrPayEntity.class, this);
        } else {
            ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/shopCar/submit", HttpMethod.POST, 2, QrPayEntity.class, this);
        }

    }

    public void loadAddressList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/paddress/list", HttpMethod.POST, 3, AddressListEntity.class, this);
    }

    @Override
    public void onSuccess(Object object, int type) {
        // Request codes without a case here are ignored.
        switch (type) {
            case 0:
                mView.shopCarConfirm((ConfirmGoodsEntity) object);
                break;
            case 1:
                mView.buyNowConfirm((ConfirmGoodsEntity) object);
                break;
            case 2:
                mView.commitOrderSuccess((QrPayEntity) object);
                break;
            case 3:
                mView.loadAddressSuccess((AddressListEntity) object);

                break;
        }
    }

    @Override
    public void onError(String error, int type) {
        // Each failure message goes to the view method paired with the request code that failed.
        switch (type) {
            case 0:
                mView.shopCarConfirmFail(error);
                break;
            case 1:
                mView.buyNowConfirmFail(error);
                break;
            case 2:
                mView.commitOrderFail(error);
                break;
            case 3:
                mView.loadAddressFail(error);
                break;
        }

    }
}
