/*
 * Delivers a page of RedBagListEntity records with an isDown flag, or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.RedBagListEntity;

public interface RedBagView extends BaseView {

    void loadRbRecordSuccess(RedBagListEntity entity,boolean isDown);
    void loadRbRecordFail(String msg);

}
