package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.LoginEntity;

/**
 * Password login success passes a LoginEntity; wx login success passes only a message.
 */
public interface LoginView extends BaseView {

    //登陆
    void loginSuccess(LoginEntity entity);
    void loginFail(String msg);

    //跳转绑定手机
    void toWxBind(String openId);
    //wx登陆
    void wxLoginSuccess(String msg);
    void wxLoginFail(String msg);





}
