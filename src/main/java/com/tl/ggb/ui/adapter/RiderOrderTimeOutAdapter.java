/*
 * Fills each overdue rider order row with the minutes overdue, accept time and duration, delivery
 * fee, food amount, shop address, recipient address with the telHide value, and order code.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.RiderTimeOutOrderEntity;

import java.util.List;

/**
 * 骑士今日任务 -- 超时列表适配器
 */
public class RiderOrderTimeOutAdapter extends BaseQuickAdapter<RiderTimeOutOrderEntity.BodyBean.ListBean, BaseViewHolder> {

    public RiderOrderTimeOutAdapter(@Nullable List<RiderTimeOutOrderEntity.BodyBean.ListBean> data) {
        super(R.layout.item_rider_task_out_time_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RiderTimeOutOrderEntity.BodyBean.ListBean item) {
        // The overdue value is shown as given, so 12 shows 12分钟; the adapter computes nothing and
        // only appends the minute suffix.
        helper.setText(R.id.tv_item_task_order_time, item.getOverdue() + "分钟");
        helper.setText(R.id.tv_item_task_order_date, item.getAcceptTime() + "开始    时长" + item.getConsumeTime() + "分钟");
        helper.setText(R.id.tv_item_task_order_income, "￥" + item.getDistFee());
        helper.setText(R.id.tv_item_task_order_price, "￥" + item.getFoodsMoney());
        helper.setText(R.id.tv_item_task_order_store_address, item.getShopAddr());
        // The address and telHide are joined as address(telHide), and a null part would print as
        // null.
        helper.setText(R.id.tv_item_task_order_user_address, item.getAddr() + "(" + item.getTelHide() + ")");
        helper.setText(R.id.tv_item_task_order_number, "订单编号   " + item.getOrderCode());
    }
}
