package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.LoginEntity;

/**
 * Password login success passes a LoginEntity; wx login success passes only the token.
 */
public interface LoginView extends BaseView {

    //登陆
    void loginSuccess(LoginEntity entity);
    void loginFail(String msg);

    //跳转绑定手机
    void toWxBind(String key);
    //wx登陆
    void wxLoginSuccess(String token);
    void wxLoginFail(String msg);





}
