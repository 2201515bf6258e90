/*
 * Shows one food of an order in a row: its image is cropped with rounded corners, and its price
 * and title are set as text. The order-list adapter uses it for the horizontal food strip inside
 * each order row.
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
import com.tl.ggb.entity.remoteEntity.TOBusNewOrderListEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TOBusOrdeAllFoodAdapter extends BaseQuickAdapter<TOBusNewOrderListEntity.BodyBean.ListBean, BaseViewHolder> {

    public TOBusOrdeAllFoodAdapter(@Nullable List<TOBusNewOrderListEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_bus_order_all_food, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOBusNewOrderListEntity.BodyBean.ListBean item) {
        // The 5dp radius is converted to pixels for the current screen, with a margin of 0 and all
        // four corners rounded.
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
        // The image is center-cropped first and then rounded, so the corners are cut from the
        // cropped bitmap.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), roundedCorners);

        Glide.with(mContext)
                .load(item.getImg())
                .apply(RequestOptions.bitmapTransform(multi))
                .into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
        // For example, a price of 12.5 is shown as "¥12.5".
        helper.setText(R.id.tv_col_item_food_price,"¥"+item.getPrice());
        helper.setText(R.id.iv_col_item_goods_title, item.getTitle());
    }
}
