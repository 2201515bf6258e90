/*
 * Renders withdrawal records with alternating row shading and a kind label chosen by type. Each
 * row shows the date, the balance and the cash-out amount, with status text appended in
 * parentheses when present.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.HkTxEntity;

import java.util.List;

/**
 * 提现记录适配器
 */
public class RecordAdapter extends BaseQuickAdapter<HkTxEntity.BodyBean.ListBean, BaseViewHolder> {

    public RecordAdapter(@Nullable List<HkTxEntity.BodyBean.ListBean> listEntityList) {
        super(R.layout.item_credits, listEntityList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HkTxEntity.BodyBean.ListBean item) {
        TextView tv = helper.getView(R.id.tv_item_credits_to_money);
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.app_avatar_yellow));
        // Even adapter positions get the list background color and odd ones get white, so
        // positions 0, 2 and 4 share one shade.
        if(helper.getAdapterPosition() % 2 == 0){
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_list_bg));
        }else{
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qr_code_white));
        }
        // Only type 2 is labeled manual withdrawal; every other value, including unknown ones,
        // shows system withdrawal.
        if(item.getType() == 2){
            helper.setText(R.id.tv_item_name, "手动提现");
        }else{
            helper.setText(R.id.tv_item_name, "系统提现");
        }
        helper.setText(R.id.tv_item_time, item.getDate());
        helper.setText(R.id.tv_item_credits_to_money, item.getBalance());
        // A cash-out of 100 with status text X shows 100(X). A null or empty status shows the
        // amount alone.
        if(TextUtils.isEmpty(item.getStatusStr())){
            helper.setText(R.id.tv_item_credits_reduce, item.getCashOut());
        }else{
            helper.setText(R.id.tv_item_credits_reduce, item.getCashOut()+"("+item.getStatusStr()+")");
        }
    }
}
