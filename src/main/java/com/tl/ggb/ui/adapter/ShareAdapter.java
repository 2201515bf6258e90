/*
 * Lists share records with name, share time and phone number in the credits row layout, and
 * stripes the rows by adapter position: even positions get the qr_code_white colour and odd ones
 * app_list_bg. The balance label of that row layout is hidden.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ShareListEntity;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareListEntity.BodyBean.ListBean, BaseViewHolder> {
    public ShareAdapter(@Nullable List<ShareListEntity.BodyBean.ListBean> data) {
        super(R.layout.item_credits, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareListEntity.BodyBean.ListBean item) {
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qr_code_white));
        } else {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_list_bg));
        }
        // Name and time are turned into strings, so a null value shows as the text null.
        helper.setText(R.id.tv_item_name, item.getName()+"");
        helper.setText(R.id.tv_item_time,item.getShareTime()+"");
        helper.setText(R.id.tv_item_credits_reduce,item.getPhone());
        // setGone with false hides the view; with true it would show it.
        helper.setGone(R.id.tv_item_balance_label, false);
    }
}
