/*
 * Loads the goods category tabs with an empty parameter map and request code 0, and passes the
 * result to loadTabSuccess. Errors are ignored, so the view gets no failure callback.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.GoodsTabEntity;
import com.tl.ggb.temp.view.GoodsTabView;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class GoodsTabPre implements BasePresenter<GoodsTabView>, ReqUtils.RequestCallBack<GoodsTabEntity> {

    private GoodsTabView mView;

    @Override
    public void onBind(GoodsTabView view) {
        this.mView = view;
    }

    public void loadGoodsTab() {
        HashMap<String, String> map = new HashMap<>();
        // The map is empty, so the request carries no token or paging values.
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/goodsCate/getMore",
                HttpMethod.GET, 0, GoodsTabEntity.class, this);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(GoodsTabEntity data, int requestCode) {
        // Code 0 matches the only request this presenter sends.
        if (requestCode == 0) {
            mView.loadTabSuccess(data);
        }
    }

    @Override
    public void onError(String error, int requestCode) {

    }
}
