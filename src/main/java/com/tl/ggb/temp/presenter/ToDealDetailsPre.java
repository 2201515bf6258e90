/*
 * Sends a trade-detail lookup for one shop and one gold log entry. loadDealDetails builds the
 * parameter map and hands it to ReqUtils as a POST with request id 0, asking for a
 * ToDealDetailsEntity, with this presenter registered as the callback.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ToDealDetailsEntity;
import com.tl.ggb.temp.view.ToDealDetailsView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ToDealDetailsPre implements BasePresenter<ToDealDetailsView>, ReqUtils.RequestCallBack {
    /**
     * Holds the view only between onBind, which sets it, and onDestory, which sets it back to
     * null.
     */
    private ToDealDetailsView mView;

    @Override
    public void onBind(ToDealDetailsView view) {
        mView=view;

    }

    @Override
    public void onDestory() {
        mView=null;

    }

    //加载交易详情
    public void loadDealDetails(String shopId,String tkGoldLogId){
        HashMap<String,String> params=new HashMap<>();
        params.put("shop_id_param",shopId);
        params.put("tkGoldLogId",tkGoldLogId);
        // The token is read from the UserData singleton when the call runs, so the request carries
        // whatever user key is current at that moment.
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/shop/tk/gold/detail", HttpMethod.POST, 0, ToDealDetailsEntity.class, this);
    }


    @Override
    public void onSuccess(Object o, int requestId) {

    }

    @Override
    public void onError(String msg, int requestId) {

    }
}
