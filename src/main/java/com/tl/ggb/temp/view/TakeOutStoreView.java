/*
 * Callbacks for store details and collection state. The collect check returns a collect id string,
 * while collect and cancel report boolean results.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TakeOutStoreEntity;

public interface TakeOutStoreView extends BaseView {
    void loadStoreDetailsSuccess(TakeOutStoreEntity takeOutStoreEntity);

    void loadStoreDetailsFail(String msg);

    void loadIsCollectFail(String msg);

    void loadIsCollect(String collId);

    void cancleCollecFail(String msg);

    void cancleCollect(boolean result);

    void collect(boolean result);

    void collecFail(String msg);

}
