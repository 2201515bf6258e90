/*
 * Shows classification tiles, each with a name and an image loaded by Glide. Every tile except the
 * last loads its image from the item's title field. The last tile instead shows the bundled
 * home_icon_all drawable cropped to a circle, whatever that item holds.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ToClassifyEntity;

import java.util.List;

public class ToClassifyAdapter extends BaseQuickAdapter<ToClassifyEntity.BodyBean, BaseViewHolder> {
    public ToClassifyAdapter(@Nullable List<ToClassifyEntity.BodyBean> data) {
        super(R.layout.item_to_classify, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToClassifyEntity.BodyBean item) {
        helper.setText(R.id.tv_item_classify_text, item.getName());
        /**
         * 最后一个加载 全部 图片
         */
        if (helper.getLayoutPosition() == mData.size() - 1) {
            Glide.with(mContext)
                    .load(R.drawable.home_icon_all)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_item_classify_img));
        } else {
            Glide
                    .with(mContext)
                    .load(item.getTitle())
                    .into((ImageView) helper.getView(R.id.iv_item_classify_img));
        }
    }
}
