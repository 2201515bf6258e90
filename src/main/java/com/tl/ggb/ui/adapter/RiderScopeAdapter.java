/*
 * Binds each rider rating record into a row that shows the score as text and as stars, the shop
 * name, the customer, the order number and the timing, plus a horizontal list of label tags
 * through the nested ScopeTagAdapter. The record's expend flag decides whether the detail section
 * is shown. Tapping the expand icon flips that flag and rebinds only that row.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.RiderScopeEntity;
import com.tl.ggb.ui.widget.StarBar;

import java.util.List;

/**
 * description: 骑手评价的数据适配器
 */
public class RiderScopeAdapter extends BaseQuickAdapter<RiderScopeEntity.BodyBean.ListBean, BaseViewHolder> {
    public RiderScopeAdapter(@Nullable List<RiderScopeEntity.BodyBean.ListBean> data) {
        super(R.layout.item_rider_scope, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RiderScopeEntity.BodyBean.ListBean item) {
        RecyclerView rvTag = helper.getView(R.id.rv_item_tag);
        // The flag lives on the data item rather than the view, so the expanded state survives
        // view recycling; notifyItemChanged reruns convert, and the visibility step at the end of
        // convert applies it.
        helper.getView(R.id.iv_rider_scope_expend).setOnClickListener(v -> {
            if (item.isExpend()) {
                item.setExpend(false);
            } else {
                item.setExpend(true);
            }
            notifyItemChanged(helper.getLayoutPosition());
        });
        helper.setText(R.id.tv_item_rider_order_scope, item.getScore() + "");
        StarBar mStarBar = helper.getView(R.id.tv_item_rider_order_star);
        mStarBar.setEnableTouch(false);
        // The score is divided by 20 to give the star mark, so a score of 80 gives 4 and 100 gives
        // 5.
        mStarBar.setStarMark(item.getScore() / 20F);
        helper.setText(R.id.tv_item_task_order_store_address, item.getShopName());
        helper.setText(R.id.tv_item_task_order_user_address, item.getNikename() + "(" + item.getUsernameHide() + ")");
        helper.setText(R.id.tv_item_task_order_number, "订单编号   " + item.getOrderCode());
        helper.setText(R.id.tv_item_task_order_date, item.getDistTime() + "开始   时长" + item.getConsumeTime());
        // A new layout manager and tag adapter are built on every bind, so a recycled row never
        // keeps the previous record's labels.
        rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvTag.setAdapter(new ScopeTagAdapter(item.getLabels()));
        if (item.isExpend()) {
            helper.getView(R.id.ll_scope_details_layout).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_scope_details_layout).setVisibility(View.GONE);
        }
    }

    class ScopeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ScopeTagAdapter(@Nullable List<String> data) {
            super(R.layout.item_rider_scope_tag, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_tag, item);
        }
    }

}
