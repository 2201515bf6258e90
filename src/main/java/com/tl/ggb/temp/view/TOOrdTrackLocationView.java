/*
 * Callback pair that delivers an order location entity on success or a failure message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOOrderLocationEntity;

public interface TOOrdTrackLocationView extends BaseView {
    void getTOOrderLocationFail(String msg);

    void getTOOrderLocation(TOOrderLocationEntity orderLocationEntity);
}
