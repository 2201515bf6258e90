/*
 * Wraps the take-out cart requests for a shop (listing, adding and removing items, counting,
 * settling and clearing) plus item and specification lookups, and passes replies to a
 * TakeOutShopCarView. Each sender tags its request with a code: 0 list, 1 add, 2 settle, 3 item
 * id, 5 reduce, 6 count, 7 specifications and 8 clear. onSuccess casts each reply it handles to
 * the type its sender requested. The view is used without a null check and onDestory does not
 * clear it, so onBind must come before any request.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScAccountEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutShopCarListEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutSpeciEntity;
import com.tl.ggb.temp.view.TakeOutShopCarView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;
import java.util.Map;

public class TakeOutShopCarPre implements BasePresenter<TakeOutShopCarView>, ReqUtils.RequestCallBack {

    /**
     * Set by onBind and never cleared in this class.
     */
    private TakeOutShopCarView mView;

    public void loadShopCarList(String shopId) {
        Map<String, String> param = new HashMap<>();
        // Cart requests carry the user token, but the food and specification lookups below do not.
        param.put("token", UserData.getInstance().getUserKey());
        param.put("shopId", shopId);
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/foods/shopCar/list", HttpMethod.POST, 0, TakeOutShopCarListEntity.class, this);
    }

    public void addShopCar(String itemId) {
        Map<String, String> param = new HashMap<>();
        param.put("token", UserData.getInstance().getUserKey());
        param.put("itemId", itemId);
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/foods/shopCar/plus", HttpMethod.POST, 1, TOAddOrReduceShopCarEntity.class, this);

    }

    public void shopCarSettle(String shopId) {
        Map<String, String> param = new HashMap<>();
        param.put("token", UserData.getInstance().getUserKey());
        param.put("shopId", shopId);
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/foods/shopCar/settle", HttpMethod.POST, 2, TakeOutScSettelEntity.class, this);
    }

    public void accoutShopCar(String shopId) {
        Map<String, String> param = new HashMap<>();
        param.put("token", UserData.getInstance().getUserKey());
        param.put("shopId", shopId);
        // Count uses code 6 and reduce uses code 5. The codes only need to match the switch cases
        // in the callbacks, not run in order.
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/foods/shopCar/count", HttpMethod.POST, 6, TakeOutScAccountEntity.class, this);

    }

    /**
     * Looks up an item id for a food and a chosen specification, with the food id in the path and
     * the specification id sent as normsIds. The reply is requested as a raw String.
     */
    public void getItemId(String foodId, String specId) {
        Map<String, String> param = new HashMap<>();
        param.put("normsIds", specId);
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/foods/item/get/" + foodId, HttpMethod.GET, 3, String.class, this);

    }

    public void reduceShopCar(String itemId) {
        Map<String, String> param = new HashMap<>();
        param.put("token", UserData.getInstance().getUserKey());
        param.put("itemId", itemId);
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/foods/shopCar/reduce", HttpMethod.POST, 5, TOAddOrReduceShopCarEntity.class, this);
    }

    public void loadFoodSpeci(String uuid) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        // This calls the same norms endpoint as TakeOutFoodDetailPre.loadFoodSpeci, here under
        // code 7.
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/foods/norms/" + uuid, HttpMethod.GET, 7, TakeOutSpeciEntity.class, this);

    }

    public void clearShopCar(String shopId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shopId", shopId);
        // Clearing is per shop, and the reply is a CodeEntity handed whole to clearSuccess.
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/foods/shopCar/clear", HttpMethod.POST, 8, CodeEntity.class, this);

    }

    @Override
    public void onBind(TakeOutShopCarView shopCarView) {
        this.mView = shopCarView;
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object data, int requstCode) {
        // Each case casts to the class passed to sendReq for that code. Changing a reply type on
        // one side needs the same change on the other.
        switch (requstCode) {
            case 0:
                mView.loadShopCarList((TakeOutShopCarListEntity) data);
                break;
            case 1:
                mView.addSuccess((TOAddOrReduceShopCarEntity) data);
                break;
            case 2:
                mView.shopCarSettle((TakeOutScSettelEntity) data);
                break;
            case 5:
                mView.reduceSuccess((TOAddOrReduceShopCarEntity) data);
                break;
            case 6:
                mView.accountShopCarSuccess((TakeOutScAccountEntity) data);
                break;
            case 7:
                mView.loadSpeci((TakeOutSpeciEntity) data);
                break;
            case 8:
                mView.clearSuccess((CodeEntity) data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String err, int requstCode) {
        switch (requstCode) {
            case 0:
                mView.loadShopCarListFail(err);
                break;
            case 1:
                mView.addFail(err);
                break;
            case 2:
                mView.shopCarSettleFail(err);
                break;
            case 5:
                mView.reduceFail(err);
                break;
            case 6:
                mView.accountShopCarFail(err);
                break;
            case 8:
                mView.clearFail(err);
                break;
            default:
                break;
        }
    }
}
