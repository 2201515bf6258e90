/*
 * Delivers a paged notify list with an isDown flag, and reports the result of marking as read,
 * which passes no data on success.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.NotifyMsgEntity;

public interface NotifyView extends BaseView {

    void loadNotifyList(NotifyMsgEntity entity, boolean isDown);
    void loadNotifyListFail(String msg);

    void markRead();
    void markReadFail(String msg);
}
