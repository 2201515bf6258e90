/*
 * Callbacks that deliver three kinds of paged order lists (new, disting, and finished or
 * cancelled), each with its own entity type and load-more flag.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOBusNewOrderListEntity;
import com.tl.ggb.entity.remoteEntity.TOBusOrdFinshOrCancelListEntity;
import com.tl.ggb.entity.remoteEntity.TOBusOrderDistingListEntity;

public interface TOBusOrderFraView extends BaseView{
    void loadOrdNewListSuccess(TOBusNewOrderListEntity orderListEntity, boolean isLoadMore);

    void loadOrdDistingListSuccess(TOBusOrderDistingListEntity bodyEntity, boolean isLoadMore);

    void loadOrdFinshAndCancelListSuccess(TOBusOrdFinshOrCancelListEntity orderListEntity, boolean isLoadMore);

    /**
     * One failure callback serves all three list loads, so the message alone does not say which
     * list failed.
     */
    void loadOrdFail(String msg);

}
