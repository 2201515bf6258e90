/*
 * Callbacks for three promotion requests: the totals, the paged grid list with an isDown flag, and
 * drawing a red bag, whose success passes a message string. Each request has a failure callback.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.PromoteListEntity;
import com.tl.ggb.entity.remoteEntity.PromoteTotalEntity;

public interface PromoteView extends BaseView {


    //加载推广汇总数据
    void loadTotal(PromoteTotalEntity entity);
    void loadTotalFail(String msg);


    //加载推广grid
    void loadListSuccess(PromoteListEntity entity,boolean isDown);
    void loadListFail(String msg);


    //抽取红包
    void getRedBagSuccess(String msg);
    void getRedBagFail(String msg);
}
