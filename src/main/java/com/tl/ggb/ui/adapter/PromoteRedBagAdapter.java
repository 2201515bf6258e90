/*
 * Renders each promotion red-packet row in one of two looks chosen by its status field. Status 0
 * shows the closed packet with a tap-to-claim prompt, and any other value shows the opened packet
 * with a claimed label.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.PromoteListEntity;

import java.util.List;

/**
 * 推广中心: 红包列表适配器
 */
public class PromoteRedBagAdapter extends BaseQuickAdapter<PromoteListEntity.BodyBean.ListBean, BaseViewHolder> {

    public PromoteRedBagAdapter(@Nullable List<PromoteListEntity.BodyBean.ListBean> data) {
        super(R.layout.item_promote_hot_bag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PromoteListEntity.BodyBean.ListBean item) {
        // Both branches set the background, the text and both icon visibilities, because a
        // recycled row may still hold the other state; leaving any of them out would show stale
        // icons.
        if(item.getStatus() == 0){
            helper.setBackgroundRes(R.id.item_bg,R.drawable.ggb_money);
            helper.setText(R.id.tv_item_tip,"点击领取");
            helper.getView(R.id.iv_close_gold).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_open_gold).setVisibility(View.GONE);
        }else{
            helper.setBackgroundRes(R.id.item_bg,R.drawable.ggb_money_open);
            helper.setText(R.id.tv_item_tip,"已领取");
            helper.getView(R.id.iv_close_gold).setVisibility(View.GONE);
            helper.getView(R.id.iv_open_gold).setVisibility(View.VISIBLE);
        }
    }
}
