/*
 * Binds the rows of a credits history list. It alternates the row background colour, shows the
 * type name and time, and shows the amount with a sign taken from the direction field, plus the
 * balance after the change.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.CreditsEntity;

import java.util.List;

public class CreditsAdapter extends BaseQuickAdapter<CreditsEntity.BodyBean.ListBean, BaseViewHolder> {

    public CreditsAdapter(@Nullable List<CreditsEntity.BodyBean.ListBean> data) {
        super(R.layout.item_credits, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditsEntity.BodyBean.ListBean item) {

        // Even adapter positions (0, 2, 4…) get the white background and odd ones the list colour,
        // giving striped rows.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qr_code_white));
        } else {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_list_bg));
        }
        helper.setText(R.id.tv_item_name, item.getTypeName());
        helper.setText(R.id.tv_item_time, item.getDealTime());
        // Direction 0 is shown as a gain, for example amount 20 as "+20". Every other value, not
        // just 1, is shown as a deduction "-20".
        if (item.getDirection() == 0) {
            helper.setText(R.id.tv_item_credits_reduce, "+" + item.getAmount());
        } else {
            helper.setText(R.id.tv_item_credits_reduce, "-" + item.getAmount());
        }
        helper.setText(R.id.tv_item_credits_to_money, "" + item.getBalance());
    }
}
