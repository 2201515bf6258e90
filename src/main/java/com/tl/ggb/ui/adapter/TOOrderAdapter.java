/*
 * Binds each takeout order in the list to one item_to_order row. A row shows the shop header, the
 * status with optional rider tracking, a refund label, discount tags, totals, rider complaint and
 * rating links, and a nested list of the ordered food. The three function buttons share one click
 * handler, the adapter itself. Each button stores its row position as a tag, and onClick chooses
 * an action from the button's current text, which StaticMethod.setTOFunc sets from the status and
 * convert may then overwrite. Delete, pay, comment and cancel go to a TOOrderHandlerListener
 * registered by the host, while other actions start activities or open a dial dialog directly.
 */
package com.tl.ggb.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOComplaintRiderActivity;
import com.tl.ggb.activity.TORefundActivity;
import com.tl.ggb.activity.TORiderCommitCommActivity;
import com.tl.ggb.activity.TOTrackMapActivity;
import com.tl.ggb.activity.TakeOutOrderDetailsActivity;
import com.tl.ggb.activity.TakeOutStoreActivity;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.ui.widget.FlowLayout;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.List;

/**
 * Row views are recycled, so convert sets visibility and listeners in both directions for each
 * case instead of relying on the layout defaults.
 */
@SuppressWarnings("ALL")
public class TOOrderAdapter extends BaseQuickAdapter<TOOrderListEntity.BodyBean.ListBean, BaseViewHolder>
        implements View.OnClickListener {

    /**
     * Host callback for order actions. While it is null, onClick ignores every function button and
     * the delete icon does nothing; cancelOrd relies on that early return in onClick.
     */
    private TOOrderHandlerListener mOrderHandlerListener;
    /**
     * Holds the index of the last tapped cancel reason as a string. It lives on the adapter, so it
     * is shared by all rows, and each cancel dialog resets it to the preselected index.
     */
    private String                 selReason = "0";

    /**
     * All rows inflate the single item_to_order layout.
     */
    public TOOrderAdapter(@Nullable List<TOOrderListEntity.BodyBean.ListBean> data) {
        super(R.layout.item_to_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOOrderListEntity.BodyBean.ListBean item) {
        //填充数据
        ImageView iv_item_shop_img = helper.getView(R.id.iv_item_shop_img);
        // The shop image is center cropped first and then given rounded corners with a 4 px
        // radius.
        Glide.with(mContext).load(item.getShopImg()).apply(
                new RequestOptions().transform(new CenterCrop(), new RoundedCorners(4))
        ).into(iv_item_shop_img);
        //设置商家名称，并设置点击监听
        helper.setText(R.id.tv_col_item_rider_name, item.getShopName());
        // Tapping the shop name forwards to the arrow icon, so both open the shop page through one
        // listener.
        helper.getView(R.id.tv_col_item_rider_name).setOnClickListener(view -> helper.getView(R.id.iv_item_shop_enter).performClick());
        helper.getView(R.id.iv_item_shop_enter).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, TakeOutStoreActivity.class);
            intent.putExtra("uuid", item.getShopUuid());
            // shopId is sent as a String by concatenating it onto an empty string.
            intent.putExtra("shopId", "" + item.getShopId());
            mContext.startActivity(intent);
        });

        //判断是否显示追踪骑手按钮，并设置点击监听
        if (item.getStatus().equals("3") || item.getStatus().equals("4")) {
            // Only statuses "3" and "4" show the tracking icon, and taps on the status text are
            // forwarded to it.
            helper.setGone(R.id.iv_item_order_track_enter, true);
            helper.getView(R.id.tv_item_order_status).setOnClickListener(view -> helper.getView(R.id.iv_item_order_track_enter).performClick());
            helper.getView(R.id.iv_item_order_track_enter).setOnClickListener(view -> {
                Intent intent = new Intent(mContext, TOTrackMapActivity.class);
                intent.putExtra("orderId", item.getOrderId());
                mContext.startActivity(intent);
            });
        } else {
            // Both listeners are cleared here because a recycled row may still carry the tracking
            // listeners from an earlier order.
            helper.setGone(R.id.iv_item_order_track_enter, false);
            helper.getView(R.id.tv_item_order_status).setOnClickListener(null);
            helper.getView(R.id.tv_item_order_status).setClickable(false);
            helper.getView(R.id.iv_item_order_track_enter).setOnClickListener(null);
        }

        //判断退款状态，-1 时不显示
        if (item.getIs_apl_ref() == -1) {
            // An is_apl_ref of -1 hides the refund label. Any other value is turned into text by
            // StaticMethod.getTORefundStatus.
            helper.setGone(R.id.tv_item_order_refund_status, false);
        } else {
            helper.setGone(R.id.tv_item_order_refund_status, true);
            helper.setText(R.id.tv_item_order_refund_status, StaticMethod.getTORefundStatus(item.getIs_apl_ref()));
        }
        //设置满减信息
        setDiscount(helper, item);
        //判断是否为终态订单（8 显示完成图标；-1、-2 显示取消图标）
        if (item.getStatus().equals("8")) {
            // Status "8" shows the rider bar, the finished stamp and the delete icon, and hides
            // the status text.
            helper.setGone(R.id.rl_to_ord_tousu, true);
            helper.setGone(R.id.line_view, true);
            helper.setGone(R.id.iv_item_order_status, true);
            Glide.with(mContext).load(R.drawable.icon_to_order_finished).into((ImageView) helper.getView(R.id.iv_item_order_status));
            helper.setGone(R.id.iv_item_order_del, true);
            helper.setGone(R.id.tv_item_order_status, false);
        } else if (item.getStatus().equals("-2") || item.getStatus().equals("-1")) {
            // Status "-1" or "-2" hides the rider bar and its divider, and shows the canceled
            // stamp and the delete icon in place of the status text.
            helper.setGone(R.id.rl_to_ord_tousu, false);
            helper.setGone(R.id.line_view, false);
            helper.setGone(R.id.iv_item_order_status, true);
            Glide.with(mContext).load(R.drawable.icon_to_order_canceled).into((ImageView) helper.getView(R.id.iv_item_order_status));
            helper.setGone(R.id.iv_item_order_del, true);
            helper.setGone(R.id.tv_item_order_status, false);
        } else if (item.getStatus().equals("5") || item.getStatus().equals("6")) {
            // Status "5" or "6" keeps the rider bar but shows the status as text, with no stamp
            // and no delete icon.
            helper.setGone(R.id.rl_to_ord_tousu, true);
            helper.setGone(R.id.line_view, true);
            helper.setGone(R.id.iv_item_order_status, false);
            helper.setGone(R.id.iv_item_order_del, false);
            helper.setGone(R.id.tv_item_order_status, true);
            helper.setText(R.id.tv_item_order_status, StaticMethod.getTOStatus("" + item.getStatus()));
        } else {
            // Every other status shows only the status text, with no rider bar, stamp or delete
            // icon.
            helper.setGone(R.id.rl_to_ord_tousu, false);
            helper.setGone(R.id.line_view, false);
            helper.setGone(R.id.iv_item_order_status, false);
            helper.setGone(R.id.iv_item_order_del, false);
            helper.setGone(R.id.tv_item_order_status, true);
            helper.setText(R.id.tv_item_order_status, StaticMethod.getTOStatus("" + item.getStatus()));
        }
        //订单功能
        helper.getView(R.id.iv_item_order_del).setOnClickListener(v -> {
            // Delete is skipped when no listener is registered.
            if (mOrderHandlerListener != null) {
                mOrderHandlerListener.delOrder(item.getOrderId());
            }
        });
        TextView tv_item_func_one = helper.getView(R.id.tv_item_func_one);
        TextView tv_item_func_two = helper.getView(R.id.tv_item_func_two);
        TextView tv_item_func_three = helper.getView(R.id.tv_item_func_three);

        tv_item_func_one.setOnClickListener(this);
        // The tag holds the row's layout position, which onClick uses as the index into mData to
        // find the order.
        tv_item_func_one.setTag(helper.getLayoutPosition());
        tv_item_func_two.setOnClickListener(this);
        tv_item_func_two.setTag(helper.getLayoutPosition());
        tv_item_func_three.setOnClickListener(this);
        tv_item_func_three.setTag(helper.getLayoutPosition());

        helper.setText(R.id.tv_order_peisong_money, "" + item.getDistFee());
        TextView order_num = helper.getView(R.id.tv_order_num);
        // The item count is the sum of num over all detail lines. For example, quantities 2 and 3
        // give "共5件".
        SpanUtils.with(order_num)
                .append("共" + calcAllNum(item.getOrderDetailVOList()) + "件  合计：  ¥ ")
                .create();
        helper.setText(R.id.tv_order_total, item.getTotal() + "");
        // setTOFunc picks the three button labels from the status parsed as an int, so the status
        // must be numeric here or parseInt throws.
        StaticMethod.setTOFunc(Integer.parseInt(item.getStatus()), tv_item_func_one, tv_item_func_two, tv_item_func_three);
        if (tv_item_func_two.getText().toString().equals("申请退款")) {
            // When the second button reads 申请退款 but a refund already exists (is_apl_ref is not
            // -1), it is relabeled 查看详情. onClick then opens the order details instead of the
            // refund page.
            if (item.getIs_apl_ref() == -1) {
                tv_item_func_two.setVisibility(View.VISIBLE);
            } else {
                tv_item_func_two.setVisibility(View.VISIBLE);
                tv_item_func_two.setText("查看详情");
            }
        }
        helper.setText(R.id.tv_order_peisong_biker, item.getRider() + "");
        //订单点评
        helper.setText(R.id.tv_to_ord_tousu, "投诉他");
        // The rating label also carries state. Only the text 评价 opens the rating page, so the 已评价
        // link does nothing when tapped.
        if (item.isRiderComment()) {
            helper.setText(R.id.tv_to_ord_pingjia, "已评价");
        } else {
            helper.setText(R.id.tv_to_ord_pingjia, "评价");
        }
        helper.getView(R.id.tv_to_ord_tousu).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, TOComplaintRiderActivity.class);
            intent.putExtra("orderId", item.getOrderId());
            // The whole order object is passed as an extra, which requires ListBean to be
            // Serializable or Parcelable.
            intent.putExtra("orderData", item);
            mContext.startActivity(intent);

        });
        helper.getView(R.id.tv_to_ord_pingjia).setOnClickListener(view -> {
            TextView tv = (TextView) view;
            if (tv.getText().toString().equals("评价")) {
                //到达评价页面
                Intent intent = new Intent(mContext, TORiderCommitCommActivity.class);
                intent.putExtra("orderData", item);
                mContext.startActivity(intent);
            }
        });

        //订单支付时间
        if (item.getStatus().equals("0")) {
            // Orders with status "0" hide the payment-time row.
            helper.setGone(R.id.ll_paytime, false);
        } else {
            helper.setGone(R.id.ll_paytime, true);
        }


        helper.setText(R.id.tv_order_payteim, item.getPayTime());
        helper.setText(R.id.tv_order_discount, item.getDiscounts() + "");
        RecyclerView rv = helper.getView(R.id.rv_item_order_list);
        // itemType 0 shows the food as a horizontal strip of thumbnails, and itemType 1 shows a
        // vertical list with price, spec and packaging fee. Any other value sets neither.
        switch (item.getItemType()) {
            case 0:
                rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                TOOrderAllFoodAdapter adapterAllFood = new TOOrderAllFoodAdapter(item.getOrderDetailVOList());
                // Taps on a nested food item are forwarded to the row's itemView, so they behave
                // like a tap on the order itself.
                adapterAllFood.setOnItemClickListener((adapter, view, position) -> helper.itemView.performClick());
                rv.setAdapter(adapterAllFood);
                break;
            case 1:
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                TOOrderFoodAdapter adapterFood = new TOOrderFoodAdapter(item.getOrderDetailVOList());
                adapterFood.setOnItemClickListener((adapter, view, position) -> helper.itemView.performClick());
                rv.setAdapter(adapterFood);
                break;
        }
    }

    /**
     * Adds num from every detail line. An empty list gives 0.
     */
    private int calcAllNum(List<TOOrderListEntity.BodyBean.ListBean.OrderDetailVOListBean> orderDetailVOList) {
        int num = 0;
        for (int i = 0, size = orderDetailVOList.size(); i < size; i++) {
            num += orderDetailVOList.get(i).getNum();
        }
        return num;
    }

    /**
     * 设置满减信息
     *
     * @param helper
     * @param item
     */
    private void setDiscount(BaseViewHolder helper, TOOrderListEntity.BodyBean.ListBean item) {
        // Rebuilds the discount tags on each bind. removeAllViews drops tags left by a recycled
        // row, and a null or empty list hides the layout instead.
        List<String> disString = item.getDisString();
        FlowLayout layout = helper.getView(R.id.fl_discount);
        if (disString != null && !disString.isEmpty()) {
            layout.setVisibility(View.VISIBLE);
            layout.removeAllViews();
            for (String s : disString) {
                TextView view = new TextView(mContext);
                // Each tag wraps its text, with a 3dp left margin, a 4dp top margin and padding of
                // 6dp horizontally and 1dp vertically, all converted to pixels.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = ConvertUtils.dp2px(3);
                layoutParams.topMargin = ConvertUtils.dp2px(4);
                view.setLayoutParams(layoutParams);
                view.setPadding(ConvertUtils.dp2px(6), ConvertUtils.dp2px(1), ConvertUtils.dp2px(6), ConvertUtils.dp2px(1));
                view.setText(s);
                view.setTextSize(12);
                // The enabled state decides which entry of the list_mj_color state list is used
                // for the text color.
                view.setEnabled(true);
                view.setBackgroundResource(R.drawable.take_home_list_xd_bg);
                view.setTextColor(ContextCompat.getColorStateList(mContext, R.color.list_mj_color));
                layout.addView(view);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener no button responds, including those that only start an activity or
        // open the dialer.
        if (mOrderHandlerListener == null) {
            return;
        }
        // The tag is the Integer row position stored by convert.
        int i = (int) v.getTag();
        TextView textView = (TextView) v;
        TOOrderListEntity.BodyBean.ListBean bean = mData.get(i);
        // The action is chosen by the visible label, so labels from StaticMethod.setTOFunc and the
        // 查看详情 override must match these cases exactly. A label with no matching case does
        // nothing.
        switch (textView.getText().toString()) {
            case "联系骑手":
                callTel(bean.getRiderTel());
                break;
            case "取消订单":
                cancelOrd(bean);
                break;
            case "去付款":
                mOrderHandlerListener.payOrder(bean.getOrderId());
                break;
            case "联系商家":
                callTel(bean.getShopTel());
                break;
            case "评价":
                // Status "6" blocks rating with a toast. The status goes through NullDispose
                // before the comparison.
                if ("6".equals(stringDisposeUtil.NullDispose(bean.getStatus()))) {
                    ToastUtils.showLong("品尝时间段无法进行评价！");
                    return;
                }
                mOrderHandlerListener.comments(bean);
                break;
            case "申请退款": {
                Intent intent = new Intent(mContext, TORefundActivity.class);
                intent.putExtra("listBean", bean);
                mContext.startActivity(intent);
                break;
            }
            case "查看详情": {
                Intent intent = new Intent(mContext, TakeOutOrderDetailsActivity.class);
                // Order id, shop id and status are sent as Strings, alongside the full order
                // object.
                intent.putExtra("orderId", "" + bean.getOrderId());
                intent.putExtra("shopId", "" + bean.getShopId());
                intent.putExtra("status", "" + bean.getStatus());
                intent.putExtra("orderData", bean);
                mContext.startActivity(intent);
                break;
            }
        }
    }

    /**
     * 拨号
     *
     * @param s
     */
    private void callTel(final String s) {
        // Opens the dialer only after the user confirms with 立即拨打. ACTION_DIAL fills in the number
        // without placing the call.
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("联系")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + s);
                    intent.setData(data);
                    mContext.startActivity(intent);
                    dialog.dismiss();
                })
                .create(R.style.DialogTheme2).show();
    }

    /**
     * 取消订单
     *
     * @param bean
     */
    private void cancelOrd(TOOrderListEntity.BodyBean.ListBean bean) {
        // Index 1 is preselected in the dialog, so selReason is reset to "1" to match. Each tap
        // replaces it with the tapped index, so confirming after choosing 其他原因 sends "3".
        String[] strings = {"我不想写了", "订单信息填写错误", "卖家缺货", "其他原因"};
        selReason = "1";
        new QMUIDialog.CheckableDialogBuilder(mContext)
                .setCheckedIndex(1)
                .addItems(strings, (dialog, which) -> selReason = which + "")
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    // Status "0" and operation role "1" are fixed strings. Only the reason index
                    // comes from the dialog.
                    mOrderHandlerListener.cancleOrder("" + bean.getOrderId(), "0", "1", selReason);
                    dialog.dismiss();
                }).setTitle("取消订单")
                .create(R.style.DialogTheme2).show();
    }

    /**
     * Registers the host callback. Passing null turns the function buttons and the delete icon
     * into no-ops.
     */
    public void setOnOrderHandlerListener(TOOrderHandlerListener listener) {
        this.mOrderHandlerListener = listener;
    }

    /**
     * Callbacks the host implements. Order ids arrive as Strings.
     */
    public interface TOOrderHandlerListener {
        /**
         * 删除订单
         *
         * @param ordId
         */
        void delOrder(String ordId);

        /**
         * 评价
         *
         * @param bean
         */
        void comments(TOOrderListEntity.BodyBean.ListBean bean);

        /**
         * 取消订单
         *
         * @param orderId       订单id
         * @param status        状态
         * @param operationRole 操作角色
         * @param canReason     取消原因
         */
        void cancleOrder(String orderId, String status, String operationRole, String canReason);

        /**
         * 去付款
         *
         * @param ordId
         */
        void payOrder(String ordId);

        /**
         * 确认收货
         *
         * @param id
         */
        void affirmTake(String id);
    }
}
