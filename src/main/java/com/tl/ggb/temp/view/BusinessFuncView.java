/*
 * Reports two loads: the business id, whose success passes a BusinessDetailsEntity, and the
 * details, whose success passes no data; both failures pass a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.BusinessDetailsEntity;

public interface BusinessFuncView extends BaseView {

    void loadBusinessIdSuccess(BusinessDetailsEntity businessDetailsEntity);
    void loadBusinessIdFail(String msg);
    void loadBusinessDeatails();
    void loadBusinessDeatailsFail(String msg);


}
