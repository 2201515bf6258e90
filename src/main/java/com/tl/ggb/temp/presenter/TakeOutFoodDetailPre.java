/*
 * Fetches one take-out food item's details and its specifications, and adds or removes a cart
 * item, forwarding each reply to a TakeOutFoodDetailView. Each sender picks a request code (0
 * details, 1 add, 2 specifications, 3 reduce), and onSuccess and onError use it to choose the
 * matching view method. The callbacks call the view with no null check, so onBind must run before
 * any request, and onDestory leaves the view in place.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOAddOrReduceShopCarEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutFoodDetailsEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutSpeciEntity;
import com.tl.ggb.temp.view.TakeOutFoodDetailView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;
import java.util.Map;

public class TakeOutFoodDetailPre implements BasePresenter<TakeOutFoodDetailView>, ReqUtils.RequestCallBack {
    private TakeOutFoodDetailView mFoodView;

    @Override
    public void onBind(TakeOutFoodDetailView foodDetailView) {
        this.mFoodView = foodDetailView;
    }


    public void loadFoodDetails(String uuid) {
        Map<String, String> parma = new HashMap<>();
        parma.put("uuid", uuid);
        // The item uuid travels only in the URL path, and the request is sent with a null
        // parameter map.
        ReqUtils.getInstance().sendReq(null, "https://api.shop.example/foods/details/" + uuid, HttpMethod.GET, 0, TakeOutFoodDetailsEntity.class, this);

    }

    public void addFood(String itemId) {
        Map<String, String> param = new HashMap<>();
        param.put("token", UserData.getInstance().getUserKey());
        // This posts to the same plus endpoint as TakeOutShopCarPre.addShopCar, but under request
        // code 1 of this class.
        param.put("itemId", itemId);
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/foods/shopCar/plus", HttpMethod.POST, 1, TOAddOrReduceShopCarEntity.class, this);
    }

    public void reduceFood(String itemId) {
        Map<String, String> param = new HashMap<>();
        param.put("token", UserData.getInstance().getUserKey());
        param.put("itemId", itemId);
        // Reduce uses code 3, while specifications use 2. The codes only have to match the
        // callback cases.
        ReqUtils.getInstance().sendReq(param, "https://api.shop.example/app/foods/shopCar/reduce", HttpMethod.POST, 3, TOAddOrReduceShopCarEntity.class, this);
    }

    public void loadFoodSpeci(String uuid) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        // Here the uuid goes both in the path and as a query parameter.
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/foods/norms/" + uuid, HttpMethod.GET, 2, TakeOutSpeciEntity.class, this);

    }

    @Override
    public void onSuccess(Object data, int requstCode) {
        // Every successful reply is serialised to JSON with fastjson and logged at error level
        // before dispatch.
        LogUtils.e(JSON.toJSONString(data));
        switch (requstCode) {
            case 0:
                mFoodView.loadDetailsSuccess((TakeOutFoodDetailsEntity) data);
                break;
            case 1:
                mFoodView.addFood((TOAddOrReduceShopCarEntity) data);
                break;
            case 2:
                mFoodView.loadSpeciSuccess((TakeOutSpeciEntity) data);
                break;
            case 3:
                mFoodView.reduceFood((TOAddOrReduceShopCarEntity) data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String err, int requstCode) {
        switch (requstCode) {
            case 0:
                mFoodView.loadDetailsFail(err);
                break;
            case 1:
                mFoodView.addFoodFail(err);
                break;
            case 2:
                mFoodView.loadSpeciFail(err);
                break;
            case 3:
                mFoodView.reduceFoodFail(err);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestory() {

    }
}
