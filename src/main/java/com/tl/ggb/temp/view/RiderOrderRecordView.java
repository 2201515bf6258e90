/*
 * Callbacks for three paged rider lists: take-order records, time-out orders and today's
 * deliveries. Each delivers its own entity type with an isDown flag, or a failure message through
 * its own callback.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.RiderTakeOrderRecordEntity;
import com.tl.ggb.entity.remoteEntity.RiderTimeOutOrderEntity;
import com.tl.ggb.entity.remoteEntity.RiderTodayOrderEntity;

public interface RiderOrderRecordView extends BaseView {

    //加载列表数据
    void loadListSuccess(RiderTakeOrderRecordEntity entity,boolean isDown);
    void loadListFail(String msg);


    /**
     * 加载超时单列表
     */
    void loadTimeOutListSuccess(RiderTimeOutOrderEntity entity,boolean isDown);
    void loadTimeOutListFail(String msg);


    //加载今日配送
    void loadTodayOrderList(RiderTodayOrderEntity entity, boolean isDown);
    void loadTodayOrderListFail(String msg);

}
