/*
 * Delivers a paged record list with an isDown flag and a totals entity, using the SkRecordEntity
 * and SkTotalEntity types; each load has its own failure callback with a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;
import com.tl.ggb.entity.remoteEntity.SkTotalEntity;

public interface FkRecordView extends BaseView {

    void loadFkRecordSuccess(SkRecordEntity entity,boolean isDown);
    void loadFkRecordFail(String msg);


    void loadFkTotal(SkTotalEntity entity);
    void loadFkTotalFail(String msg);

}
