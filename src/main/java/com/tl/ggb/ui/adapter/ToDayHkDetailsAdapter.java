/*
 * Binds each day-detail record into a row of item_busi_day_list, showing its category label, a
 * signed amount and its deal time. Type 0 is shown as business income with a plus sign. Any other
 * type is shown as a withdrawal with a minus sign.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ToDayDetailsEntity;

import java.util.List;

public class ToDayHkDetailsAdapter extends BaseQuickAdapter<ToDayDetailsEntity.BodyBean.ListBean, BaseViewHolder> {
    public ToDayHkDetailsAdapter(@Nullable List<ToDayDetailsEntity.BodyBean.ListBean> data) {
        super(R.layout.item_busi_day_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToDayDetailsEntity.BodyBean.ListBean item) {

        String mony ;
        // Only type 0 counts as income, so an unknown type falls into the withdrawal branch. For
        // example, a realAccount of 12.5 with type 0 shows "+12.5", and with type 1 shows "-12.5".
        if (item.getType() ==0){
            mony="+"+item.getRealAccount();
            helper.setText(R.id.tv_type_name,"营业收入");

        }else {
            mony="-"+item.getRealAccount();
            helper.setText(R.id.tv_type_name,"提现支取");

        }
        helper.setText(R.id.tv_item_money, mony);
        helper.setText(R.id.tv_date,item.getDealTime());
    }
}
