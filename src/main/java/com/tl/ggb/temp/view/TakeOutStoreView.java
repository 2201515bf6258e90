package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TakeOutStoreEntity;

public interface TakeOutStoreView extends BaseView {
    void loadStoreDetailsSuccess(TakeOutStoreEntity takeOutStoreEntity);

    void loadStoreDetailsFail(String msg);

    void loadIsCollectFail(String msg);

    /**
     * loadIsCollect passes a String, while collect and cancleCollect pass booleans.
     */
    void loadIsCollect(String msg);

    void cancleCollecFail(String msg);

    void cancleCollect(boolean msg);

    void collect(boolean str);

    void collecFail(String msg);

}
