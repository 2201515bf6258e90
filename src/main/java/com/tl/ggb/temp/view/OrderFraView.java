/*
 * Delivers a page of OrderEntity with an isDown flag, or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.OrderEntity;

public interface OrderFraView extends BaseView {

    void loadOrdListSuccess(OrderEntity entity, boolean isDown);
    void loadOrdFail(String msg);


}
