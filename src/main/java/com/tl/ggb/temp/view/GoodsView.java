/*
 * Two load paths for GoodsEntity: classify data delivered with an isDown flag, and a load-more
 * path without one; each has its own failure callback.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.GoodsEntity;

public interface GoodsView extends BaseView {

    //加载左侧分类及首页具体数据
    void loadClassifyDataSuccess(GoodsEntity entity,boolean isDown);
    void loadClassifyDataFail(String msg);

    //滑动到最底部，加载更多的数据
    void loadMore(GoodsEntity entity);
    void loadMoreFail(String msg);

}
