/*
 * Binds each record row: its type name, date, three money amounts shown with a ￥ prefix, and the
 * nickname ID.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;

import java.util.List;

public class SkRecordAdapter extends BaseQuickAdapter<SkRecordEntity.BodyBean.ListBean,BaseViewHolder> {
    /**
     * These fields are annotated for view binding; convert sets the same view IDs through the
     * holder instead.
     */
    @BindView(R.id.tv_item_sk_type)
    TextView tvItemSkType;
    @BindView(R.id.tv_item_sk_time)
    TextView tvItemSkTime;
    @BindView(R.id.tv_item_sk_pay_money)
    TextView tvItemSkPayMoney;
    @BindView(R.id.tv_item_sk_real_pay_money)
    TextView tvItemSkRealPayMoney;
    @BindView(R.id.tv_item_sk_balance)
    TextView tvItemSkBalance;
    @BindView(R.id.tv_item_sk_nick)
    TextView tvItemSkNick;

    public SkRecordAdapter(@Nullable List<SkRecordEntity.BodyBean.ListBean> data) {
        super(R.layout.item_sk_record,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkRecordEntity.BodyBean.ListBean item) {
        helper.setText(R.id.tv_item_sk_type,item.getTypeName());
        helper.setText(R.id.tv_item_sk_time,item.getDate());
        // Amounts are joined to the prefix as they come, with no number formatting.
        helper.setText(R.id.tv_item_sk_pay_money,"￥"+item.getInoutMoney());
        helper.setText(R.id.tv_item_sk_real_pay_money,"￥"+item.getFactMoney());
        helper.setText(R.id.tv_item_sk_balance,"￥"+item.getMoney());
        helper.setText(R.id.tv_item_sk_nick,"昵称ID:"+item.getNickNameID());
    }
}
