/*
 * Shows one comment image per item as a centre-cropped Glide load of the URL string. Tapping the
 * image opens BigImageActivity with that single URL under the "imageUrl" key.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.activity.BigImageActivity;

import java.util.List;

public class CommentsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentsImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_comments_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).centerCrop().into((ImageView) helper.getView(R.id.iv_img));
        // The listener is attached to the ImageView itself and captures this item's URL. It is
        // replaced on every bind, so a recycled view always opens the image it currently shows.
        helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BigImageActivity.class);
                intent.putExtra("imageUrl", item);
                mContext.startActivity(intent);
            }
        });
    }
}
