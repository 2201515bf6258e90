/*
 * Binds the order-confirmation list, one row per shop. Each row shows the shop name, a styled line
 * with goods count and total, and a delivery-fee label. A nested vertical list of that shop's
 * goods is drawn by the inner ConfirmOrderGoodsAdapter. The specialRegion flag is set at
 * construction or through updata and only changes which fee label is used.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tl.ggb.R;
import com.tl.ggb.entity.remoteEntity.ConfirmGoodsEntity;

import java.util.List;

public class ConFirmAdapter extends BaseQuickAdapter<ConfirmGoodsEntity.BodyBean.ListBeanX, BaseViewHolder> {
    /**
     * Chooses the delivery-fee label prefix in every row.
     */
    private boolean specialRegion;

    public ConFirmAdapter(@Nullable List<ConfirmGoodsEntity.BodyBean.ListBeanX> data, boolean specialRegion) {
        super(R.layout.item_affirm_order, data);
        this.specialRegion = specialRegion;
    }

    /**
     * Replaces the shop list and the region flag together, so later binds show the new data with
     * the matching fee label.
     */
    public void updata(List<ConfirmGoodsEntity.BodyBean.ListBeanX> data, boolean specialRegion) {
        super.setNewData(data);
        this.specialRegion = specialRegion;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConfirmGoodsEntity.BodyBean.ListBeanX item) {
        TextView itemTvShopName = helper.getView(R.id.tv_shop_name);
        itemTvShopName.setText(item.getShopName());
        TextView itemTotal = helper.getView(R.id.tv_item_total);
        // SpanUtils styles the segment appended last, so the two colour calls colour the
        // total-amount label and the amount, which follows a yuan sign.
        SpanUtils.with(itemTotal)
                .append("共").append("" + item.getGoodsCount()).append("件商品  ").append("合计金额：")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.app_small_text_color))
                .append("￥" + item.getTotal())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.app_small_text_color))
                .create();
        // Only the prefix depends on the flag. The fee text itself comes preformatted from the
        // entity.
        helper.setText(R.id.tv_item_delivery, (specialRegion ? "特殊地区配送费: " : "配送费: ") + item.getPostageStr());
        RecyclerView mRecyclerView = helper.getView(R.id.rv_item_confirm_order);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Each bind builds a new goods adapter for this shop, so a recycled row never keeps
        // another shop's goods.
        ConfirmOrderGoodsAdapter orderGoodsAdapter = new ConfirmOrderGoodsAdapter(item.getList());
        mRecyclerView.setAdapter(orderGoodsAdapter);
    }

    /**
     * Shows one goods line per item with image, title, quantity prefixed by "x" and price prefixed
     * by a yuan sign.
     */
    class ConfirmOrderGoodsAdapter extends BaseQuickAdapter<ConfirmGoodsEntity.BodyBean.ListBeanX.ListBean, BaseViewHolder> {

        public ConfirmOrderGoodsAdapter(@Nullable List<ConfirmGoodsEntity.BodyBean.ListBeanX.ListBean> data) {
            super(R.layout.item_order_goods, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ConfirmGoodsEntity.BodyBean.ListBeanX.ListBean item) {
            Glide.with(mContext).load(item.getImg()).centerCrop().into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
            helper.setText(R.id.iv_col_item_goods_title, item.getTitle());
            helper.setText(R.id.tv_ord_goods_num, "x" + item.getNum());
            helper.setText(R.id.tv_ord_goods_price, "￥" + item.getPrice());
        }
    }
}
