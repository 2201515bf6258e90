/*
 * Shows an order's goods grouped by shop. Each shop row has its name, a contact button that opens
 * a dial dialog, and a nested list built by the inner OGoodsAdapter. That inner adapter reads the
 * status given at construction to decide whether each goods row shows an after-sale button. That
 * button turns the goods item into a post-sale entry and opens the after-sale screen.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.OuterCallPostSaleRealActivity;
import com.tl.ggb.entity.remoteEntity.OrderDetailsEntity;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsEntity.BodyBean.ShopListBean, BaseViewHolder> {

    /**
     * Status as text; only "0" and "1" show the after-sale button on goods rows.
     */
    private String orderStatus;


    public OrderDetailsAdapter(@Nullable List<OrderDetailsEntity.BodyBean.ShopListBean> data, String orderStatus) {
        super(R.layout.item_order_details, data);
        this.orderStatus = orderStatus;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderDetailsEntity.BodyBean.ShopListBean item) {
        helper.setText(R.id.tv_item_order_shop_name, item.getShopName());
        // The status view doubles as the contact-seller button, so its text is fixed rather than
        // taken from the data.
        helper.setText(R.id.tv_item_order_status, "联系卖家");

        // The lambda captures this row's item, so a recycled row gets the current shop's phone
        // when it is rebound.
        helper.getView(R.id.tv_item_order_status).setOnClickListener(view -> callShop(item.getShopTel()));

        RecyclerView oRecyclerView = (RecyclerView) helper.getView(R.id.rv_item_order_list);

        oRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        OGoodsAdapter oGoodsAdapter = new OGoodsAdapter(item.getGoodsVOList());

        oRecyclerView.setAdapter(oGoodsAdapter);
    }

    /**
     * Asks for confirmation, then opens the dialer with the number put into a tel URI as given.
     */
    private void callShop(String shopTel) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("联系卖家")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        //创建意图
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        //为意图设置数据(号码)，传入Uri类型
                        intent.setData(Uri.parse("tel:" + shopTel));
                        //开启该意图
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .create(R.style.DialogTheme2)
                .show();
    }

    /**
     * A non-static inner class so it can read orderStatus from the outer adapter.
     */
    private class OGoodsAdapter extends BaseQuickAdapter<OrderDetailsEntity.BodyBean.ShopListBean.GoodsVOListBean, BaseViewHolder> {

        public OGoodsAdapter(@Nullable List<OrderDetailsEntity.BodyBean.ShopListBean.GoodsVOListBean> data) {
            super(R.layout.item_order_goods, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OrderDetailsEntity.BodyBean.ShopListBean.GoodsVOListBean item) {
            Glide.with(mContext).load(item.getImg()).centerCrop().into((ImageView) helper.getView(R.id.iv_item_ord_goods_img));
            helper.setText(R.id.iv_col_item_goods_title, item.getTitle());
            helper.setText(R.id.tv_ord_goods_num, "x" + item.getNum());
            helper.setText(R.id.tv_ord_goods_price, "￥" + item.getPrice());
            if ("0".equals(orderStatus) || "1".equals(orderStatus)) {
                // In this helper the flag means visible: true shows the button and false hides it.
                helper.setGone(R.id.tv_item_func, true);
                helper.getView(R.id.tv_item_func).setOnClickListener(view -> {
                    // The goods item is copied by writing it to JSON and parsing it as a post-sale
                    // entry, so fields with matching names carry over; id, image and total are
                    // then set explicitly.
                    PostSaleListEntity.BodyBean.ListBean temp = JSON.parseObject(JSON.toJSONString(item), PostSaleListEntity.BodyBean.ListBean.class);
                    // getOrderGoodsId must hold an integer string, or parseInt throws inside the
                    // click handler.
                    temp.setId(Integer.parseInt(item.getOrderGoodsId()));
                    temp.setImgUrl(item.getImg());
                    temp.setTotalMoney(Float.parseFloat(item.getPrice())+item.getPostage());
                    Intent intent = new Intent(mContext, OuterCallPostSaleRealActivity.class);
                    intent.putExtra("mBodyBean", temp);
                    mContext.startActivity(intent);
                });
            } else {
                // Rebinding must hide the button for other statuses, since recycled views keep
                // their last visibility.
                helper.setGone(R.id.tv_item_func, false);
            }
        }
    }
}
