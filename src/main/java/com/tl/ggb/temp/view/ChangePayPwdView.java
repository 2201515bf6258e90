/*
 * Results of requesting a verification code and of changing the pay password; change success also
 * passes a boolean flag.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface ChangePayPwdView extends BaseView {

    void getVerfiyCodeSucess(String msg);
    void getVerfiyCodeFail(String msg);
    void changeSucees(String msg,boolean flag);
    void changeFail(String msg);

}
