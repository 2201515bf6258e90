/*
 * Callbacks for order actions: paying, which returns a Qr pay entity; binding an address through
 * bandAddr; confirming take; cancelling, which returns a code entity; and deleting. Each success
 * is paired with a failure that receives a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;

public interface TOHandleOrderView extends BaseView {
    void goPaySuccess(QrPayEntity qrPayEntity);

    void goPayFail(String msg);

    void bandAddr(String msg);

    void bandAddrFail(String msg);

    void affirmTakeSuccess();

    void affirmTakeFail(String msg);

    void cancleOrderSuccess(CodeEntity codeEntity);

    void cancleOrderFail(String msg);

    void delOrder();

    void delOrderFail(String msg);
}
