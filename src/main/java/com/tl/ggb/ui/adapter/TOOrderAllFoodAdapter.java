/*
 * Binds one ordered food item to an item_to_order_all_food thumbnail cell, which TOOrderAdapter
 * uses for its horizontal strip, showing the image, the title and a ￥-prefixed price.
 */
package com.tl.ggb.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TOOrderAllFoodAdapter extends BaseQuickAdapter<TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean, BaseViewHolder> {


    public TOOrderAllFoodAdapter(@Nullable List<TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean> data) {
        super(R.layout.item_to_order_all_food, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean item) {
        // The 5dp radius is converted to pixels and applied with zero margin to all corners.
        // CenterCrop runs first, so the rounding applies to the cropped bitmap.
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), cornersTransformation);
        Glide.with(mContext).load(item.getImgUrl()).apply(RequestOptions.bitmapTransform(multiTransformation)).into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
        helper.setText(R.id.iv_col_item_goods_title, item.getTitle());
        // The price is shown as-is after a fullwidth ￥ sign, with no number formatting.
        helper.setText(R.id.tv_food_price, "￥" + item.getPrice());
    }

}
