/*
 * Results of three order actions: paying passes a QrPayEntity, cancelling passes a CodeEntity, and
 * affirmTake passes nothing; each failure passes a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;

public interface HandleOrderView extends BaseView {

    void goPaySuccess(QrPayEntity entity);
    void goPayFail(String msg);

    void cancleOrderSuccess(CodeEntity CodeEntity);
    void cancleOrderFail(String msg);

    void affirmTakeSuccess();
    void affirmTakeFail(String msg);
}
