/*
 * Callback pair that gives an order detail entity on success or a message string on failure.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOOrderDetailEntity;

public interface TOOrderDetailsView extends BaseView {
    void loadDetailsFail(String msg);

    void loadDetailsSuccess(TOOrderDetailEntity orderDetailEntity);
}
