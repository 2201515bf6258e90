/*
 * Two callbacks: pay info arrives as a string, and failures arrive as a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface WebPayView extends BaseView {

    void loadPayInfo(String s);

    void loadaPayFail(String s);
}
