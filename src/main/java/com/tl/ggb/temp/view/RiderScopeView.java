/*
 * Delivers the rider's delivery scope list as a RiderScopeEntity with an isDown flag, or a failure
 * message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.RiderScopeEntity;

public interface RiderScopeView extends BaseView {

    /**
     * 加载配送范围
     * @param entity
     */
    void loadRiderScopeList(RiderScopeEntity entity,boolean isDown);
    void loadRiderScopeListFail(String msg);




}
