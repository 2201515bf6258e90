/*
 * Callbacks for a shop page: its banner, a paged goods list, an attention status check, and the
 * attend and unattend actions. Each success is paired with a failure carrying a message.
 */
package com.tl.ggb.temp.view;

import com.tl.ggb.base.BaseView;
import com.tl.ggb.entity.remoteEntity.GoodsEntity;
import com.tl.ggb.entity.remoteEntity.ShopBannerEntity;

public interface ShopIndexView  extends BaseView{

    void loadShopBanner(ShopBannerEntity shopBannerEntity);
    void loadShopBannerFail(String msg);

    void loadShopGoodsList(GoodsEntity goodsEntity,boolean isLoadMore);

    void loadShopGoodsListFail(String msg);

    /**
     * isAttentionSuccess and isnAttentionFail form the status-check pair despite their different
     * prefixes. The status arrives as a string, not a boolean.
     */
    void isAttentionSuccess(String str);

    void isnAttentionFail(String s);

    void attentionSuccess(String msg);

    void attentionFail(String s);

    void unAttentionSuccess(String str);

    void unAttentionFail(String s);
}
