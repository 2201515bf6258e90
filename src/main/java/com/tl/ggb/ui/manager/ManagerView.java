/*
 * Callbacks ManagerPre uses to hand a loaded page, or an error message, to the screen showing the
 * list.
 */
package com.tl.ggb.ui.manager;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ManagerBean;

public interface ManagerView extends BaseView {
    void  managerLimitDetailsListInfo(ManagerBean bean, boolean isRefresh);

    void managerLimitDetailsListFail(String msg);

}
