/*
 * Shows each refund image of a post-sale detail as a centre-cropped thumbnail with 4 dp rounded
 * corners, loaded through Glide into the row's image view.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.PostSaleDetailEntity;

import java.util.List;

public class AppRefImgAdpater extends BaseQuickAdapter<PostSaleDetailEntity.BodyBean.RefundImgListBean, BaseViewHolder> {
    public AppRefImgAdpater(@Nullable List<PostSaleDetailEntity.BodyBean.RefundImgListBean> data) {
        super(R.layout.item_app_ref_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PostSaleDetailEntity.BodyBean.RefundImgListBean item) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap. dp2px converts 4 dp for the screen density, for example to 12 px at density 3.
        Glide.with(mContext)
                .load(item.getImgUrl())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(4))))
                .into((ImageView) helper.getView(R.id.iv_item_app_refimg));

    }
}
