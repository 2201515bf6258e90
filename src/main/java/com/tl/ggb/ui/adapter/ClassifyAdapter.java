/*
 * Shows each category's name with a circle-cropped image. The last position always shows the
 * bundled more icon instead of that category's photo.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ClassfiyEntity;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<ClassfiyEntity.BodyBean, BaseViewHolder> {
    public ClassifyAdapter(@Nullable List<ClassfiyEntity.BodyBean> data) {
        super(R.layout.item_classify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassfiyEntity.BodyBean item) {
        helper.setText(R.id.tv_item_classify_text, item.getName());
        // With five categories, positions 0 to 3 load their photos and position 4 loads icon_more.
        // The name text of the last item is still taken from its data.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            Glide.with(mContext)
                    .load(R.drawable.icon_more)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_item_classify_img));
        } else {
            // Photos are circle-cropped straight from the URL, with no centre crop before the
            // circle crop.
            Glide.with(mContext)
                    .load(item.getPhoto())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.iv_item_classify_img));
        }
    }
}
