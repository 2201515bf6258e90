/*
 * Callbacks through which ReceiptCodePre delivers the parsed results of the QR payment requests to
 * a screen. payQrSuccess may throw zxing's WriterException, which the presenter catches and
 * prints.
 */
package com.tl.ggb.ui.receiptCode;

import com.google.zxing.WriterException;
import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.payQrQueryBean;
import com.tl.ggb.entity.remoteEntity.payQrScanEntity;
import com.tl.ggb.entity.remoteEntity.paymentCodeEntity;

public interface ReceiptCodeView extends BaseView {
    void payQrSuccess(paymentCodeEntity payQrEntity) throws WriterException;

    void payQeQuery(payQrQueryBean payQrQueryBean);

    void loadPayInfoSuccess(QrPayEntity qrPayEntity);

    void payQrFail(String errMsg);

    void payQrScanSuccess(payQrScanEntity payQrEntity);
}
