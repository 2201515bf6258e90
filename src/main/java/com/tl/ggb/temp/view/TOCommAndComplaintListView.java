/*
 * Callback pair that delivers a paged comment and complaint list entity with a load-more flag, or
 * a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOCommAndComplaintListEntity;

public interface TOCommAndComplaintListView extends BaseView {

    void loadCommListSuccess(TOCommAndComplaintListEntity bodyEntity, boolean isLoadMore);

    void loadCommListFail(String msg);


}
