/*
 * Bind-login callbacks: success hands over a LoginEntity, and failure hands over a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.LoginEntity;

public interface WxBindLoginView extends BaseView {
    void bindLoginSuccess(LoginEntity entity);

    void bindLoginFail(String s);
}
