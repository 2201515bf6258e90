/*
 * Callbacks for bank info: a looked-up bank name or its failure, and the add and change results,
 * where both success and failure pass a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface BankInfoView extends BaseView {

    void loadBankName(String bankName);
    void loadBankNameFail(String msg);

    void addBankInfoSuccess(String msg);
    void addBankInfoFail(String msg);

    void changeBankInfoSuccess(String msg);
    void changeBankInfoFail(String msg);
}
