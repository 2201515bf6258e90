/*
 * Fetches the current user's shop information with a token-only POST through ReqUtils and hands
 * the parsed MyStoreEntity to the view. The callback interface is typed to MyStoreEntity, so
 * onSuccess receives the body without a cast.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.MyStoreEntity;
import com.tl.ggb.temp.view.MyStoreView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class MyStorePre implements BasePresenter<MyStoreView>, ReqUtils.RequestCallBack<MyStoreEntity> {


    /**
     * Cleared by onDestory; onSuccess calls it without checking, so the view must stay bound until
     * the reply arrives.
     */
    private MyStoreView mView;

    @Override
    public void onBind(MyStoreView view) {
        mView = view;
    }

    /**
     * 加载商铺信息
     */
    public void loadStore() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        // Request code 0 is the only code onSuccess handles.
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/shop/myshop", HttpMethod.POST,
                0, MyStoreEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(MyStoreEntity body, int requestCode) {
        switch (requestCode) {
            case 0:
                mView.loadStoreSuccess(body);
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {

    }
}
