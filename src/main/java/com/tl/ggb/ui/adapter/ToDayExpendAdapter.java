/*
 * Lists a month's daily entries as income-detail rows, showing each entry's date formatted with
 * the pattern yyyy-MM-dd and its amount signed by direction.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ToMonthExpendEntity;
import com.tl.ggb.utils.DateUtil;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

public class ToDayExpendAdapter extends BaseQuickAdapter<ToMonthExpendEntity.BodyBean.DayListBean, BaseViewHolder> {

    public ToDayExpendAdapter(@Nullable List<ToMonthExpendEntity.BodyBean.DayListBean> data) {
        super(R.layout.adapter_income_details, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToMonthExpendEntity.BodyBean.DayListBean item) {
        // When the time is empty after NullDispose, formatting is skipped and a fixed failure text
        // is shown instead.
        if (!stringDisposeUtil.NullDispose(item.getDealTime()).isEmpty()){
            helper.setText(R.id.tv_income_time, DateUtil.formatTiem2(stringDisposeUtil.NullDispose(item.getDealTime()),"yyyy-MM-dd"));
        }else {
            helper.setText(R.id.tv_income_time,"获取时间失败");
        }
        // Direction "0" gets a "+ " prefix and any other value gets "- ", e.g. direction "0" with
        // amount 30 shows "+ 30"; the sign is only text, and the amount itself is not changed.
        if (stringDisposeUtil.NullDispose(item.getDirection()).equals("0")){
            helper.setText(R.id.tv_income_money,"+ "+stringDisposeUtil.NullDispose(item.getAmount()));
        }else {
            helper.setText(R.id.tv_income_money,"- "+stringDisposeUtil.NullDispose(item.getAmount()));
        }
    }
}
