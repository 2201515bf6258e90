/*
 * Renders rider income ledger rows in one of two layouts, fixed for the whole list by the type
 * passed at construction.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.RiderIncomeEntity;

import java.util.List;

/**
 * 骑士收入流水适配器
 */
public class RiderMyIncomeAdapter extends BaseQuickAdapter<RiderIncomeEntity.BodyBean.ListBean, BaseViewHolder> {
    /**
     * Set only in the constructor. Values 0 and 1 select the order layout, and any other value
     * selects the non-order layout.
     */
    private int moneyType = 0;
    public RiderMyIncomeAdapter(@Nullable List<RiderIncomeEntity.BodyBean.ListBean> data,int mType) {
        super(R.layout.item_rider_income, data);
        moneyType = mType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RiderIncomeEntity.BodyBean.ListBean item) {
        helper.setText(R.id.tv_income_type,item.getTypeName());
        helper.setText(R.id.tv_item_income_time,item.getDealTime());
        // Order rows show the order code in brackets and the full income. Other rows show the
        // short type name and put the same income in a different field. The balance is set in both
        // cases.
        if(moneyType == 0 || moneyType == 1){
            helper.setGone(R.id.rl_has_order,true);
            helper.setGone(R.id.rl_no_order,false);
            helper.setText(R.id.tv_item_income_order_num,"【订单编号"+item.getOrderCode()+"】");
            helper.setText(R.id.tv_item_order_income,item.getFullIncome());
        } else{
            helper.setGone(R.id.rl_has_order,false);
            helper.setGone(R.id.rl_no_order,true);
            helper.setText(R.id.tv_income_short_type,item.getTypeShortName());
            helper.setText(R.id.tv_item_income_send,item.getFullIncome());
        }
        helper.setText(R.id.tv_item_income_balance,item.getFullBlance());
    }
}
