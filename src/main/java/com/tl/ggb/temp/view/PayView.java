/*
 * Receives the loaded info as a String, or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface PayView extends BaseView {

    void loadInfoSuccess(String load);

    void loadInfoFail(String msg);

}
