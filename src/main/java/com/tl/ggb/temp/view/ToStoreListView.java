package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ToHomeStoreEntity;

/**
 * One success callback with an isLoadMore flag (false for the first page, true for later pages),
 * and one failure callback carrying a message.
 */
public interface ToStoreListView extends BaseView {
    void loadSuccess(ToHomeStoreEntity entity, boolean isLoadMore);

    void loadFail(String s);
}
