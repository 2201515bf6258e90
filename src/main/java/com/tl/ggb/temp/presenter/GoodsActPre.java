/*
 * Adds a product to, or removes products from, the logged-in user's favourites, with request codes
 * 0 and 1. Success and failure are passed to the view with empty strings, so neither the server's
 * message nor the error text reaches it.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.GoodsDetailsActView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class GoodsActPre implements BasePresenter<GoodsDetailsActView>, ReqUtils.RequestCallBack {

    private GoodsDetailsActView mView;

    @Override
    public void onBind(GoodsDetailsActView view) {
        this.mView = view;
    }

    public void collectGoods(String goodsId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("goodsId", goodsId);
        // The reply is read as a plain String, and its content is never inspected.
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/goods/collect",
                HttpMethod.POST, 0, String.class, this);
    }

    public void unCollect(String ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        // ids is sent unchanged, so any way of joining several ids is up to the caller.
        map.put("ids", ids);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/goods/uncollect",
                HttpMethod.POST, 1, CodeEntity.class, this);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode) {
            case 0:
                // Collect success calls the view with an empty string, not anything from the
                // reply.
                mView.collectSuccess("");
                break;
            case 1:
                mView.unCollectSuccess("");
                break;
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        switch (requestCode) {
            case 0:
                // The error text is dropped; the view receives an empty string on both failure
                // paths.
                mView.collectFail("");
                break;
            case 1:
                mView.unCollectFail("");
                break;
        }
    }
}
