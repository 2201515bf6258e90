/*
 * Receives an HbEntity when the balance loads, or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.HbEntity;

public interface RedbagBalanceView extends BaseView {

    void loadHbBalanceSuccess(HbEntity entity);
    void loadHbBalanceFail(String msg);

}
