/*
 * Receives the full comments list as a CommentsListEntity with an isDown flag, or a failure
 * message if the load does not succeed.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.CommentsListEntity;

public interface CommentsView extends BaseView {

    /**
     * 加载全部评论
     * @param entity
     * @param isDown
     */
    void loadAllComments(CommentsListEntity entity,boolean isDown);
    void loadAllCommentsFail(String msg);

}
