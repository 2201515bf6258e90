/*
 * Success and failure callbacks for four task steps: take, cancel, startDist and confirm delivery.
 * Each success carries no data, and each failure carries a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;

public interface HandlerTaskView extends BaseView {

    void TakeTaskSuccess();
    void TakeTaskFail(String msg);

    void cancelTaskSuccess();
    void cancelTaskFail(String msg);

    void startDistSuccess();
    void startDistFail(String msg);

    void confirmDeliverySuccess();
    void confirmDeliveryFail(String msg);


}
