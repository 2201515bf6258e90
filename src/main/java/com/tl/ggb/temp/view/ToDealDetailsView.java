/*
 * Two callbacks: one receives the loaded deal details entity, the other a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ToDealDetailsEntity;

public interface ToDealDetailsView extends BaseView {
    void loadDealDetailsSuccess(ToDealDetailsEntity entity);

    void loadDealDetailsFail(String s);
}
