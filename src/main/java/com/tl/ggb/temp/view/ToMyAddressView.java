/*
 * Address-list callbacks: success carries no data, and failure carries a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface ToMyAddressView extends BaseView {
    void addressListSuccess();

    void addressListFail(String s);
}
