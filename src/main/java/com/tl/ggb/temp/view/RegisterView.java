/*
 * Callbacks for registering, binding a phone and changing a password. Beyond request results, it
 * reports UI state: phone validity with a message, verification finished, password visibility and
 * whether the repeated password matches. getCodeSuccess also passes a key, and registerFail passes
 * an int type.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.LoginEntity;

public interface RegisterView extends BaseView {


    void changePhoneStatus(String msg, boolean isValid);
    void changeVerfiyStatus(boolean isFinish);
    void pwdErrorTip(String msg);

    void getCodeSuccess(String msg, String key);

    void registerFail(int type, String msg);
    void registerSuccess(String msg);

    //绑定手机号
    void bindRegisterSuccess(LoginEntity entity);
    void bindRegisterFail(String msg);

    /**
     * 密码显示
     * @param showEyes
     */
    void changePwdShowStatus(boolean showEyes);
    void changePwdSuccess(String msg);
    void changePwdRepeatStatus(boolean isSame);




}
