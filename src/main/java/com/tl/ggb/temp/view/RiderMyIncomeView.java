/*
 * Callbacks for the rider's paged income list, delivered with an isDown flag, and for the rider's
 * money data; each load reports its entity or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.RiderIncomeEntity;
import com.tl.ggb.entity.remoteEntity.RiderMoneyEntity;

public interface RiderMyIncomeView extends BaseView {

    //加载收入明细
    void loadIncomeListSuccess(RiderIncomeEntity entity, boolean isDown);
    void loadIncomeListFail(String msg);

    //加载骑手金额数据
    void loadRiderMoney(RiderMoneyEntity entity);
    void loadRiderMoneyFail(String msg);

}
