/*
 * Logs a user in either with a username and password or with a WeChat authorisation code, posting
 * through ReqUtils under request code 0 or 1. A password reply is passed straight to the view. A
 * WeChat reply is inspected first: a bound account yields a token, an unbound one yields a key for
 * the binding screen, and an unsuccessful reply is redirected into onError. onDestory clears the
 * view, and only the password-success path checks for that, so the other paths expect the view to
 * stay bound.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.LoginEntity;
import com.tl.ggb.entity.remoteEntity.WxLoginEntity;
import com.tl.ggb.temp.view.LoginView;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class LoginPre implements BasePresenter<LoginView>, ReqUtils.RequestCallBack<Object> {

    private LoginView mView;

    @Override
    public void onBind(LoginView view) {
        mView = view;
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    /**
     * 登录
     *
     * @param username
     * @param password
     */
    public void postLogin(String username, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        // The password is run through SignUtils.encode before it goes into the request map, so the
        // map never holds the raw value.
        params.put("password", SignUtils.encode(password));
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/login", HttpMethod.POST, 0,
                LoginEntity.class, this);
    }

    /**
     * 微信登录
     *
     * @param code
     */
    public void postWxLogin(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/wx/login", HttpMethod.POST, 1,
                WxLoginEntity.class, this);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode) {
            case 0:
                // The cast matches the LoginEntity.class passed with request code 0 in postLogin.
                LoginEntity loginEntity = (LoginEntity) data;
                if (mView != null) {
                    mView.loginSuccess(loginEntity);
                }
                break;
            case 1:
                WxLoginEntity wxLoginEntity = (WxLoginEntity) data;
                // A reply that reaches onSuccess can still carry isSuccess false. In that case it
                // is forwarded to onError with the server's message, so the view receives
                // wxLoginFail.
                if (wxLoginEntity.isSuccess()) {
                    // isBoundWx picks the branch: true gives the view a token to finish login, and
                    // false gives a key for the binding page.
                    if (wxLoginEntity.getBody().isBoundWx()) {
                        //绑定过微信
                        mView.wxLoginSuccess(wxLoginEntity.getBody().getToken());
                    } else {
                        //没有绑定过微信去跳到绑定页面
                        mView.toWxBind(wxLoginEntity.getBody().getKey());
                    }
                } else {
                    onError(wxLoginEntity.getMsg(), requestCode);
                }
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        switch (requestCode) {
            case 0:
                mView.loginFail(msg);
                break;
            case 1:
                mView.wxLoginFail(msg);
                break;
        }
    }
}
