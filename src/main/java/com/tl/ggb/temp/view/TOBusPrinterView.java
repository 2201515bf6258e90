/*
 * Callback pair that returns the printer list as plain strings, or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

import java.util.List;

public interface TOBusPrinterView extends BaseView {
    void getPrinterListSuccess(List<String> stringList);

    void getPrinterListFail(String msg);
}
