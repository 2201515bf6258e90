/*
 * Requests tracking info for an order by id under request code 1. It passes the TOTrackInfoEntity
 * or the error text to the view. Both callbacks act only for code 1 and only while mView is
 * non-null. onDestory clears mView, so a reply after teardown is dropped.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOTrackInfoEntity;
import com.tl.ggb.temp.view.TOTrackView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * <p>    获取外卖追踪信息</p>
 */

public class TOTrackInfoPre implements BasePresenter<TOTrackView> ,ReqUtils.RequestCallBack  {
    private TOTrackView mView;

    @Override
    public void onBind(TOTrackView view) {
        mView = view;
    }


    /**
     * 加载外卖追踪信息
     * @param orderId
     */
    public void loadTrackInfo(String orderId){
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        map.put("token", UserData.getInstance().getUserKey());
        // Code 1 with TOTrackInfoEntity.class is what makes the cast in onSuccess valid.
        ReqUtils.getInstance().sendReq(map,"https://api.takeout.example/app/orders/track",HttpMethod.POST,1,TOTrackInfoEntity.class,this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        if (requestCode ==1 && mView != null){
            mView.loadTrackInfo((TOTrackInfoEntity) result);
        }

    }

    @Override
    public void onError(String error, int requestCode) {
        // The error text is forwarded only if the view is still bound; otherwise it is lost.
        if (requestCode ==1 && mView != null){
            mView.loadTrackInfoFail(error);
        }
    }
}
