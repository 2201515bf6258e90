/*
 * Binds each name-value pair into one row of item_to_month_count, with the name as the type label
 * and the value as the money text.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.MapsBean;

import java.util.List;

public class ToMonthCountAdapter extends BaseQuickAdapter<MapsBean, BaseViewHolder> {
    public ToMonthCountAdapter(@Nullable List<MapsBean> data) {
        super(R.layout.item_to_month_count, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MapsBean item) {
        helper.setText(R.id.tv_type_name,item.getName());
        helper.setText(R.id.tv_money,item.getValue());
    }
}
