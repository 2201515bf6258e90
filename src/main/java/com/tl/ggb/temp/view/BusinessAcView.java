/*
 * Delivers a loaded StoreEntity on success, or a message string on failure.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.StoreEntity;

public interface BusinessAcView extends BaseView {

    void loadStoreSuccess(StoreEntity storeEntity);
    void loadStoreFail(String msg);

}
