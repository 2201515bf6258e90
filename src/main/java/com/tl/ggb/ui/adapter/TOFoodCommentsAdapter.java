/*
 * Binds one product review per row: comment text, reviewer name, goods title, date, a read-only
 * star score, the user's avatar and a horizontal strip of review pictures. When the nickname is
 * empty, the row shows the username passed through stringDisposeUtil.changPhoneNumber instead. The
 * creation time is formatted as yyyy-MM-dd through DateUtil.formatTiem.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TOFoodCommListEntity;
import com.tl.ggb.ui.widget.StarBar;
import com.tl.ggb.utils.DateUtil;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论
 **/
public class TOFoodCommentsAdapter extends BaseQuickAdapter<TOFoodCommListEntity.BodyBean.ListBean, BaseViewHolder> {


    public TOFoodCommentsAdapter(@Nullable List<TOFoodCommListEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_food_comment, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TOFoodCommListEntity.BodyBean.ListBean item) {

        helper.setText(R.id.tv_item_comments, item.getComment());
        //评论昵称
        if (!stringDisposeUtil.NullDispose(item.getNikename()).isEmpty())
            helper.setText(R.id.tv_item_user_nick, item.getNikename());
        else helper.setText(R.id.tv_item_user_nick,
                stringDisposeUtil.changPhoneNumber(stringDisposeUtil.NullDispose(item.getUsername())));


        //商品名
        helper.setText(R.id.tv_item_goods_name, item.getTitle());
        //评论时间
        helper.setText(R.id.tv_item_comments_time,
                DateUtil.formatTiem(stringDisposeUtil.NullDispose(item.getCreateTime()), "yyyy-MM-dd"));


        StarBar starBar = helper.getView(R.id.sb_star_bar);

        // Touch is turned off, so the stars only display the stored score and cannot be changed.
        starBar.setStarMark(item.getScore());
        starBar.setEnableTouch(false);

        RecyclerView rv_item_image = helper.getView(R.id.rv_item_image);
        rv_item_image.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));

        // The picture beans are turned into a plain list of image URLs for CommentsImgAdapter.
        // getPics must return a list, which is empty when the review has no pictures.
        List<String> list = new ArrayList<>();

        for (TOFoodCommListEntity.BodyBean.ListBean.PicsBean k : item.getPics()) {
            list.add(k.getImg());
        }

        // A fresh image adapter is built on each bind, so a recycled row never shows another
        // review's pictures.
        CommentsImgAdapter adapter = new CommentsImgAdapter(list);

        rv_item_image.setAdapter(adapter);

        Glide.with(mContext).load(item.getIcon()).centerCrop().into((ImageView) helper.getView(R.id.iv_item_user_icon));


    }


}
