/*
 * Loads today's gold log details for a shop with the user token and passes success or failure to
 * the bound view. There is a single request type, 0.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ToDayDetailsEntity;
import com.tl.ggb.temp.view.ToDayHkDetailsView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ToDayHkDetailsPre implements BasePresenter<ToDayHkDetailsView>, ReqUtils.RequestCallBack {

    private ToDayHkDetailsView mView;

    @Override
    public void onBind(ToDayHkDetailsView view) {
        mView = view;
    }

    @Override
    public void onDestory() {

    }

    public void loadToDayList(String shopId) {
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", shopId);
        // The shop id goes under shop_id_param next to the token, the same keys used for the paged
        // log in ToBusinessHkPre.
        ReqUtils.getInstance().sendReq(map, "http://api.takeout.example/app/shop/tk/gold/log/now", HttpMethod.POST, 0, ToDayDetailsEntity.class, this);
    }


    @Override
    public void onSuccess(Object response, int type) {
        switch (type) {
            case 0:
                mView.loadToDayDetailsSuccess((ToDayDetailsEntity) response);
                break;
        }
    }

    @Override
    public void onError(String error, int type) {
        switch (type) {
            case 0:
                mView.loadToDayDetailsFail(error);
                break;
        }
    }
}
