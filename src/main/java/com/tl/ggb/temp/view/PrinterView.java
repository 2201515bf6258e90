/*
 * Reports the result of binding a printer MAC, plus bindPrinQuery, which passes a PrinterNameBean
 * and has no failure counterpart.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.PrinterNameBean;

public interface PrinterView extends BaseView {


    //绑定打印机Mac
    void bindMacSuccess(String msg);

    void bindMacFail(String msg);

    void bindPrinQuery(PrinterNameBean printerNameBean);
}
