/*
 * Shows goods detail images as rows of full screen width whose height follows each bitmap's aspect
 * ratio, and opens a large-image screen with the image URL when a row is tapped. The height is
 * first set to the screen width, then replaced once Glide delivers the bitmap.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.activity.BigImageActivity;
import com.tl.ggb.entity.remoteEntity.GoodsDetailsEntity;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<GoodsDetailsEntity.BodyBean.ImgDetailListBean, BaseViewHolder> {
    public ImageAdapter(@Nullable List<GoodsDetailsEntity.BodyBean.ImgDetailListBean> data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsDetailsEntity.BodyBean.ImgDetailListBean item) {
        final ImageView imageView = helper.getView(R.id.iv_img);

        // Until the bitmap arrives the row is a square of screen width, which also clears a
        // recycled view's height left over from its previous image.
        int width = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = width;
        imageView.setLayoutParams(params);

        Glide.with(mContext)
                .asBitmap()
                .load(item.getImgUrl())

                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        float width = resource.getWidth();
                        float height = resource.getHeight();

                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.width = ScreenUtils.getScreenWidth();
                        // Height is scaled by screen width over bitmap width in float: a 750 by
                        // 1500 bitmap on a 1080-pixel screen gets 1500 * 1.44 = 2160.
                        params.height = (int) (height * (ScreenUtils.getScreenWidth() / width));

                        imageView.setLayoutParams(params);
                        imageView.setImageBitmap(resource);
                    }
                });
        // The whole row, not just the image, is the tap target.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, BigImageActivity.class);
            intent.putExtra("imageUrl", item.getImgUrl());
            mContext.startActivity(intent);
        });


    }
}
