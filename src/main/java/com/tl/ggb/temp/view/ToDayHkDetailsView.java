/*
 * Two callbacks: one receives the loaded day details entity, the other a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ToDayDetailsEntity;

public interface ToDayHkDetailsView extends BaseView {
    void loadToDayDetailsSuccess(ToDayDetailsEntity entity);

    void loadToDayDetailsFail(String s);
}
