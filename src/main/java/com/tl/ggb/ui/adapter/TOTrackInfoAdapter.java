/*
 * Lists rider-tracking steps as rows of name and time. The first row gets a motorbike icon and the
 * others a corner icon, and the last row hides its divider.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOTrackInfoEntity;

import java.util.List;

public class TOTrackInfoAdapter extends BaseQuickAdapter<TOTrackInfoEntity.BodyBean, BaseViewHolder> {
    public TOTrackInfoAdapter(@Nullable List<TOTrackInfoEntity.BodyBean> data) {
        super(R.layout.item_to_track_info, data);


    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TOTrackInfoEntity.BodyBean item) {
        // The icon is chosen by adapter position, so only position 0 gets the motorbike icon,
        // whatever the data says.
        if (holder.getAdapterPosition() == 0) {
            Glide.with(mContext).load(R.drawable.icon_to_track_moto).into((ImageView) holder.getView(R.id.iv_track_type));
        } else {
            Glide.with(mContext).load(R.drawable.icon_to_track_info_corner).into((ImageView) holder.getView(R.id.iv_track_type));
        }

        holder.setText(R.id.tv_track_desc, item.getName());
        holder.setText(R.id.tv_track_time, item.getValue());
        // The row at index size - 1 hides ll_devide. Every other row shows it, which also restores
        // it on a recycled row that was last.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setGone(R.id.ll_devide, false);
        } else {
            holder.setGone(R.id.ll_devide, true);

        }
    }
}
