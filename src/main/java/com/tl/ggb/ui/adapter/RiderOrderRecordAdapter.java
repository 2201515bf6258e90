/*
 * Fills each completed rider order row in today's task list with the income, food amount, shop
 * name, recipient with the telHide value, order code, and start time with duration.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.RiderOrderEntity;

import java.util.List;

/**
 * 骑士今日任务 -- 完成列表适配器
 */
public class RiderOrderRecordAdapter extends BaseQuickAdapter<RiderOrderEntity, BaseViewHolder> {

    public RiderOrderRecordAdapter(@Nullable List<RiderOrderEntity> data) {
        super(R.layout.item_rider_task_out_today_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RiderOrderEntity item) {
        helper.setText(R.id.tv_item_task_order_income, "￥" + item.getIncome());
        helper.setText(R.id.tv_item_task_order_price, "￥" + item.getFoodsAmount());
        helper.setText(R.id.tv_item_task_order_store_address, item.getShopName());
        helper.setText(R.id.tv_item_task_order_user_address, item.getAcceptBy() + "(" + item.getTelHide() + ")");
        helper.setText(R.id.tv_item_task_order_number, "订单编号   " + item.getOrderCode());
        // Values are concatenated directly, so a null field prints as null. For example, start
        // 10:00 with 25 minutes shows 10:00开始   时长25分钟.
        helper.setText(R.id.tv_item_task_order_date, item.getStartTime() + "开始   时长" + item.getConsumeTime() + "分钟");
    }
}
