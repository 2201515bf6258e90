/*
 * Shows picked images with delete buttons next to a default item that opens the Album
 * multi-picker. handleImg appends the chosen files to the shared mData list and refreshes the
 * whole list, so the default item keeps its position.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.SelectedImageEntity;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：选择图片适配器
 */
public class SelectImgAdapter extends BaseQuickAdapter<SelectedImageEntity, BaseViewHolder> {
    public SelectImgAdapter(@Nullable List<SelectedImageEntity> data) {
        super(R.layout.item_sel_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectedImageEntity item) {
        if (item.isDefault()) {
            helper.itemView.setOnClickListener(v -> {
                Album.image(mContext) // Image selection.
                        .multipleChoice()
                        .selectCount(6)
                        .camera(true)
                        .columnCount(3)
                        .onResult(result -> {
                            handleImg(result);
                        })
                        .start();
            });
            helper.getView(R.id.iv_img_delete).setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_sel_img,R.drawable.icon_save);
        } else {
            // Clearing the listener stops a recycled default-item view from opening the picker on
            // an image row.
            helper.itemView.setOnClickListener(null);
            Glide.with(mContext).load(item.getImagePath()).centerCrop().into((ImageView) helper.getView(R.id.iv_sel_img));
            helper.getView(R.id.iv_img_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_img_delete).setOnClickListener(v -> {
                // The position is read from the holder at tap time, so it reflects earlier
                // removals; the full refresh rebinds the rows that shifted.
                mData.remove(helper.getLayoutPosition());
                notifyDataSetChanged();
            });
        }
    }

    /**
     * setDefault(false) is what makes convert render the new entry as a thumbnail with a delete
     * button.
     */
    void handleImg(ArrayList<AlbumFile> result) {
        for (AlbumFile file : result) {
            SelectedImageEntity imageEntity = new SelectedImageEntity();
            imageEntity.setImagePath(file.getPath());
            imageEntity.setDefault(false);
            mData.add(imageEntity);
        }
        notifyDataSetChanged();
    }
}
