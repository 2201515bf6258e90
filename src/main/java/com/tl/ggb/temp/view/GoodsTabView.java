/*
 * Receives a GoodsTabEntity on success, or a failure message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.GoodsTabEntity;

public interface GoodsTabView extends BaseView {

    void loadTabSuccess(GoodsTabEntity entity);
    void loadTabFail(String msg);

}
