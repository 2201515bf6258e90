/*
 * Sends the food-specification requests for a bound view and passes each response back through the
 * ReqUtils callbacks. These cover the item for chosen specifications, the default specifications,
 * cart plus and reduce, and the cart list. Each send call gives ReqUtils an integer request type,
 * and onSuccess and onError switch on that type to choose the view method. The isAddShopCar flag
 * is shared across an item lookup, so a lookup started by addShopCar reports its failure as a
 * cart-add failure. Once onDestory clears the view, both callbacks return at once and any late
 * response is dropped.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.GetByFoodNormsEntity;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TODefaultNormsEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutShopCarListEntity;
import com.tl.ggb.temp.view.TOSpeciView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * 规格的presson
 */
public class TakeOutSpeciPre implements BasePresenter<TOSpeciView>, ReqUtils.RequestCallBack {

    private TOSpeciView mView;
    /**
     * Set by addShopCar, cleared when the type-2 result arrives, whether it succeeds or fails; it
     * only decides which failure method onError calls.
     */
    private boolean isAddShopCar = false;
    private String mNumber;

    @Override
    public void onBind(TOSpeciView view) {
        mView = view;
    }

    /**
     * Type-2 GET with uuid in the path and normsIds in the query; success goes to the view's
     * loadItemId, and failure goes to addShopCarFail or loadItemIdFail depending on isAddShopCar.
     */
    public void loadItemId(String normsIds, String uuid) {
        HashMap map = new HashMap();
        map.put("uuid", uuid);
        map.put("normsIds", normsIds);
        ReqUtils.getInstance().sendReq(null, "http://api.takeout.example/foods/item/get/" + uuid + "?normsIds=" + normsIds, HttpMethod.GET, 2, GetByFoodNormsEntity.class, this);

    }

    /**
     * 获取默认规格
     *
     * @param uuid 美食的uuid
     */
    public void getDefaultNorms(String uuid) {
        HashMap map = new HashMap();
        map.put("uuid", uuid);
        // Type 3: the food uuid is part of the path; the result goes to getDefaultNorms or
        // getDefaultNormsFail.
        ReqUtils.getInstance().sendReq(null, "http://api.takeout.example/foods/norms/default/" + uuid, HttpMethod.GET, 3, TODefaultNormsEntity.class, this);
    }

    //添加数量
    public void addShopCar(String foodId, String foodUUId, String number) {
        // The flag must be set before the lookup is sent, because onError reads it when the type-2
        // failure comes back.
        isAddShopCar = true;
        loadItemId(foodId, foodUUId);
    }

    public void addFood(String itemId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("itemId", itemId);
        // Type-1 POST carrying the user token; the result goes to addShopCarSuccess or
        // addShopCarFail.
        ReqUtils.getInstance().sendReq(map, "https://api.takeout.example/app/foods/shopCar/plus", HttpMethod.POST, 1, TOAddOrReduceShopCarEntity.class, this);
    }

    public void reduceFood(String itemId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("itemId", itemId);
        // Same as addFood, but sent to the reduce endpoint as type 4 and reported through
        // reduceShopCar or reduceShopCarFail.
        ReqUtils.getInstance().sendReq(map, "https://api.takeout.example/app/foods/shopCar/reduce", HttpMethod.POST, 4, TOAddOrReduceShopCarEntity.class, this);
    }

    public void loadShopCarList(String shopId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shopId", shopId);
        // Type 0: a success reaches loadShopCarList, while a failure ends in the empty case 0 of
        // onError and reaches no view method.
        ReqUtils.getInstance().sendReq(params, "https://api.takeout.example/app/foods/shopCar/list", HttpMethod.POST, 0, TakeOutShopCarListEntity.class, this);
    }

    @Override
    public void onDestory() {
        // Both callbacks drop responses that arrive after teardown because this reference is null.
        mView = null;
    }

    @Override
    public void onSuccess(Object response, int type) {
        if (mView == null) {
            return;
        }
        switch (type) {
            case 0://查询购物车列表
                TakeOutShopCarListEntity carListEntity = (TakeOutShopCarListEntity) response;
                mView.loadShopCarList(carListEntity);
                break;
            case 1://添加数量
                mView.addShopCarSuccess((TOAddOrReduceShopCarEntity) response);
                break;
            case 2:
                // Clearing the flag on success as well keeps a later plain loadItemId failure from
                // being reported as addShopCarFail.
                isAddShopCar = false;
                GetByFoodNormsEntity foodIdEntity = (GetByFoodNormsEntity) response;
                mView.loadItemId(foodIdEntity);
                break;
            case 3:
                mView.getDefaultNorms((TODefaultNormsEntity) response);
                break;
            case 4:
                mView.reduceShopCar((TOAddOrReduceShopCarEntity) response);
                break;
        }
    }

    @Override
    public void onError(String error, int type) {
        if (mView == null) {
            return;
        }
        switch (type) {
            case 0:
                break;
            case 1:
                mView.addShopCarFail(error);
                break;
            case 2:
                if (isAddShopCar) {
                    isAddShopCar = false;
                    mView.addShopCarFail(error);
                } else {
                    mView.loadItemIdFail(error);
                }
                break;
            case 3:
                mView.getDefaultNormsFail(error);
                break;
            case 4:
                mView.reduceShopCarFail(error);
                break;
        }
    }
}
