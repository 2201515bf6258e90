/*
 * Binds each record entry to a striped row that shows the type name, the date and two amounts. The
 * amount view is recoloured on every bind, and the balance label is hidden in every row.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;

import java.util.List;

public class FkRecordAdapter extends BaseQuickAdapter<SkRecordEntity.BodyBean.ListBean, BaseViewHolder> {

    public FkRecordAdapter(@Nullable List<SkRecordEntity.BodyBean.ListBean> data) {
        super(R.layout.item_credits, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SkRecordEntity.BodyBean.ListBean sk) {
        TextView tvItemCreditsToMoney = helper.getView(R.id.tv_item_credits_to_money);
        // The colour is reapplied on each bind because the layout's default may differ and
        // recycled rows must look the same.
        tvItemCreditsToMoney.setTextColor(ContextCompat.getColor(mContext,R.color.app_avatar_yellow));
        // Even adapter positions (0, 2, 4…) get the list background and odd ones get white, which
        // alternates the rows.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_list_bg));
        } else {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qr_code_white));
        }

            helper.setText(R.id.tv_item_name, sk.getTypeName());
            helper.setText(R.id.tv_item_time, sk.getDate());
            helper.setText(R.id.tv_item_credits_to_money, sk.getFactMoney());
            helper.setText(R.id.tv_item_credits_reduce, sk.getMoney());
            // In this BaseViewHolder, setGone with false sets the view to GONE, so the balance
            // label takes no space in these rows.
            helper.setGone(R.id.tv_item_balance_label, false);

    }
}
