/*
 * Fills each row of a list of delivery orders that are finished or cancelled. It shows the shop
 * icon and name, the status text, one time line, the delivery fee, the item count, the total and a
 * horizontal list of the order's foods. The three action text views share this adapter as their
 * click listener, and each one carries the row's position in its tag. onClick reads the order back
 * from mData by that tag, then picks an action from the view's current label: dial the customer or
 * rider, or pass a refund decision to the listener given to setOnOrderHandlerListener.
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

import com.alibaba.fastjson.JSON;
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
import com.tl.ggb.entity.remoteEntity.TOBusOrdFinshOrCancelListEntity;
import com.tl.ggb.utils.constants.StaticMethod;

import java.util.List;

/**
 * 配送单 已完成、已取消 订单列表
 */
public class TOBusFinshOrCancelOrdAdapter extends BaseQuickAdapter<TOBusOrdFinshOrCancelListEntity.BodyBean.ListBeanX, BaseViewHolder>
        implements View.OnClickListener {
    /**
     * Callback for the order actions; while it is null, onClick returns at once and no action
     * runs.
     */
    private TOBusNewOrdAdapter.TOBusOrderHandlerListener mOrderHandlerListener;
    /**
     * Index of the reason last picked in the cancel dialog, as a string; it lives on the adapter,
     * so it carries over from one dialog to the next.
     */
    private String selReason="0";

    public TOBusFinshOrCancelOrdAdapter(@Nullable List<TOBusOrdFinshOrCancelListEntity.BodyBean.ListBeanX> list) {
        super(R.layout.item_to_bus_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TOBusOrdFinshOrCancelListEntity.BodyBean.ListBeanX item) {
        Glide.with(mContext).load(item.getIcon()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(4)))
                .into(((ImageView) helper.getView(R.id.iv_item_shop_img)));
        helper.setText(R.id.tv_col_item_user_name, item.getShopName());
        // Only statuses 3, 4 and 5 get the track icon, and for them a tap on the status text is
        // forwarded to that icon.
        if (item.getStatus()==3 || item.getStatus()==4 || item.getStatus()==5){
            helper.setGone(R.id.iv_item_order_track_enter,true);

            // Forwarding with performClick means both views open the same track screen for the
            // same order.
            helper.getView(R.id.tv_item_order_status).setOnClickListener(v -> helper.getView(R.id.iv_item_order_track_enter).performClick());
            helper.getView(R.id.iv_item_order_track_enter).setOnClickListener(v -> {
                Intent intent=new Intent(mContext, TOTrackMapActivity.class);
                intent.putExtra("orderId",item.getId());
                mContext.startActivity(intent);
            });
        }else{
            // Holders are recycled, so the listener is cleared here; otherwise a row once bound to
            // status 3 would keep opening the track screen for its old order.
            helper.setGone(R.id.iv_item_order_track_enter,false);
            helper.getView(R.id.tv_item_order_status).setOnClickListener(null);
            helper.getView(R.id.tv_item_order_status).setClickable(false);
        }
        helper.setText(R.id.tv_item_order_status, StaticMethod.getTOStatus(""+item.getStatus()));

        TextView tvFuncOne = helper.getView(R.id.tv_item_func_one);
        TextView tvFuncTwo = helper.getView(R.id.tv_item_func_two);
        TextView tvFuncThree = helper.getView(R.id.tv_item_func_three);
        // Each tag is the layout position at bind time; onClick uses it as the index into mData.
        tvFuncOne.setOnClickListener(this);
        tvFuncOne.setTag(helper.getLayoutPosition());
        tvFuncTwo.setOnClickListener(this);
        tvFuncTwo.setTag(helper.getLayoutPosition());
        tvFuncThree.setOnClickListener(this);
        tvFuncThree.setTag(helper.getLayoutPosition());

        helper.setText(R.id.tv_order_generate_time, "" + item.getPayTime());
        // The label and time depend on status: 3 shows the make time, 4 the dist time, and 5, 6 or
        // 8 the accept time; any other status hides the line.
        if (item.getStatus() == 3) {
            helper.setGone(R.id.ll_pull_order_time,true);
            helper.setText(R.id.tv_to_bus_accept,"骑手:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getMakeTime());
        } else if (item.getStatus() == 4) {
            helper.setGone(R.id.ll_pull_order_time,true);
            helper.setText(R.id.tv_to_bus_accept,"取货:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getDistTime());
        }else if (item.getStatus() == 5|| item.getStatus() == 8||item.getStatus() == 6) {
            helper.setGone(R.id.ll_pull_order_time,true);
            helper.setText(R.id.tv_to_bus_accept,"收货:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getAcceptTime());
        } else {
            helper.setGone(R.id.ll_pull_order_time,false);
        }
        // This runs after the status branch, so a refund state replaces its label; for example
        // status 5 with isAplRef 2 shows "拒绝:" with the deal time instead of the accept time.
        if (item.getIsAplRef()==1) {
            helper.setGone(R.id.ll_pull_order_time,true);
            helper.setText(R.id.tv_to_bus_accept,"申请:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getApplyTime());
        }else if (item.getIsAplRef()==2) {
            helper.setGone(R.id.ll_pull_order_time,true);
            helper.setText(R.id.tv_to_bus_accept,"拒绝:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getDealTime());
        }else if (item.getIsAplRef()==1) {
            helper.setGone(R.id.ll_pull_order_time,true);
            helper.setText(R.id.tv_to_bus_accept,"退款:");
            helper.setText(R.id.tv_order_accept_time, "" + item.getDealTime());
        }
        helper.setText(R.id.tv_order_peisong_money, "" + item.getDistFee());
        SpanUtils.with(helper.getView(R.id.tv_order_num))
                .append("共" + item.getFoodsCount() + "件  合计：  ¥ ").create();

        helper.setText(R.id.tv_order_total, "" + item.getAmount());
         // onClick later matches on the text of these three views, so the labels that reach them
         // here decide which action a tap runs.
         StaticMethod.setTOBusFunc(item.getStatus(),item.getIsAplRef(),tvFuncOne,tvFuncTwo,tvFuncThree);

        RecyclerView recyclerView = helper.getView(R.id.rv_item_order_list);
        // A new horizontal layout manager is set on every bind, because the nested RecyclerView is
        // reused across rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Round-trips the food list through JSON to turn it into the element type
        // TOBusOrdeAllFoodAdapter takes, matching fields by their JSON names.
        String data = JSON.toJSONString(item.getList());
        List<TOBusNewOrderListEntity.BodyBean.ListBean> listBeans = JSON.parseArray(data, TOBusNewOrderListEntity.BodyBean.ListBean.class);
        TOBusOrdeAllFoodAdapter allFoodAdapter = new TOBusOrdeAllFoodAdapter(listBeans);
        // A tap on a food item becomes a tap on the whole row.
        allFoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            helper.itemView.performClick();
        });
        recyclerView.setAdapter(allFoodAdapter);
        helper.getView(R.id.bt_to_bus_accept).setTag(helper.getLayoutPosition());
        helper.getView(R.id.bt_to_bus_refuse).setTag(helper.getLayoutPosition());
        // This list never shows the bottom button area.
        helper.setGone(R.id.ll_bottom_btn,false);
    }

    @Override
    public void onClick(View view) {
        if (mOrderHandlerListener == null) {
            return;
        }
        // The tag must be the Integer set in convert; the cast fails on any view without one.
        int tag = (int) view.getTag();
        TextView textView= (TextView) view;
        TOBusOrdFinshOrCancelListEntity.BodyBean.ListBeanX item = mData.get(tag);
        switch (view.getId()) {
            case R.id.bt_to_bus_accept:
                if (mOrderHandlerListener != null) {
                    mOrderHandlerListener.affirmTake("" + item.getId());
                }
                break;
            case R.id.bt_to_bus_refuse:
                cancelOrd("" + item.getId());
                break;
        }
        // The label switch runs after the id switch and matches exact text, so a label not listed
        // here does nothing.
        String text = textView.getText().toString();
        switch (text){
            case "致电客户":
                callTel(item.getTel());
                break;
            case "致电骑手":
                callTel(item.getRiderTel());
                break;
            case "确认退款":
                if (mOrderHandlerListener != null) {
                    // "1" confirms the refund and "2" (below) refuses it, both for the same refund
                    // id.
                    mOrderHandlerListener.refundDeal(item.getRefundId(),"1");
                }
                break;
            case "拒绝退款":
                if (mOrderHandlerListener != null) {
                    mOrderHandlerListener.refundDeal(item.getRefundId(),"2");
                }
                break;
        }
    }
    /**
     * Nothing is dialled until the user taps the action; ACTION_DIAL only opens the dialer with
     * "tel:" plus the number filled in.
     */
    private void callTel(String tel) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("致电")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    Intent intent=new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + tel);
                    intent.setData(data);
                    mContext.startActivity(intent);
                    dialog.dismiss();
                }).create(R.style.DialogTheme2).show();
    }
    /**
     * Offers four reasons; a tap on one stores its index in selReason, and "确定" sends that index
     * to cancleOrder with the order id and "1", "0".
     */
    private void cancelOrd(String orderIdId){
        String[] items=new String[]{"我不想写了","订单信息填写错误","卖家缺货","其他原因"};
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(mContext)
                .setCheckedIndex(1)
                .addItems(items, (dialog, which) -> {
                    selReason=""+which;
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    mOrderHandlerListener.cancleOrder(orderIdId,"1","0",selReason);
                    dialog.dismiss();
                }).setTitle("取消订单");
                builder.create(R.style.DialogTheme2).show();
    }

    public void setOnOrderHandlerListener(TOBusNewOrdAdapter.TOBusOrderHandlerListener orderHandlerListener) {
        this.mOrderHandlerListener = orderHandlerListener;
    }
}
