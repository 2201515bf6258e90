/*
 * Backs a goods spec picker: it narrows the options as the user picks, resolves a complete pick to
 * one item, and adds that item to the cart. The two spec lookups are GETs keyed by the goods uuid
 * and the selected option ids. Add-to-cart is a POST with the stored user key as "token", the item
 * id and the quantity. Each reply goes to the bound view by request code, and replies after
 * onDestory are dropped.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.GetByNormsEntity;
import com.tl.ggb.entity.remoteEntity.OtherEntity;
import com.tl.ggb.temp.view.SpeciView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * Spec picker of a mall goods. Code 0 adds an item to the cart, 1 asks which options remain for a
 * partial selection, 2 resolves a full selection to its item (id, price, stock, image).
 */
public class SpeciPre implements BasePresenter<SpeciView>, ReqUtils.RequestCallBack {

    private SpeciView mView;

    @Override
    public void onBind(SpeciView view) {
        mView = view;
    }

    //加入购物车
    public void addGood(String itemId, String num) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("itemId", itemId);
        map.put("num", num);
        // Asks for the reply as a plain String rather than an entity, so onSuccess parses it
        // itself.
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/shopCar/add",
                HttpMethod.POST, 0, String.class, this);
    }

    /**
     * @param normsIds selected option ids, comma-terminated, e.g. "12,"
     */
    public void loadSecondLevel(String normsIds, String uuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("normsIds", normsIds);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/goods/norms/other",
                HttpMethod.GET, 1, OtherEntity.class, this);
    }

    /**
     * Takes the same parameters as loadSecondLevel but is answered with the single item that
     * matches the full selection.
     */
    public void loadItemId(String normsIds, String uuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("normsIds", normsIds);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/goods/getByNorms",
                HttpMethod.GET, 2, GetByNormsEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 0:
                // 原文回复，取服务器的 msg 作为提示
                String msg = null;
                try {
                    // Parses the raw reply as a CodeEntity to read its message. If the reply
                    // cannot be parsed, or parses to null, the exception is swallowed and msg
                    // stays null.
                    msg = JSON.parseObject((String) data, CodeEntity.class).getMsg();
                } catch (Exception ignored) {
                }
                // A missing or empty message falls back to the fixed success text, so the view
                // always gets text to show.
                mView.addShopCarSuccess(StringUtils.isEmpty(msg) ? "加入购物车成功" : msg);
                break;
            case 1:
                mView.loadSecondLevelSuccess((OtherEntity) data);
                break;
            case 2:
                mView.loadItemId((GetByNormsEntity) data);
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 0:
                mView.addShopCarFail(msg);
                break;
            case 1:
                mView.loadSecondLeverFail(msg);
                break;
            case 2:
                mView.loadItemIdFail(msg);
                break;
        }
    }
}
