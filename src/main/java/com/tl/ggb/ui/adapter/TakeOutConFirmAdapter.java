/*
 * Binds each line of a take-out settlement list into item_to_order_goods: the product image
 * through Glide, the title, and the spec, quantity, unit price and packing fee, each passed
 * through stringDisposeUtil.NullDispose before display. The plus and minus buttons share one click
 * listener. That listener forwards the row's item ID to the TakeOutShopCarEvent set through
 * setAddOrReduceListener, and when no listener is set the clicks do nothing.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.TakeOutScSettelEntity;
import com.tl.ggb.utils.TakeOutShopCarEvent;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

public class TakeOutConFirmAdapter extends BaseQuickAdapter<TakeOutScSettelEntity.BodyBean.ListBean, BaseViewHolder> {
    /**
     * Read inside the click lambda when a click happens, so a listener set after rows are bound
     * still receives their clicks.
     */
    private TakeOutShopCarEvent mTakeOutShopCarEvent;

    public TakeOutConFirmAdapter(@Nullable List<TakeOutScSettelEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_order_goods, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TakeOutScSettelEntity.BodyBean.ListBean item) {
        Glide
                .with(mContext)
                .load(item.getImg())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
        helper.setText(R.id.iv_col_item_goods_title, item.getTitle());
        helper.setText(R.id.tv_norms_name, stringDisposeUtil.NullDispose(item.getNorms()));
        helper.setText(R.id.tv_ord_goods_num, "x" + stringDisposeUtil.NullDispose(item.getNum()));
        helper.setText(R.id.tv_ord_goods_price, "￥" + stringDisposeUtil.NullDispose(item.getPrice()));
        helper.setText(R.id.tv_ord_goods_decor_num, "￥" + stringDisposeUtil.NullDispose(item.getPackExp()));
        // The quantity shows twice: with an "x" prefix in the goods line, and bare between the
        // plus and minus buttons.
        helper.setText(R.id.tv_buy_num, stringDisposeUtil.NullDispose(item.getNum())+"");
        View.OnClickListener click = v -> {
            if (mTakeOutShopCarEvent != null) {
                if (v.getId() == R.id.iv_add) {
                    mTakeOutShopCarEvent.add(item.getItemId());
                } else if (v.getId() == R.id.iv_reduce) {
                    // A count of 0 sends no reduce, so this button never asks the cart to go below
                    // zero; num 1 still reduces, num 0 is ignored.
                    if (item.getNum() >= 1) {
                        mTakeOutShopCarEvent.reduce(item.getItemId());
                    }
                }
            }
        };
        helper.getView(R.id.iv_add).setOnClickListener(click);
        helper.getView(R.id.iv_reduce).setOnClickListener(click);
    }
    public void setAddOrReduceListener(TakeOutShopCarEvent mTakeOutShopCarEvent) {
        this.mTakeOutShopCarEvent = mTakeOutShopCarEvent;
    }
}
