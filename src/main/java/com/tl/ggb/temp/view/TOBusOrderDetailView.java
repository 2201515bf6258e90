/*
 * Callback pair that gives an order detail entity on success or a message string on failure.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOBusOrderDetailEntity;

public interface TOBusOrderDetailView extends BaseView{
    void loadDetailsSuccess(TOBusOrderDetailEntity orderDetailsEntity);

    void loadDetailsFail(String msg);

}
