/*
 * Callbacks for a food's info load, editing, image upload and adding. Each success is paired with
 * a failure that takes a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.FoodsDetailEntity;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;

public interface TOBusDealFoodsView extends BaseView {
    void loadFoodInfo(FoodsDetailEntity foodsDetailEntity);

    void loadFoodInfoFail(String msg);

    void editFoodsSuccess();

    void editFoodsFail(String msg);

    /**
     * The position is passed back with the upload result so the implementer can tell which slot
     * the image belongs to. commitFileFail gets no position, so a failure cannot be tied to a slot
     * from its arguments.
     */
    void commitFileSuccess(UploadImgEntity uploadImgEntity, int position);

    void commitFileFail(String msg);

    /**
     * Adding succeeds with a message string, while editFoodsSuccess carries no payload.
     */
    void addFoodsSuccess(String msg);

    void addFoodsFail(String msg);
}
