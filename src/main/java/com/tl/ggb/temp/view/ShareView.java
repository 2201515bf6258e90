/*
 * Callback pairs that deliver a share total entity or a share list entity. Each is matched by a
 * failure that receives only a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ShareListEntity;
import com.tl.ggb.entity.remoteEntity.ShareTotalEntity;

public interface ShareView extends BaseView {
    void loadTotalSuccess(ShareTotalEntity shareTotalEntity);

    void loadTotalFail(String msg);

    /**
     * The boolean comes alongside the list entity, so the implementer decides from it how to treat
     * the page that just arrived.
     */
    void loadShareListSuccess(ShareListEntity shareListEntity,boolean isLoadMore);

    void loadShareListFail(String msg);
}
