/*
 * Binds each day entry of a monthly income result into a row of adapter_income_details. The row
 * shows the deal time formatted as a date, or a failure message when the time is blank. It also
 * shows the amount, signed by the entry's direction.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ToMonthIncomeEntity;
import com.tl.ggb.utils.DateUtil;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

public class ToDayIncomeAdapter extends BaseQuickAdapter<ToMonthIncomeEntity.BodyBean.DayListBean, BaseViewHolder> {
    public ToDayIncomeAdapter(@Nullable List<ToMonthIncomeEntity.BodyBean.DayListBean> data) {
        super(R.layout.adapter_income_details, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToMonthIncomeEntity.BodyBean.DayListBean item) {

        // NullDispose is applied before isEmpty, so the blank check covers both a missing and an
        // empty deal time. Only a non-blank value is handed to the date formatter with the
        // "yyyy-MM-dd" pattern.
        if (!(stringDisposeUtil.NullDispose(item.getDealTime())).isEmpty()) {
            helper.setText(R.id.tv_income_time, DateUtil.formatTiem2(stringDisposeUtil.NullDispose(item.getDealTime()), "yyyy-MM-dd"));
        } else {
            helper.setText(R.id.tv_income_time, "获取时间失败");

        }

        // Only a direction of exactly "0" gets the "+ " prefix; every other value gets "- ". The
        // amount also goes through NullDispose, so a missing amount still produces text.
        if (stringDisposeUtil.NullDispose(item.getDirection()).equals("0")) {
            helper.setText(R.id.tv_income_money, "+ " +  stringDisposeUtil.NullDispose(item.getAmount()));
        } else {
            helper.setText(R.id.tv_income_money, "- " +  stringDisposeUtil.NullDispose(item.getAmount()));

        }

    }
}
