/*
 * Results of requesting a verification code and of cancelling the account; cancel success also
 * passes a boolean flag.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface CancelAccountView extends BaseView {

    void getVerfiyCodeSucess(String msg);
    void getVerfiyCodeFail(String msg);

    void cancelSucees(String msg,boolean flag);
    void cancelFail(String msg);

}
