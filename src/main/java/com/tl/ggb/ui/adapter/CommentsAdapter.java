/*
 * Binds each comment row of a review list. It fills in the text fields, shows a star rating parsed
 * from the comment's star string, loads the commenter's avatar with Glide and builds a horizontal
 * nested list of the comment's images through CommentsImgAdapter. A listener on that nested
 * adapter opens BigImageActivity with the full image URL list when the comment has at least one
 * image.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.activity.BigImageActivity;
import com.tl.ggb.entity.remoteEntity.CommentsListEntity;
import com.tl.ggb.ui.widget.StarBar;

import java.util.List;

public class CommentsAdapter extends BaseQuickAdapter<CommentsListEntity.BodyBean.InfoBean.ListBean, BaseViewHolder> {

    public CommentsAdapter(@Nullable List<CommentsListEntity.BodyBean.InfoBean.ListBean> data) {
        super(R.layout.item_comments, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentsListEntity.BodyBean.InfoBean.ListBean item) {
        helper.setText(R.id.tv_item_comments, item.getCommDetail());
        helper.setText(R.id.tv_item_user_nick, item.getCommUserName());
        helper.setText(R.id.tv_item_user_nick, item.getCommUserName());
        helper.setText(R.id.tv_item_goods_name, item.getTitle());
        helper.setText(R.id.tv_item_comments_time, item.getCommDate());
        StarBar starBar = helper.getView(R.id.sb_star_bar);
        // Float.parseFloat throws on a null or non-numeric star string, so the entity must carry a
        // number here, for example "4.5". Touch is turned off so the bar only displays the rating.
        starBar.setStarMark(Float.parseFloat(item.getCommStar()));
        starBar.setEnableTouch(false);
        RecyclerView mRecyclerView = helper.getView(R.id.rv_item_image);
        // Rows are recycled, so every bind gives the nested list a fresh horizontal layout manager
        // and a fresh adapter over this item's images. Otherwise a reused row could show the
        // images of the comment bound before it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        CommentsImgAdapter adapter =new CommentsImgAdapter(item.getCommImgList());
        mRecyclerView.setAdapter(adapter);
        Glide.with(mContext).load(item.getCommUserImg()).centerCrop().into((ImageView) helper.getView(R.id.iv_item_user_icon));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // A comment without images has no list to pass on, so the tap is ignored instead
                // of opening an empty viewer.
                if (item.getCommImgList() == null || item.getCommImgList().size() == 0) {
                    return;
                }
                Intent intent = new Intent(mContext, BigImageActivity.class);
                // The whole list goes under the "imageUrls" key, so the viewer gets every image of
                // the comment and not only the tapped one.
                intent.putStringArrayListExtra("imageUrls", item.getCommImgList());
                mContext.startActivity(intent);
            }
        });
    }
}
