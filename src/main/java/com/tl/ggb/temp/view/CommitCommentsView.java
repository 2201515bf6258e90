package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;

/**
 * Upload success echoes back the caller's position along with the UploadImgEntity; comment submit
 * passes a message.
 */
public interface CommitCommentsView extends BaseView {

    void commitFileSuccess(UploadImgEntity entity, int position);
    void commitFileFail(String msg);


    void commitCommnetsSuccess(String msg);
    void commitCommnetsFail(String msg);

}
