/*
 * Refund submission callbacks. Success and failure both deliver a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface TORefundView extends BaseView {
    void submiitRefund(String msg);

    void submiitRefundFail(String msg);
}
