/*
 * Callbacks for order-handling results: dealing with a refund, confirming take and cancelling.
 * Only the cancellation success returns a code entity.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.CodeEntity;

/**
 * Describe:处理订单
 */
public interface TOBusHandleOrderView extends BaseView {

    void refundDeal();

    void refundDealFial(String msg);

    void affirmTakeSuccess();

    void affirmTakeFail(String msg);

    void cancleOrderSuccess(CodeEntity codeEntity);

    void cancleOrderFail(String msg);
}
