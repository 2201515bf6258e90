/*
 * Receives an OrderDetailsEntity when the details load, or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.OrderDetailsEntity;

public interface OrderDetailsView extends BaseView {
    void loadDetailsSuccess(OrderDetailsEntity entity);
    void loadDetailsFail(String msg);
}
