/*
 * Binds each line of an order detail to an item_to_order_food row, the same layout as the list's
 * vertical food view. Each row shows image, title, quantity, unit price, spec and packaging fee.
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
import com.tl.ggb.entity.remoteEntity.TOOrderDetailEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 作用：订单详情适配器
 */
public class TOOrderDetailAdapter extends BaseQuickAdapter<TOOrderDetailEntity.BodyBean.DetailListBean, BaseViewHolder> {

    public TOOrderDetailAdapter(@Nullable List<TOOrderDetailEntity.BodyBean.DetailListBean> data) {
        super(R.layout.item_to_order_food, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOOrderDetailEntity.BodyBean.DetailListBean item) {
        //填充数据
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
        // The 5dp corner rounding is applied after CenterCrop, so it shapes the cropped image
        // rather than the original bitmap.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), cornersTransformation);
        Glide.with(mContext).load(item.getImgUrl()).apply(RequestOptions.bitmapTransform(multiTransformation)).into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
        helper.setText(R.id.tv_col_item_rider_name, item.getTitle());
        // Quantity gets its own view as "x" plus num, for example "x2". TOOrderFoodAdapter instead
        // appends it to the title.
        helper.setText(R.id.tv_ord_goods_num, "x" + item.getNum());
        helper.setText(R.id.tv_ord_goods_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_guige_title, item.getNorms());
        // Packaging fee uses the same fullwidth ￥ prefix as the price, with no number formatting.
        helper.setText(R.id.tv_col_item_deco_price, "￥" + item.getPackExp());
    }
}
