/*
 * Renders red-packet ledger rows, where each item is either a month header or a transaction line,
 * with alternating background shading by position.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.RedBagListEntity;

import java.util.List;

/**
 * 推广中心: 红包明细适配器
 */
public class RedBagRecordAdapter extends BaseQuickAdapter<RedBagListEntity.BodyBean.ListBean, BaseViewHolder> {

    public RedBagRecordAdapter(@Nullable List<RedBagListEntity.BodyBean.ListBean> data) {
        super(R.layout.item_redbag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RedBagListEntity.BodyBean.ListBean item) {
        if(helper.getAdapterPosition() % 2 == 0){
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.qr_code_white));
        }else{
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.app_list_bg));
        }
        // An item counts as a month header only when month is set and both year and amount are
        // null. It then shows just the month text, so 5 becomes 5月, and hides both detail columns.
        if(item.getMonth() != null
                && item.getYear() == null
                && item.getAmount() == null){
            helper.setGone(R.id.tv_item_month,true);
            helper.setText(R.id.tv_item_month,item.getMonth()+"月");
            helper.setGone(R.id.ll_item_left,false);
            helper.setGone(R.id.ll_item_right,false);
        }else{
            // Every other item hides the month label and fills in the description, time, amount
            // and balance. Both branches set all three visibilities because rows are recycled
            // across the two kinds.
            helper.setGone(R.id.tv_item_month,false);
            helper.setGone(R.id.ll_item_left,true);
            helper.setGone(R.id.ll_item_right,true);
            helper.setText(R.id.tv_item_name,item.getDescription());
            helper.setText(R.id.tv_item_time,item.getDealTime());
            helper.setText(R.id.tv_item_credits_reduce,item.getAmount());
            helper.setText(R.id.tv_item_credits_to_money,item.getBalance());
        }
    }
}
