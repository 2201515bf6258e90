/*
 * Delivers a page of the after-sale list with an isDown flag, or a failure message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;

public interface PostSaleListView extends BaseView {


    //加载售后列表
    void loadPostSaleList(PostSaleListEntity entity,boolean isDown);
    void loadPostSaleListFail(String msg);


}
