/*
 * Callbacks for two paged lists, collected goods and attention shops, each delivered with an
 * isDown flag, plus the results of the collect, uncollect and unattention actions. The success
 * callbacks for these three actions pass only a boolean named falg, and every failure callback in
 * the interface passes a message string.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.AttentionShopEntity;
import com.tl.ggb.entity.remoteEntity.ColGoodsEntity;

public interface CollectView extends BaseView {


    /**
     * 加载我的收藏-商品
     * @param colGoodsEntity
     * @param isDown
     */
    void loadColGoodsList(ColGoodsEntity colGoodsEntity,boolean isDown);

    void loadColGoodsListFail(String msg);

    /**
     * 加载我的关注
     * @param attentionShopEntity
     * @param isDown
     */
    void loadAttentionShopList(AttentionShopEntity attentionShopEntity,boolean isDown);

    void loadAttentionShopListFail(String msg);

    void collectSuccess(boolean falg);
    void collectFail(String msg);

    void unCollectSuccess(boolean falg);
    void unCollectFail(String msg);

    void unAttentionSuccess(boolean falg);
    void unAttentionFail(String msg);


}
