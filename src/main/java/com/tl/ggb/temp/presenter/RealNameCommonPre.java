/*
 * Fetches the user's saved real-name details with the token and passes the result to the view's
 * querySucess. The callback is typed to RealNameCommonEntity, so onSuccess gets the entity without
 * a cast.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.temp.view.RealNameCommonView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class RealNameCommonPre implements BasePresenter<RealNameCommonView>, ReqUtils.RequestCallBack<RealNameCommonEntity>{
    private RealNameCommonView mView;
    @Override
    public void onBind(RealNameCommonView view) {
        this.mView=view;
    }
    public void loadRealName(){
        HashMap<String,String> paramMap=new HashMap<>();
        paramMap.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().<RealNameCommonEntity>sendReq(paramMap,"https://api.shop.example/app/user/aux/get", HttpMethod.POST,0,RealNameCommonEntity.class,this);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(RealNameCommonEntity t, int requestType) {
        mView.querySucess(t);
    }

    /**
     * Failures are not passed to the view, so on error the view receives no callback.
     */
    @Override
    public void onError(String message, int requestType) {

    }
}
