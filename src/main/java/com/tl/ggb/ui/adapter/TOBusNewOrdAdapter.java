/*
 * Binds each order in a list to one row, showing its shop logo and name, its status text, time
 * rows, delivery fee, food count and total, and a horizontal strip of its foods. The order status
 * and refund state pick which time row and which buttons are shown, and statuses 3, 4 and 5 also
 * enable a link to the tracking map. The three function buttons share this adapter as their click
 * listener and carry the row's layout position in their tag, so onClick reads that tag, finds the
 * order in mData and acts on the button's text. The accept and refuse buttons appear only for
 * status 2. Accept goes straight to the listener, while refuse first opens a reason dialog, and
 * every listener call depends on setOnOrderHandlerListener having been called.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOTrackMapActivity;
import com.tl.ggb.entity.remoteEntity.TOBusNewOrderListEntity;
import com.tl.ggb.utils.constants.StaticMethod;

import java.util.List;

public class TOBusNewOrdAdapter extends BaseQuickAdapter<TOBusNewOrderListEntity.BodyBean, BaseViewHolder> implements View.OnClickListener {
    /**
     * Receives the cancel, refund and confirm-take actions and stays null until
     * setOnOrderHandlerListener is called. While it is null, onClick returns at once.
     */
    private TOBusOrderHandlerListener mOrderHandlerListener;
    /**
     * Index of the last reason tapped in the cancel dialog, kept as a string. It is shared by
     * every row and is reset to the preselected index when a new dialog opens.
     */
    private String selReason = "0";

    /**
     * Each row inflates item_to_bus_order.
     */
    public TOBusNewOrdAdapter(@Nullable List<TOBusNewOrderListEntity.BodyBean> data) {
        super(R.layout.item_to_bus_order, data);

    }

    /**
     * Rows are recycled, so each branch below sets both the shown and hidden states and either
     * sets or clears its listeners. Otherwise a row would keep a previous order's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, final TOBusNewOrderListEntity.BodyBean item) {
        //获取门店logo
        Glide.with(mContext)
                .load(item.getIcon())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(4)))
                .into((ImageView) helper.getView(R.id.iv_item_shop_img));
        //设置门店名称
        helper.setText(R.id.tv_col_item_user_name, item.getShopName());
        //设置订单轨迹跳转按钮
        if (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5) {
            // Here setGone(id, true) shows the view. Tapping the status text forwards to the track
            // arrow through performClick, so both open the same map.
            helper.setGone(R.id.iv_item_order_track_enter, true);
            helper.getView(R.id.tv_item_order_status).setOnClickListener(v -> {
                helper.getView(R.id.iv_item_order_track_enter).performClick();
            });
            helper.getView(R.id.iv_item_order_track_enter).setOnClickListener(v -> {
                // Opens the tracking map with this order's id under the "orderId" extra.
                Intent intent = new Intent(mContext, TOTrackMapActivity.class);
                intent.putExtra("orderId", item.getId());
                mContext.startActivity(intent);
            });
        } else {
            helper.setGone(R.id.iv_item_order_track_enter, false);
            // Clears the handlers a recycled row may carry from an order with status 3 to 5.
            helper.getView(R.id.tv_item_order_status).setOnClickListener(null);
            helper.getView(R.id.tv_item_order_status).setClickable(false);
            helper.getView(R.id.iv_item_order_track_enter).setOnClickListener(null);
        }
        //设置订单状态
        helper.setText(R.id.tv_item_order_status, StaticMethod.getTOStatus("" + item.getStatus()));
        //设置按钮
        TextView funcOne = helper.getView(R.id.tv_item_func_one);
        TextView funcTwo = helper.getView(R.id.tv_item_func_two);
        TextView funcThree = helper.getView(R.id.tv_item_func_three);
        funcOne.setOnClickListener(this);
        // The tag is the layout position at bind time, and onClick casts it back to int to index
        // mData.
        funcOne.setTag(helper.getLayoutPosition());
        funcTwo.setOnClickListener(this);
        funcTwo.setTag(helper.getLayoutPosition());
        funcThree.setOnClickListener(this);
        funcThree.setTag(helper.getLayoutPosition());

        // The pay time always fills the first time row.
        helper.setText(R.id.tv_order_generate_time, "" + item.getPayTime());
        // The status picks the label and which time fills the second time row. Statuses other than
        // 3, 4, 5, 6 and 8 hide this row here.
        if (item.getStatus() == 3) {
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "骑手:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getMakeTime());
        } else if (item.getStatus() == 4) {
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "取货:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getDistTime());
        } else if (item.getStatus() == 5 || item.getStatus() == 8 || item.getStatus() == 6) {
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "收货:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getAcceptTime());
        } else {
            helper.setGone(R.id.ll_pull_order_time, false);
        }
        // The refund state runs after the status branch, so for isAplRef 1 or 2 it replaces that
        // row's label and time.
        if (item.getIsAplRef() == 1) {
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "申请:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getApplyTime());
        } else if (item.getIsAplRef() == 2) {
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "拒绝:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getDealTime());
        } else if (item.getIsAplRef() == 1) {
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "退款:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getDealTime());
        }
        //配送费
        helper.setText(R.id.tv_order_peisong_money, "" + item.getDistFee());
        //共多少件商品
        // create() writes the span into tv_order_num. For example, 3 foods gives "共3件  合计：  ¥ ",
        // and the amount itself goes into tv_order_total.
        SpanUtils.with((TextView) helper.getView(R.id.tv_order_num)).append("共" + item.getFoodsCount() + "件  合计：  ¥ ").create();
        //实付款
        helper.setText(R.id.tv_order_total, "" + item.getAmount());
        //设置底部按钮显示与隐藏
        StaticMethod.setTOBusFunc(item.getStatus(), item.getIsAplRef(), funcOne, funcTwo, funcThree);

        //内部循环处理
        RecyclerView rvItemOrderList = helper.getView(R.id.rv_item_order_list);
        // Each bind creates a new layout manager and a new inner adapter for this order's foods.
        rvItemOrderList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        //添打商品列表
        TOBusOrdeAllFoodAdapter tpBusOrdeAllFoodAdapter = new TOBusOrdeAllFoodAdapter(item.getList());
        //对滚动的子item设置监听
        tpBusOrdeAllFoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on a food is forwarded to the outer row, so the row's own item click still
            // fires.
            helper.itemView.performClick();
        });
        rvItemOrderList.setAdapter(tpBusOrdeAllFoodAdapter);

        //设置底部按钮点击事件
        View.OnClickListener bottomBtnListen = view -> {
            // A single listener serves both bottom buttons and picks the action by view id. It
            // captures this item's id instead of reading the tags.
            switch (view.getId()) {
                case R.id.bt_to_bus_accept://确认取餐
                    if (mOrderHandlerListener != null) {
                        mOrderHandlerListener.affirmTake(item.getId() + "");
                    }
                    break;
                case R.id.bt_to_bus_refuse://取消订单
                    cancelOrd(item.getId() + "");
                    break;
            }
        };
        helper.getView(R.id.bt_to_bus_accept).setOnClickListener(bottomBtnListen);
        helper.getView(R.id.bt_to_bus_refuse).setOnClickListener(bottomBtnListen);
        helper.getView(R.id.bt_to_bus_accept).setTag(helper.getLayoutPosition());
        helper.getView(R.id.bt_to_bus_refuse).setTag(helper.getLayoutPosition());

        //隐藏接单拒绝按钮
        if (item.getStatus() == 2) {
            // The accept and refuse bar is shown only for status 2.
            helper.setGone(R.id.ll_bottom_btn, false);
        } else {
            helper.setGone(R.id.ll_bottom_btn, true);
        }
        // The bar holding the three function buttons is always hidden by this bind.
        helper.setGone(R.id.ll_to_bus_order_func, false);

    }


    /**
     * 功能按钮点击（致电客户、致电骑手、退款处理）
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Without a listener nothing happens, including the dial prompts.
        if (mOrderHandlerListener == null) {
            return;
        }
        int layoutPosition = (int) v.getTag();
        TextView textView = (TextView) v;
        TOBusNewOrderListEntity.BodyBean bodyBean = mData.get(layoutPosition);
        String s = textView.getText().toString();
        // The action depends on the displayed label, so the labels set by
        // StaticMethod.setTOBusFunc must match these strings exactly, and any other label does
        // nothing.
        switch (s) {
            case "致电客户":
                callTel(bodyBean.getTel());
                break;
            case "致电骑手":
                callTel(bodyBean.getRiderTel());
                break;
            case "确认退款":
                if (mOrderHandlerListener != null) {
                    // Passes the refund id with status "1" to accept the refund or "2" to refuse
                    // it.
                    mOrderHandlerListener.refundDeal(bodyBean.getRefundId(), "1");
                }
                break;
            case "拒绝退款":
                if (mOrderHandlerListener != null) {
                    mOrderHandlerListener.refundDeal(bodyBean.getRefundId(), "2");
                }
                break;
        }

    }

    /**
     * 用户拨打电话提示
     *
     * @param tel
     */
    private void callTel(String tel) {
        // Asks for confirmation, then starts ACTION_DIAL, which opens the dialer with the number
        // filled in but does not place the call itself.
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("致电")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    // 用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // For example, the number 123 becomes "tel:123".
                    Uri data = Uri.parse("tel:" + tel);
                    intent.setData(data);
                    mContext.startActivity(intent);
                    dialog.dismiss();
                }).create(R.style.DialogTheme2).show();
    }

    /**
     * 取消订单提示
     *
     * @param orderId 订单id
     */
    private void cancelOrd(String orderId) {
        /**
         * 取消订单的时候选择的原因
         */
        String items[] = new String[]{"我不想写了", "订单信息填写错误", "卖家缺货", "其他原因"};
        // Index 1 is preselected, and selReason starts at that index until an item is tapped.
        selReason = "1";
        // The dialog preselects index 1, matching the value of selReason set just above.
        QMUIDialog.CheckableDialogBuilder itemDialog = new QMUIDialog.CheckableDialogBuilder(mContext)
                .setCheckedIndex(1)
                .addItems(items, (dialog, which) -> {
                    // Stores the tapped index. For example, "卖家缺货" stores "2".
                    selReason = which + "";
                });
        itemDialog.addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
            // Sends mode "1", "0" for the third argument and the reason index. The listener is
            // called without a null check, so it must be set before this dialog is confirmed.
            mOrderHandlerListener.cancleOrder(orderId, "1", "0", selReason);
            dialog.dismiss();
        })
                .setTitle("取消订单")
                .create(R.style.DialogTheme2).show();
    }

    /**
     * 订单操作监听
     */
    public interface TOBusOrderHandlerListener {
        //取消订单
        void cancleOrder(String ordId,String mode, String isUserOreder, String reason);

        //处理退款
        void refundDeal(String refundId, String status);

        //确认取餐
        void affirmTake(String orderId);
    }

    /**
     * Replaces any earlier listener. Rows already bound read the field when they are clicked, so
     * the new listener applies to them too.
     */
    public void setOnOrderHandlerListener(TOBusOrderHandlerListener mOrderHandlerListener) {
        this.mOrderHandlerListener = mOrderHandlerListener;
    }

}
