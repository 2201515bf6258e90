/*
 * Callbacks for uploading an image, returned with its position, and for committing comments. Each
 * success is paired with a failure that takes a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.UploadImgEntity;

public interface TOCommitCommentView  extends BaseView{
    void commitFileSuccess(UploadImgEntity uploadImgEntity, int position);

    void commitFileFail(String msg);

    void commitCommnetsSuccess(String msg);

    void commitCommnetsFail(String msg);
}
