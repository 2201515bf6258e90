/*
 * Drives an image grid that mixes placeholder items (a carousel slot marked default and a
 * main-image slot marked main) with picked images that show a thumbnail and a delete button.
 * Tapping a placeholder opens the Album picker, and handleImg inserts each chosen file at the
 * front of the shared mData list before one full refresh.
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
public class SelTOBusImgAdapter extends BaseQuickAdapter<SelectedImageEntity, BaseViewHolder> {
    public SelTOBusImgAdapter(@Nullable List<SelectedImageEntity> data) {
        super(R.layout.item_to_bus_sel_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectedImageEntity item) {
        View.OnClickListener listener = v -> {
            if (item.isDefault()) {
                // The carousel picker opens only while the list holds at most 5 items and asks for
                // 6 minus the current size; placeholders count toward that size, so with 2 items
                // up to 4 files can be chosen.
                if (mData.size() > 5) {
                    return;
                }
                Album.image(mContext) // Image selection.
                        .multipleChoice()
                        .selectCount(6 - mData.size())
                        .camera(true)
                        .columnCount(3)
                        .onResult(result -> {
                            handleImg(result);
                        })
                        .start();
            } else if (item.isMain()) {
                // The main-image picker opens only while the list holds at most one item, so any
                // other entry in the list blocks it.
                if (mData.size() > 1) {
                    return;
                }
                Album.image(mContext) // Image selection.
                        .singleChoice()
                        .camera(true)
                        .columnCount(3)
                        .onResult(result -> {
                            handleImg(result);
                        })
                        .start();
            }
        };
        if (item.isDefault()) {
            helper.itemView.setOnClickListener(listener);
            helper.getView(R.id.iv_img_delete).setVisibility(View.GONE);
            helper.setText(R.id.tv_tip, "轮播图");
            helper.setGone(R.id.ll_no_sel, true);
            helper.setGone(R.id.iv_sel_img2, false);
        } else if (item.isMain()) {
            helper.itemView.setOnClickListener(listener);
            helper.getView(R.id.iv_img_delete).setVisibility(View.GONE);
            helper.setText(R.id.tv_tip, "主图");
            helper.setGone(R.id.ll_no_sel, true);
            helper.setGone(R.id.iv_sel_img2, false);
        } else {
            // The listener is cleared so a recycled placeholder view does not keep opening the
            // picker for a picked image.
            helper.itemView.setOnClickListener(null);
            helper.setGone(R.id.ll_no_sel, false);
            helper.setGone(R.id.iv_sel_img2, true);
            helper.setVisible(R.id.iv_img_delete, true);
            Glide.with(mContext).load(item.getImagePath()).centerCrop().into((ImageView) helper.getView(R.id.iv_sel_img2));
            helper.getView(R.id.iv_img_delete).setOnClickListener(v -> {
                // The row is removed by its layout position, then the whole list is refreshed
                // because every following row shifts.
                mData.remove(helper.getLayoutPosition());
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Each chosen file becomes a non-default entry flagged with setUpdate(true). Inserting at
     * index 0 pushes the placeholders toward the end and reverses the picked order, so files A
     * then B end up as B, A at the front.
     */
    void handleImg(ArrayList<AlbumFile> result) {
        for (AlbumFile file : result) {
            SelectedImageEntity imageEntity = new SelectedImageEntity();
            imageEntity.setImagePath(file.getPath());
            imageEntity.setDefault(false);
            imageEntity.setUpdate(true);
            mData.add(0, imageEntity);
        }
        notifyDataSetChanged();
    }
}
