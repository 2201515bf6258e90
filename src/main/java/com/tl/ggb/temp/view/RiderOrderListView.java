/*
 * Callbacks for five rider task lists: new, sending, waiting for pickup, completed and refunded.
 * The first three pass a RiderTaskEntity without an isDown flag, while completed and refunded pass
 * a RiderTaskCompleteEntity with one. Each list has its own failure callback with a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.RiderTaskCompleteEntity;
import com.tl.ggb.entity.remoteEntity.RiderTaskEntity;

public interface RiderOrderListView extends BaseView {

    //加载新订单
    void loadNewTaskSuccess(RiderTaskEntity entity);
    void loadNewTaskFail(String msg);

    //配送中
    void loadSendindTaskSuccess(RiderTaskEntity entity);
    void loadSendingTaskFail(String msg);

    //待取件
    void loadWaitTaskSuccess(RiderTaskEntity entity);
    void loadWaitTaskFail(String msg);

    //已完成
    void loadCompleteTaskSuccess(RiderTaskCompleteEntity entity,boolean isDown);
    void loadCompleteTaskFail(String msg);

    //已退单
    void loadRefundTaskSuccess(RiderTaskCompleteEntity entity,boolean isDown);
    void loadRefundTaskFail(String msg);


}
