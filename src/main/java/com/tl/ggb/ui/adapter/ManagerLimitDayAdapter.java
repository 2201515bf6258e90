/*
 * Shows one row per entry with its money amount and creation time.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ManagerBean;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

public class ManagerLimitDayAdapter extends BaseQuickAdapter<ManagerBean.BodyBean.PageBean.ListBeanX.ListBean, BaseViewHolder> {
    public ManagerLimitDayAdapter(@Nullable List<ManagerBean.BodyBean.PageBean.ListBeanX.ListBean> data) {
        super(R.layout.item_details_day, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ManagerBean.BodyBean.PageBean.ListBeanX.ListBean item) {
        // Each value goes through NullDispose and is joined to an empty string, so the text set is
        // a String whatever type NullDispose returns.
        helper.setText(R.id.tv_item_details_money, "" + stringDisposeUtil.NullDispose(item.getMoney()));

        helper.setText(R.id.tv_time_details, "" + stringDisposeUtil.NullDispose(item.getCreateTime()));
    }
}
