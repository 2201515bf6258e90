/*
 * Receives an ExpressEntity on success, or a message string on failure.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ExpressEntity;

public interface ExpressView extends BaseView {

    void loadExpress(ExpressEntity entity);
    void loadExpressFail(String msg);

}
