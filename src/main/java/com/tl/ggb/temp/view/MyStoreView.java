/*
 * Receives a MyStoreEntity when loading succeeds, or a failure message otherwise.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.MyStoreEntity;

public interface MyStoreView extends BaseView {

    void loadStoreSuccess(MyStoreEntity entity);

    void loadStoreFail(String msg);

}
