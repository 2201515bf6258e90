/*
 * Lists the goods in one shipment, each with its description, its send-status text and an image
 * loaded by Glide.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ExpressEntity;

import java.util.List;

public class ExpressOrderAdpater extends BaseQuickAdapter<ExpressEntity.BodyBean.TrackListBean, BaseViewHolder> {

    public ExpressOrderAdpater(@Nullable List<ExpressEntity.BodyBean.TrackListBean> data) {
        super(R.layout.item_express_orders, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExpressEntity.BodyBean.TrackListBean item) {
        helper.setText(R.id.iv_col_item_goods_title, item.getDescription());
        helper.setText(R.id.tv_express_status, item.getSendStatus());
        // The transforms run in order, first a centre crop and then corners rounded with a
        // 10-pixel radius, so the rounding applies to the cropped image.
        Glide.with(mContext).load(item.getImg()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10))).into((ImageView) helper.getView(R.id.iv_item_goods_img));
    }
}
