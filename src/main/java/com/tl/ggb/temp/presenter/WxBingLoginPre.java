/*
 * Sends a bind-login request. toBindLogin checks that the username and password are filled in,
 * encodes the password with SignUtils and posts it with the username and key under request id 0.
 * The callbacks take a typed LoginEntity and forward the result to the view. They skip the view
 * once onDestory has set it to null.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.LoginEntity;
import com.tl.ggb.temp.view.WxBindLoginView;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class WxBingLoginPre implements BasePresenter<WxBindLoginView>, ReqUtils.RequestCallBack<LoginEntity> {
    private WxBindLoginView mView;

    @Override
    public void onBind(WxBindLoginView view) {
        mView = view;

    }

    @Override
    public void onDestory() {
        mView = null;

    }

    //绑定登录
    public void toBindLogin(String key, String username, String password) {
        // When either field is empty the method returns without sending. The username is checked
        // first, so if both fields are empty only the username prompt is shown.
        if (checkData(username, password)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("username", username);
            // Only the encoded form of the password goes into the map. The key is sent as given.
            params.put("password", SignUtils.encode(password));
            params.put("key", key);
            ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/wx/bound", HttpMethod.POST, 0, LoginEntity.class, this);
        }
    }

    //检查数据的正确性
    private boolean checkData(String username, String password) {
        if (StringUtils.isEmpty(username)) {
            mView.bindLoginFail("请输入手机号");
            return false;
        }

        if (StringUtils.isEmpty(password)) {
            mView.bindLoginFail("请输入登录密码");
            return false;
        }
        return true;

    }

    @Override
    public void onSuccess(LoginEntity loginEntity, int requestId) {
        // The null check covers replies that arrive after onDestory has cleared mView.
        if (requestId == 0 && mView != null) {
            mView.bindLoginSuccess(loginEntity);
        }

    }

    @Override
    public void onError(String msg, int requestId) {
        if (requestId == 0 && mView != null) {
            mView.bindLoginFail(msg);
        }

    }
}
