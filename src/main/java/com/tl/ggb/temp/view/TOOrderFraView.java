/*
 * Callback pair that delivers a paged order list entity with a load-more flag, or a failure
 * message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;

public interface TOOrderFraView extends BaseView {

    void loadOrdListSuccess(TOOrderListEntity orderListEntity, boolean isLoadMore);

    void loadOrdFail(String msg);
}
