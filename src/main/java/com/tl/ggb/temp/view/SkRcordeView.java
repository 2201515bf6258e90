/*
 * Callbacks that deliver an Sk total entity and a paged Sk record entity, each with a matching
 * failure that takes a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;
import com.tl.ggb.entity.remoteEntity.SkTotalEntity;

public interface SkRcordeView extends BaseView{
    void loadSkTotal(SkTotalEntity skTotalEntity);
    void loadSkTotalFail(String msg);
    void loadSkRecordSuccess(SkRecordEntity skRecordEntity,boolean isLoadMore);
    void loadSkRecordFail(String msg);

}
