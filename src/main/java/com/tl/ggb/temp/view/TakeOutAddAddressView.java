/*
 * Address-adding callbacks. Success takes no data, and failure takes a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface TakeOutAddAddressView extends BaseView {
    void addAddrSuccess();

    void addAddrFail(String msg);

}
