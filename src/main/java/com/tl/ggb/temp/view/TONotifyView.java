/*
 * Callbacks for a paged notify list, for marking read, and for the unread count. Each success is
 * paired with a failure that takes a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TONotifyListEntity;

public interface TONotifyView extends BaseView {
    void loadNotifyList(TONotifyListEntity notifyListEntity, boolean isLoadMore);

    void loadNotifyListFail(String msg);

    void markReadFail(String msg);

    void markRead();

    /**
     * The unread count arrives as a plain int rather than inside an entity.
     */
    void getUnReadNotifyCount(int count);

    void getUnReadNotifyCountFail(String msg);
}
