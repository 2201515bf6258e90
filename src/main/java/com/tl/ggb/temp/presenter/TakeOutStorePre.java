/*
 * Loads a shop's detail and handles whether the current user has collected the shop: check,
 * collect and uncollect, tagged as types 0 to 3. The detail arrives as a parsed
 * TakeOutStoreEntity, while the three collection calls ask for a raw String. The check result is
 * parsed into a CodeEntity with fastjson and only its body is passed on. Collect and uncollect
 * report plain success to the view with true. Neither callback checks the view for null, so onBind
 * must have run before any response arrives.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TakeOutStoreEntity;
import com.tl.ggb.temp.view.TakeOutStoreView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TakeOutStorePre implements BasePresenter<TakeOutStoreView>, ReqUtils.RequestCallBack {

    private TakeOutStoreView mView;

    @Override
    public void onBind(TakeOutStoreView view) {
        mView = view;
    }

    @Override
    public void onDestory() {

    }

    public void loadStoreFoodList(String storeId) {
    }

    /**
     * 商铺MT详情
     */
    public void loadStoreDetail(String storeId, String areaId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("areaId", areaId);
        // Type 0: the store id goes in the path and areaId goes as a parameter.
        ReqUtils.getInstance().sendReq(map, "http://api.takeout.example/shop/tk/" + storeId, HttpMethod.GET, 0, TakeOutStoreEntity.class, this);
    }

    /**
     * 是否收藏
     */
    public void isCollectStore(String storeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shopId", storeId);
        // Type 1, sent with the user token and the shop id.
        ReqUtils.getInstance().sendReq(map, "http://api.takeout.example/app/f/shop/isCollect", HttpMethod.POST, 1, String.class, this);
    }

    /**
     * 收藏
     */
    public void collectStore(String storeId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shopId", storeId);
        ReqUtils.getInstance().sendReq(map, "http://api.takeout.example/app/f/shop/collect", HttpMethod.POST, 2, String.class, this);
    }

    /**
     * 取消收藏
     */
    public void cancleCollectStore(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("id", id);
        // Uncollect sends a separate id under key id, not the shop id used by the check and
        // collect calls; type 3.
        ReqUtils.getInstance().sendReq(map, "http://api.takeout.example/app/f/shop/uncollect", HttpMethod.POST, 3, String.class, this);

    }

    @Override
    public void onSuccess(Object response, int type) {
        CodeEntity entity;
        switch (type) {
            case 0:
                TakeOutStoreEntity storeEntity = (TakeOutStoreEntity) response;
                mView.loadStoreDetailsSuccess(storeEntity);
                break;
            case 1:
                // The response is a String because the request asked for String.class, so it is
                // parsed here into a CodeEntity to read the body.
                entity = JSON.parseObject(response.toString(), CodeEntity.class);
                mView.loadIsCollect(entity.getBody());
                break;
            case 2:
                // The response body is not read here; any success of type 2 is passed to the view
                // as collected.
                mView.collect(true);
                break;
            case 3:
                mView.cancleCollect(true);
                break;
        }
    }

    @Override
    public void onError(String error, int type) {
        switch (type) {
            case 0:
                mView.loadStoreDetailsFail(error);
                break;
            case 1:
                mView.loadIsCollectFail(error);
                break;
            case 2:
                mView.collecFail(error);
                break;
            case 3:
                mView.cancleCollecFail(error);
                break;
        }
    }
}
