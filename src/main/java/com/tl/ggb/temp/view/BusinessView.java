/*
 * Delivers a page of the business list as a BusinessEntity with an isDown flag, or a failure
 * message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.BusinessEntity;

public interface BusinessView extends BaseView {

    //加载商家列表
    void loadBusinessList(BusinessEntity entity,boolean isDown);
    void loadBusinessListFail(String msg);

}
