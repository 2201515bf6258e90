/*
 * Loads a product's details with request code 0 and its specification list with code 2, and also
 * adds items to the cart (1), looks up an item id by chosen specs (5) and loads assurance info
 * (6). Only codes 0 and 2 reach the view on success, and only code 0 on error. The other requests
 * complete with nothing more than the log line in onSuccess.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.GoodsDetailsEntity;
import com.tl.ggb.entity.remoteEntity.SpeciEntity;
import com.tl.ggb.temp.view.GoodsDetailsView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class GoodsDetailsPre implements BasePresenter<GoodsDetailsView>, ReqUtils.RequestCallBack {

    private GoodsDetailsView mGoodsView;

    @Override
    public void onBind(GoodsDetailsView view) {
        this.mGoodsView = view;
    }

    public void loadGoodsDetails(String uuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        // The token is sent only for a logged-in user, so details also load for a guest.
        if (UserData.getInstance().isLogin())
            map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/goods/list/detail",
                HttpMethod.GET, 0, GoodsDetailsEntity.class, this);
    }

    public void addGood(String itemId, int num) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("itemId", itemId);
        // num is sent as a decimal string, for example "2".
        map.put("num", "" + num);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/shopCar/add",
                HttpMethod.POST, 1, String.class, this);
    }

    public void loadGoodsSpeci(String uuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/goods/norms",
                HttpMethod.GET, 2, SpeciEntity.class, this);
    }

    public void loadItemId(String normsIds, String uuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        // normsIds is passed through as one string, in whatever form the caller builds.
        map.put("normsIds", normsIds);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/goods/getByNorms",
                HttpMethod.GET, 5, String.class, this);
    }

    public void loadBzXx(String goodsId, String uuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("uuid", uuid);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/goods/list/assure",
                HttpMethod.GET, 6, String.class, this);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // Every successful reply is logged as JSON, including codes that no view method handles.
        LogUtils.e(JSON.toJSONString(data));
        switch (requestCode) {
            case 0:
                mGoodsView.loadDetailsSuccess((GoodsDetailsEntity) data);
                break;
            case 2:
                mGoodsView.loadSpeciSuccess((SpeciEntity) data);
                break;
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // Only detail failures reach the view; every other failed request is silent here.
        switch (requestCode) {
            case 0:
                mGoodsView.loadDetailsFail(error);
                break;
        }
    }
}
