/*
 * Shows a credit history grouped by year. Each outer row sets the year text and fills its own
 * nested RecyclerView with a fresh CreditInnerAdapter over that year's entries. Inner rows
 * alternate their background by position. Each inner row is either a month heading or a
 * transaction line, chosen from which fields the entry carries.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TakeOutCreditListEntity;

import java.util.List;

public class TakeOutCreditAdapter extends BaseQuickAdapter<TakeOutCreditListEntity.BodyBean.ListBean, BaseViewHolder> {
    public TakeOutCreditAdapter(@Nullable List<TakeOutCreditListEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_credit_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeOutCreditListEntity.BodyBean.ListBean item) {
        helper.setText(R.id.iv_credit_year, item.getYear());
        RecyclerView rv = helper.getView(R.id.rv_inner_credits);
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous year's entries.
        rv.setAdapter(new CreditInnerAdapter(item.getYearList()));
        rv.setLayoutManager(new LinearLayoutManager(mContext));
    }


    static class CreditInnerAdapter extends BaseQuickAdapter<TakeOutCreditListEntity.BodyBean.ListBean.YearListBean, BaseViewHolder> {
        public CreditInnerAdapter(@Nullable List<TakeOutCreditListEntity.BodyBean.ListBean.YearListBean> data) {
            super(R.layout.item_takeout_credits, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TakeOutCreditListEntity.BodyBean.ListBean.YearListBean item) {
            // Even positions get the plain white color and odd ones the bg_to_credit_rect
            // drawable, e.g. positions 0 and 2 are white, 1 and 3 use the drawable; both branches
            // set a background, so a recycled view never keeps the other look.
            if (helper.getAdapterPosition() % 2 == 0) {
                helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qr_code_white));
            } else {
                helper.itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_to_credit_rect));
            }
            // An entry with a month but no amount and no balance is a heading: month 3 shows "3月"
            // and hides the transaction block. Any other entry, including one with a month plus an
            // amount, is drawn as a transaction. setGone takes true to show a view and false to
            // hide it.
            if (item.getMonth()!=null&&item.getAmount()==null&&item.getBalance()==null){
                helper.setText(R.id.tv_item_month,item.getMonth()+"月");
                helper.setGone(R.id.tv_item_month,true);
                helper.setGone(R.id.ll_item_left,false);
            }else {
                helper.setGone(R.id.tv_item_month,false);
                helper.setGone(R.id.ll_item_left,true);
                helper.setText(R.id.tv_item_name,item.getShopName());
                helper.setText(R.id.tv_item_time,item.getDealTime());
                helper.setText(R.id.tv_item_credits_reduce,item.getAmount());
                helper.setText(R.id.tv_item_credits_to_money,item.getBalance());
            }
        }
    }
}
