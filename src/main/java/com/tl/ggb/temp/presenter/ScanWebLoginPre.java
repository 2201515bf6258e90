/*
 * Handles a QR-based web login. scanWebLogin sends the scanned data to the server as key, and
 * affirmWebLogin or cancelWebLogin send a caller-supplied key to confirm or reject the login.
 * Every request carries the UserData token and its own request code (0 scan, 1 affirm, 2 cancel).
 * The callbacks map success and failure for each code onto the matching ScanWebLoginView method.
 * Responses are requested as CodeEntity, but the success branches do not read them, and only the
 * failure message reaches the view.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.ScanWebLoginView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ScanWebLoginPre implements BasePresenter<ScanWebLoginView>, ReqUtils.RequestCallBack<Object> {
    private ScanWebLoginView mView;

    @Override
    public void onBind(ScanWebLoginView mView) {
        this.mView=mView;
    }

    /**
     * Drops the view reference, so onBind has to run again before this presenter reports anything.
     */
    @Override
    public void onDestory() {
        mView=null;
    }

    /**
     * data is sent unchanged under key, with no local check of the scanned content.
     */
    public void scanWebLogin(String data){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("key",data);
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/qr/scan", HttpMethod.POST,0, CodeEntity.class,this);
    }

    public void affirmWebLogin(String key){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("key",key);
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/qr/affirm", HttpMethod.POST,1,CodeEntity.class,this);

    }

    public void cancelWebLogin(String key){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("key",key);
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/qr/cancel", HttpMethod.POST,2,CodeEntity.class,this);

    }

    /**
     * The reply object is ignored here. The request code alone decides which view method runs.
     */
    @Override
    public void onSuccess(Object o, int reqCode) {
        switch (reqCode){
            case 0:
                mView.scanSuccess();
                break;
            case 1:
                mView.affirmLogin();
                break;
            case 2:
                mView.cancelLogin();
                break;
        }

    }

    /**
     * Each failure code passes the server's message to its own view method.
     */
    @Override
    public void onError(String msg, int reqCode) {
        switch (reqCode){
            case 0:
                mView.scanFail(msg);
                break;
            case 1:
                mView.affirmLoginFail(msg);
                break;
            case 2:
                mView.cancelLoginFail(msg);
                break;
        }
    }
}
