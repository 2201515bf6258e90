package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ToBusinessHkListEntity;

public interface ToBusinessHkView extends BaseView {
    /**
     * Success carries a day string, and failure a key, besides the usual arguments.
     */
    void loadHkSuccess(ToBusinessHkListEntity hkListEntity, boolean isLoadMore, String day);

    void loadHkFail(String key,String msg);
}
