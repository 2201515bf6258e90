package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ToBusinessHkListEntity;

public interface ToBusinessHkView extends BaseView {
    /**
     * Success and failure both carry the page number as a string, besides the usual arguments.
     */
    void loadHkSuccess(ToBusinessHkListEntity hkListEntity, boolean isLoadMore, String pageNo);

    void loadHkFail(String msg,String pageNo);
}
