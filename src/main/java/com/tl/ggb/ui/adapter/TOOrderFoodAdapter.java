/*
 * Binds each food line of a list order to an item_to_order_food row, which TOOrderAdapter uses for
 * vertical food lists. Every field passes through stringDisposeUtil.NullDispose before display, so
 * a missing field does not reach the text directly.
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
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TOOrderFoodAdapter extends BaseQuickAdapter<TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean, BaseViewHolder> {


    public TOOrderFoodAdapter(@Nullable List<TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean> data) {
        super(R.layout.item_to_order_food, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean item) {
        //填充数据
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
        // CenterCrop runs before the 5dp rounded-corner transformation, matching the other food
        // adapters.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), cornersTransformation);
        Glide.with(mContext).load(item.getImgUrl()).apply(RequestOptions.bitmapTransform(multiTransformation)).into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
        // Title and quantity share one text view. For example, title "Rice" and num 2 become "Rice
        // x2".
        helper.setText(R.id.tv_col_item_rider_name, stringDisposeUtil.NullDispose(item.getTitle()) + " x" + stringDisposeUtil.NullDispose(item.getNum()));
        // Price is shown after a fullwidth ￥ sign, without number formatting.
        helper.setText(R.id.tv_ord_goods_price, "￥" + stringDisposeUtil.NullDispose(item.getPrice()));
        helper.setText(R.id.tv_guige_title, stringDisposeUtil.NullDispose(item.getNorms()));
        // The packaging fee is shown in the same ￥ format as the price.
        helper.setText(R.id.tv_col_item_deco_price, "￥" + stringDisposeUtil.NullDispose(item.getPackExp()));
    }
}
