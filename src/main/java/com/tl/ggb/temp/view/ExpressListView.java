/*
 * Receives an ExpressListEntity when the list loads, otherwise a failure message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ExpressListEntity;

public interface ExpressListView extends BaseView {

    void loadExpressList(ExpressListEntity entity);
    void loadExpressFail(String msg);
}
