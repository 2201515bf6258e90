/*
 * Manages the user's collected shops. unColl and loadCollShopList each post the user token to
 * their own endpoint, tagging the request with code 0 or 1 and naming the reply type. onSuccess
 * logs the parsed reply and then, like onError, switches on the code to reach the matching view
 * method. onRefresh just reloads the whole list, since no paging is kept.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOCollectListEntity;
import com.tl.ggb.temp.view.TOCollectView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOCollectPre implements BasePresenter<TOCollectView>, ReqUtils.RequestCallBack {
    private TOCollectView mView;

    @Override
    public void onBind(TOCollectView view) {
        this.mView=view;
    }

    //取消收藏
    public void unColl(String shopId){
        HashMap<String,String>params=new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        // The shop id is sent under the key "id".
        params.put("id",shopId);
        ReqUtils.getInstance().sendReq(params, "https://prod.backend.example/app/f/shop/uncollect", HttpMethod.POST,0, CodeEntity.class,this);
    }

    //加载收藏列表
    public void loadCollShopList(){
        HashMap<String,String>params=new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "https://prod.backend.example/app/f/shop/collect/list", HttpMethod.POST,1, TOCollectListEntity.class,this);
    }

    @Override
    public void onDestory() {
        this.mView=null;
    }

    @Override
    public void onSuccess(Object result, int code) {
        // Every successful reply is serialized to JSON with fastjson and logged at error level
        // before it is dispatched.
        LogUtils.e(JSON.toJSONString(result));
        switch (code){
            //取消收藏
            case 0:
                // Only the success flag of the CodeEntity reaches the view, not its message.
                mView.unCollSuccess(((CodeEntity)result).isSuccess());
                break;
            //加载收藏列表
            case 1:
                mView.loadCollShopList((TOCollectListEntity)result);
                break;
        }
    }

    @Override
    public void onError(String msg, int code) {
        switch (code){
            //取消收藏
            case 0:
                mView.unCollFail(msg);
                break;
            //加载收藏列表
            case 1:
                mView.loadCollShopListFail(msg);
                break;
        }
    }

    public void onRefresh() {
        loadCollShopList();
    }
}
