/*
 * Callbacks for the business info and config loads, each delivering its own entity, and for
 * changing the close, start and auto-set states. Each success has a failure that receives a
 * message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ToBusinessInfoEntity;
import com.tl.ggb.entity.remoteEntity.ToBusinessSetingEntity;

public interface ToBusinessInfoView extends BaseView {
    void loadInfoSuccess(ToBusinessInfoEntity toBusinessInfoEntity);

    void loadInfoFail(String msg);

    void loadConfigSuccess(ToBusinessSetingEntity toBusinessSetingEntity);

    void loadConfigFail(String msg);

    void changeCloseSuccess();

    void changeCloseFail(String msg);

    /**
     * Start and auto-set successes return a message string; changeCloseSuccess returns nothing.
     */
    void changeStartSuccess(String msg);

    void changeStartFail(String msg);

    void changeAutoSetSuccess(String msg);

    void changeAutoSetFail(String msg);
}
