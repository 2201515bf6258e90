/*
 * Shows one food of a comment or complaint order in a row, with a center-cropped image rounded at
 * 5dp and the food's title.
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
import com.tl.ggb.entity.remoteEntity.TOCommAndComplaintListEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TOCommAllFoodAdapter extends BaseQuickAdapter<TOCommAndComplaintListEntity.BodyBean.ListBean.OrderDetailVOListBean, BaseViewHolder> {

    public TOCommAllFoodAdapter(@Nullable List<TOCommAndComplaintListEntity.BodyBean.ListBean.OrderDetailVOListBean> data) {
        super(R.layout.item_to_order_all_food, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOCommAndComplaintListEntity.BodyBean.ListBean.OrderDetailVOListBean item) {

        // Converts 5dp to pixels for the radius, with a margin of 0 and all corners rounded.
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(ConvertUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), roundedCorners);

        // The image comes from getImgUrl, and bitmapTransform applies the crop and then the
        // rounding.
        Glide.with(mContext)
                .load(item.getImgUrl())
                .apply(RequestOptions.bitmapTransform(multi))
                .into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
        // Only the title is shown as text.
        helper.setText(R.id.iv_col_item_goods_title, item.getTitle());
    }
}
