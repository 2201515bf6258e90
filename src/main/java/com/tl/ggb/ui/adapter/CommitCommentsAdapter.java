/*
 * Binds one row per ordered goods item on the comment-submission screen. Each row has a three-way
 * rating choice, a comment text box and a picker for up to several photos. The choice is stored in
 * the item as "1", "3" or "5", and the text and the selected images are also written back into the
 * item. Because of that, state survives row recycling and the item list can later be read to
 * submit comments. Photo selection runs through the inner SelectImgAdapter, whose first entry is
 * an "add" tile that opens the Album picker.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.localEntity.SelectedImageEntity;
import com.tl.ggb.entity.remoteEntity.OrderEntity;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class CommitCommentsAdapter extends BaseQuickAdapter<OrderEntity.BodyBean.ListBeanX.ListBean, BaseViewHolder> {

    public CommitCommentsAdapter(@Nullable List<OrderEntity.BodyBean.ListBeanX.ListBean> data) {
        super(R.layout.item_commit_comments, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderEntity.BodyBean.ListBeanX.ListBean item) {
        Glide.with(mContext).load(item.getImg()).centerCrop().into((ImageView) helper.getView(R.id.iv_goods_img));
        helper.setText(R.id.tv_goods_name, item.getTitle());
        CheckBox itemCkZp = helper.getView(R.id.ck_zp);
        CheckBox itemCkhp = helper.getView(R.id.ck_hp);
        CheckBox itemCkcp = helper.getView(R.id.ck_cp);
        // Restores the choice from the stored code: "1" checks ck_cp, "3" ck_zp, "5" ck_hp. An
        // empty or other value leaves all boxes unchecked.
        itemCkcp.setChecked(false);
        itemCkZp.setChecked(false);
        itemCkhp.setChecked(false);
        if (!StringUtils.isEmpty(item.getCommentStatus())) {
            if ("1".equals(item.getCommentStatus())) {
                itemCkcp.setChecked(true);
                itemCkZp.setChecked(false);
                itemCkhp.setChecked(false);
            } else if ("3".equals(item.getCommentStatus())) {
                itemCkcp.setChecked(false);
                itemCkZp.setChecked(true);
                itemCkhp.setChecked(false);
            } else if ("5".equals(item.getCommentStatus())) {
                itemCkcp.setChecked(false);
                itemCkZp.setChecked(false);
                itemCkhp.setChecked(true);
            }
        }

        // One shared listener makes the three boxes behave like a radio group. It clears all
        // three, re-checks the tapped one and records its code on the item, so the next bind
        // restores the same choice.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCkZp.setChecked(false);
                itemCkhp.setChecked(false);
                itemCkcp.setChecked(false);
                ((CheckBox) view).setChecked(true);
                switch (view.getId()) {
                    case R.id.ck_cp:
                        item.setCommentStatus("1");
                        break;
                    case R.id.ck_hp:
                        item.setCommentStatus("5");
                        break;
                    case R.id.ck_zp:
                        item.setCommentStatus("3");
                        break;
                }
            }
        };
        itemCkcp.setOnClickListener(onClickListener);
        itemCkZp.setOnClickListener(onClickListener);
        itemCkhp.setOnClickListener(onClickListener);
        EditText editText = helper.getView(R.id.et_comments);
        // A recycled EditText still carries the watcher from its previous item, kept in the view
        // tag. It must be removed before setText, or the old watcher would copy this item's text
        // into the previous item.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(item.getCommentsContent());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setCommentsContent(editable.toString());
            }
        };
        // The new watcher is added only after setText, so filling in the stored text does not
        // trigger a redundant write-back. The watcher is tagged so the next bind can detach it.
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
        RecyclerView mRecyclerView = helper.getView(R.id.rv_comments_goods_img);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The image list is created once per item and kept on the item. Later binds reuse it, so
        // picked photos are not lost when the row scrolls away.
        if (item.getSelectedImageEntities() == null) {
            item.setSelectedImageEntities(initSelectImgData(mRecyclerView));
        }
        SelectImgAdapter imgAdapter = new SelectImgAdapter(item.getSelectedImageEntities());
        mRecyclerView.setAdapter(imgAdapter);
    }


    /**
     * Builds the starting image list with a single default entry, which SelectImgAdapter shows as
     * the add-photo tile. The same list is also stored as the RecyclerView's tag.
     */
    private ArrayList<SelectedImageEntity> initSelectImgData(RecyclerView mRecyclerView) {
        ArrayList<SelectedImageEntity> imageEntities = new ArrayList<>();
        SelectedImageEntity entity = new SelectedImageEntity();
        entity.setDefault(true);
        imageEntities.add(entity);
        mRecyclerView.setTag(imageEntities);
        return imageEntities;
    }

    /**
     * Shows the add tile and the picked photos for one goods row. Its mData is the same list
     * object held by the item, so additions and removals here change the item directly.
     */
    class SelectImgAdapter extends BaseQuickAdapter<SelectedImageEntity, BaseViewHolder> {

        public SelectImgAdapter(@Nullable List<SelectedImageEntity> data) {
            super(R.layout.item_sel_img, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelectedImageEntity entity) {
            // The default tile opens the Album picker with multiple choice, the camera, three
            // columns and at most six files per pick. It hides the delete icon and shows a fixed
            // drawable.
            if (entity.isDefault()) {
                holder.itemView.setOnClickListener(view -> Album.image(mContext)
                        .multipleChoice()
                        .selectCount(6)
                        .camera(true)
                        .columnCount(3)
                        .onResult(list -> handleImg(list))
                        .start());
                holder.getView(R.id.iv_img_delete).setVisibility(View.GONE);
                holder.setImageResource(R.id.iv_sel_img, R.drawable.icon_save);
            } else {
                // A recycled holder may have been the add tile before, so its click listener is
                // cleared for photo entries.
                holder.itemView.setOnClickListener(null);
                Glide.with(mContext).load(entity.getImagePath()).centerCrop().into((ImageView) holder.getView(R.id.iv_sel_img));
                holder.getView(R.id.iv_img_delete).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_img_delete).setOnClickListener(view -> {
                    // The entry is removed by the holder's current layout position, and the whole
                    // list is redrawn so the remaining positions are bound again.
                    mData.remove(holder.getLayoutPosition());
                    notifyDataSetChanged();
                });
            }
        }

        /**
         * Appends one non-default entry per picked file after the existing entries, then redraws
         * the list.
         */
        void handleImg(ArrayList<AlbumFile> list) {
            for (AlbumFile albumFile : list) {
                SelectedImageEntity entity = new SelectedImageEntity();
                entity.setImagePath(albumFile.getPath());
                entity.setDefault(false);
                mData.add(entity);
            }
            notifyDataSetChanged();
        }
    }


}
