/*
 * Binds the goods lines of one order on the list screen. Each row loads the image center-cropped
 * with rounded corners and shows the title, the quantity prefixed with "x" and the price prefixed
 * with the yuan sign. Each value passes through NullDispose first.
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
import com.tl.ggb.entity.remoteEntity.OrderEntity;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderEntity.BodyBean.ListBeanX.ListBean, BaseViewHolder> {

    public OrderGoodsAdapter(@Nullable List<OrderEntity.BodyBean.ListBeanX.ListBean> data) {
        super(R.layout.item_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity.BodyBean.ListBeanX.ListBean item) {
        // The 5dp radius is converted to pixels for the current screen; margin 0 and
        // CornerType.ALL round all four corners flush with the image edge.
        RoundedCornersTransformation roundedCorners= new RoundedCornersTransformation(
                ConvertUtils.dp2px(5),
                0,
                RoundedCornersTransformation.CornerType.ALL);

        // Order matters: the crop fills the view first, then the corners are cut on the cropped
        // bitmap; reversed, the crop would cut the rounding away.
        MultiTransformation<Bitmap> multi = new MultiTransformation<>( new CenterCrop(),roundedCorners);

        Glide.with(mContext).load(item.getImg()).apply(RequestOptions.bitmapTransform(multi)).into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));

        helper.setText(R.id.iv_col_item_goods_title, stringDisposeUtil.NullDispose(item.getTitle()));
        helper.setText(R.id.tv_ord_goods_num, "x" + stringDisposeUtil.NullDispose(item.getNum()));
        helper.setText(R.id.tv_ord_goods_price, "￥" + stringDisposeUtil.NullDispose(item.getPrice()));
    }
}
