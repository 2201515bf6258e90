package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.SignDayEntity;

public interface SignView extends BaseView {
    void loadSignDaySuccess(SignDayEntity signDayEntity);

    void loadSignDayFail(String msg);

    /**
     * Success delivers the day count as a string, not an entity; failure delivers a message.
     */
    void daySuccess(String days);

    void dayFail(String msg);
}
