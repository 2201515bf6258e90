/*
 * Callbacks for two separate loads, the goods details and the SpeciEntity data; each reports
 * either its own entity or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.GoodsDetailsEntity;
import com.tl.ggb.entity.remoteEntity.SpeciEntity;

public interface GoodsDetailsView extends BaseView {

    void loadDetailsSuccess(GoodsDetailsEntity entity);
    void loadDetailsFail(String msg);


    void loadSpeciSuccess(SpeciEntity entity);
    void loadSpeciFail(String msg);


}
