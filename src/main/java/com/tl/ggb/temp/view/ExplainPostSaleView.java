package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.ExplainPostSaleDetailEntity;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;

/**
 * Detail load, image upload, submit and cancel results; upload success echoes back the caller's
 * position, and cancel success passes no data.
 */
public interface ExplainPostSaleView extends BaseView {

    void getExplainPostSaleDetail(ExplainPostSaleDetailEntity entity);
    void getExplainPostSaleDetailFail(String msg);

    void commitFileSuccess(UploadImgEntity entity, int position);
    void commitFileFail(String msg);


    void commitExplainPostSale(String msg);
    void commitExplainPostSaleFail(String msg);

    void cancelExplainPostSale();
    void cancelExplainPostSaleFail(String msg);

}
