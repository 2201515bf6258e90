/*
 * Callbacks a view implements: one receiving a code string for the open id, plus success and
 * failure messages for binding and unbinding Wx.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface SetView extends BaseView {
    void loadOpenId(String code);

    void bindWxSuccess(String msg);

    void bindWxFail(String msg);

    void unBindWxSuccess(String msg);

    void unBindWxFail(String msg);
}
