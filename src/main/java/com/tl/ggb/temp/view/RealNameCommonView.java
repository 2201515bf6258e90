/*
 * Receives a RealNameCommonEntity from a query, or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;

public interface RealNameCommonView extends BaseView {

    void querySucess(RealNameCommonEntity entity);
    void queryFail(String msg);

}
