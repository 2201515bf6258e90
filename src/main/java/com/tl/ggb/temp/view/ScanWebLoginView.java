/*
 * Results of scanning, cancelling and affirming a web login; success passes nothing, failure
 * passes a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface ScanWebLoginView extends BaseView {

    void scanSuccess();
    void scanFail(String msg);

    void cancelLogin();
    void cancelLoginFail(String msg);

    void affirmLogin();
    void affirmLoginFail(String msg);

}
