/*
 * Binds one food line of an order's detail: the image is cropped and rounded, and the title,
 * quantity, unit price, norms text and an extra price field are filled in. Each row inflates
 * item_to_bus_order_food.
 */
package com.tl.ggb.ui.adapter;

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
import com.tl.ggb.entity.remoteEntity.TOBusOrderDetailEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TOBusOrderDetailAdapter extends BaseQuickAdapter<TOBusOrderDetailEntity.BodyBean.ListBean, BaseViewHolder> {

    public TOBusOrderDetailAdapter(@Nullable List<TOBusOrderDetailEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_bus_order_food, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOBusOrderDetailEntity.BodyBean.ListBean item) {

        // Uses a 5dp radius converted to pixels, with no margin, on every corner.
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
        // The crop runs before the rounding so the rounded corners sit on the final frame.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), roundedCorners);

        Glide.with(mContext)
                .load(item.getImg())
                .apply(RequestOptions.bitmapTransform(multi))
                .into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
        helper.setText(R.id.tv_col_item_rider_name, item.getTitle());
        // For example, a quantity of 3 is shown as "x3".
        helper.setText(R.id.tv_ord_goods_num, "x" + item.getNum());
        // Prices use the full-width "￥" sign.
        helper.setText(R.id.tv_ord_goods_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_guige_title, item.getNorms());
        helper.setText(R.id.tv_col_item_deco_price, "￥" + item.getPackExp());
    }
}
