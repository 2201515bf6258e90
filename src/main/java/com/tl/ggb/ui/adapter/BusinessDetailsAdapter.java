/*
 * Shows each store image as a full-width square: the row's ImageView is resized to the screen
 * width in both dimensions, then Glide loads the image into it.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.StoreEntity;

import java.util.List;

public class BusinessDetailsAdapter extends BaseQuickAdapter<StoreEntity.BodyBean.Img, BaseViewHolder> {
    public BusinessDetailsAdapter(@Nullable List<StoreEntity.BodyBean.Img> data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreEntity.BodyBean.Img item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenWidth();
        imageView.setLayoutParams(layoutParams);
        // Glide decodes the image at 390x390 pixels and centre-crops it. The view then scales that
        // square to fill its own square, for example 1080x1080 on a screen 1080 pixels wide.
        Glide.with(mContext)
                .load(item.getImg())
                .override(390,390)
                .centerCrop()
                .into(imageView);
    }
}
