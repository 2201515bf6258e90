/*
 * Callbacks for paged food comments and shop comments. Both successes use the same entity type, so
 * the method called, not the entity, tells which list arrived.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.TOFoodCommListEntity;

public interface TOCommentView extends BaseView{

    void loadFoodComments(TOFoodCommListEntity commentListEntity,boolean isLoadMore);
    void loadFoodCommentsFail(String msg);
    void loadShopComments(TOFoodCommListEntity commentListEntity,boolean isLoadMore);
    void loadShopCommentsFail(String msg);

}
