/*
 * Binds each order into a card that shows the shop, status, a status-dependent time, fees and a
 * horizontal strip of the order's foods, and turns button taps into calls on a
 * TOBusNewOrdAdapter.TOBusOrderHandlerListener. convert tags each action button with its row
 * position. onClick reads the tag back to find the order in mData, acts on the view id, and then
 * acts on the button's current text, which StaticMethod.setTOBusFunc chose. Calling and cancelling
 * go through QMUI dialogs, and the chosen cancel reason is kept in one field shared by all rows.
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
import com.tl.ggb.entity.remoteEntity.TOBusOrderDistingListEntity;
import com.tl.ggb.utils.constants.StaticMethod;

import java.util.List;

/**
 * TYPE: Adapter
 * PACKAGE_NAME: com.tl.ggb.ui.adapter
 *
 */
public class TOBusDistingOrdAdapter extends BaseQuickAdapter<TOBusOrderDistingListEntity.BodyBean, BaseViewHolder>
        implements View.OnClickListener {

    /**
     * While this is null, onClick returns at once.
     */
    private TOBusNewOrdAdapter.TOBusOrderHandlerListener mOrderHandlerListener;

    /**
     * Index of the chosen cancel reason, stored as a string. The cancel dialog's item callback
     * writes it and its confirm action reads it, and it keeps its last value from one dialog to
     * the next.
     */
    private String selReason = "0"; // cancle reason


    public TOBusDistingOrdAdapter(@Nullable List<TOBusOrderDistingListEntity.BodyBean> data) {
        super(R.layout.item_to_bus_order, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TOBusOrderDistingListEntity.BodyBean item) {


        Glide.with(mContext).load(item.getIcon()).apply(new RequestOptions().transform(new CenterCrop(),
                new RoundedCorners(4))).into((ImageView) helper.getView(R.id.iv_item_shop_img));

        helper.setText(R.id.tv_col_item_user_name, item.getShopName());


        // Only statuses 3, 4 and 5 show the track arrow. Tapping the status text forwards the tap
        // to the arrow, which opens TOTrackMapActivity with the order id.
        if (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5) {
            helper.setGone(R.id.iv_item_order_track_enter, true);

            helper.getView(R.id.tv_item_order_status).setOnClickListener(
                    v -> helper.getView(R.id.iv_item_order_track_enter).performClick());

            helper.getView(R.id.iv_item_order_track_enter).setOnClickListener(v -> {
                   /*
                        open the order track map
                    */
                Intent intent = new Intent(mContext, TOTrackMapActivity.class);
                intent.putExtra("orderId", item.getId());
                mContext.startActivity(intent);

            });

        } else {
            // Reused rows must also drop the forwarding listener, otherwise a card with another
            // status would still open the map.
            helper.setGone(R.id.iv_item_order_track_enter, false);
            helper.getView(R.id.tv_item_order_status).setOnClickListener(null);
            helper.getView(R.id.tv_item_order_status).setClickable(false);
        }


        helper.setText(R.id.tv_item_order_status, StaticMethod.getTOStatus(item.getStatus() + ""));


        final TextView btFuncOne = helper.getView(R.id.tv_item_func_one);
        final TextView btFuncTwo = helper.getView(R.id.tv_item_func_two);
        final TextView btFuncThree = helper.getView(R.id.tv_item_func_three);

        btFuncOne.setOnClickListener(this);
        // The tag is set again on every bind so the shared onClick can look up the order by
        // position.
        btFuncOne.setTag(helper.getLayoutPosition());

        btFuncTwo.setOnClickListener(this);
        btFuncTwo.setTag(helper.getLayoutPosition());

        btFuncThree.setOnClickListener(this);
        btFuncThree.setTag(helper.getLayoutPosition());


        helper.setText(R.id.tv_order_generate_time, item.getPayTime() + "");

        // Statuses 3, 4 and 5/6/8 each show their own label and timestamp on the second time line.
        // Any other status hides the line.
        if (item.getStatus() == 3) {
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "骑手:");
            helper.setText(R.id.tv_order_accept_time, item.getMakeTime() + "");

        } else if (item.getStatus() == 4) {
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "取货:");
            helper.setText(R.id.tv_order_accept_time, item.getDistTime() + "");

        } else if (item.getStatus() == 5 || item.getStatus() == 8 || item.getStatus() == 6) {
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "收货:");
            helper.setText(R.id.tv_order_accept_time, item.getAcceptTime() + "");

        } else {
            helper.setGone(R.id.ll_pull_order_time, false);
        }


        // Refund flag 1 or 2 is checked after the status branch and overrides the time line that
        // branch set.
        if (item.getIsAplRef() == 1) { // 申请退款
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "申请:");
            helper.setText(R.id.tv_order_accept_time, item.getApplyTime() + "");

        } else if (item.getIsAplRef() == 2) { // 拒绝退款
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "拒绝:");
            helper.setText(R.id.tv_order_accept_time, item.getDealTime() + "");

        } else if (item.getIsAplRef() == 1) { // 确认退款
            helper.setGone(R.id.ll_pull_order_time, true);
            helper.setText(R.id.tv_to_bus_accept, "退款:");
            helper.setText(R.id.tv_order_accept_time, item.getDealTime()
                    + "");
        }


        helper.setText(R.id.tv_order_peisong_money, item.getDistFee() + "");

        TextView tvNum = helper.getView(R.id.tv_order_num);
        // Only the count prefix goes into tv_order_num, and the amount is set separately in
        // tv_order_total.
        SpanUtils.with(tvNum)
                .append("共" + item.getFoodsCount() + "件  合计：  ¥ ")
                .create();

        helper.setText(R.id.tv_order_total, item.getAmount() + "");

        // onClick matches on the text of these buttons, so the labels set here must equal the
        // cases in onClick's text switch.
        StaticMethod.setTOBusFunc(item.getStatus(), item.getIsAplRef(), btFuncOne, btFuncTwo, btFuncThree);


        /* order goods list */

        RecyclerView rvGoodsList = helper.getView(R.id.rv_item_order_list);

        rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // The food list is turned into the new-order ListBean type by serialising it to JSON and
        // parsing it back, which lets TOBusOrdeAllFoodAdapter be reused. Fields are matched by
        // name.
        final List<TOBusNewOrderListEntity.BodyBean.ListBean> listOrderFoods = JSON.parseArray(JSON.toJSONString(item.getList()),
                TOBusNewOrderListEntity.BodyBean.ListBean.class);

        final TOBusOrdeAllFoodAdapter allFoodAdapter = new TOBusOrdeAllFoodAdapter(listOrderFoods);

        // Tapping a food in the strip clicks the whole card, so the inner list does not absorb
        // taps meant for the card.
        allFoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            helper.itemView.performClick();
        });

        rvGoodsList.setAdapter(allFoodAdapter);



        /*
           init button
         */
        helper.getView(R.id.bt_to_bus_accept).setTag(helper.getLayoutPosition());
        helper.getView(R.id.bt_to_bus_refuse).setTag(helper.getLayoutPosition());
        // The bottom bar with accept and refuse is hidden for every order in this list.
        helper.setGone(R.id.ll_bottom_btn, false);
    }

    @Override
    public void onClick(View v) {


        if (mOrderHandlerListener == null) return;

        // Views routed here are TextViews tagged with an int row position in convert.
        int position = (int) v.getTag();

        TextView textView = (TextView) v;


        TOBusOrderDistingListEntity.BodyBean entity = mData.get(position);

        // After this id switch, the text switch below runs for every tap, whatever the id.
        switch (v.getId()) {

            case R.id.bt_to_bus_accept:
                if (mOrderHandlerListener != null)
                    mOrderHandlerListener.affirmTake(entity.getId() + "");

                break;
            case R.id.bt_to_bus_refuse: // 退单

                cancelOrd(entity.getId() + "");

                break;
        }


        String text = textView.getText().toString();


        // refundDeal gets the refund id with "1" to confirm or "2" to refuse.
        switch (text) {
            case "致电骑手": // 联系骑手
                callTel(entity.getRiderTel());
                break;
            case "致电客户": // 联系用户
                callTel(entity.getTel());
                break;
            case "确认退款": // 确认退款
                if (mOrderHandlerListener != null)
                    mOrderHandlerListener.refundDeal(entity.getRefundId(), "1");
                break;
            case "拒绝退款": // 拒绝退款
                if (mOrderHandlerListener != null)
                    mOrderHandlerListener.refundDeal(entity.getRefundId(), "2");
                break;

        }

    }


    /*
        call telphone
     */
    private void callTel(String tel) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user places the
        // call.
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("致电")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);//直接拨的是电话
                    intent.setData(Uri.parse("tel:" + tel));
                    mContext.startActivity(intent);
                    dialog.dismiss();
                })
                .create(R.style.DialogTheme2).show();
    }


    private void cancelOrd(String orderId) {

        // The dialog opens with index 1 checked, but selReason changes only when the user taps an
        // item. Confirming without a tap sends the previous value, which starts as "0".
        String[] items = new String[]{"我不想写了", "订单信息填写错误", "卖家缺货", "其他原因"};
        new QMUIDialog.CheckableDialogBuilder(mContext)
                .setCheckedIndex(1)
                .addItems(items, (dialog, which) -> selReason = String.valueOf(which))
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    // The order id is passed with the fixed values "1" and "0" and the chosen
                    // reason index.
                    mOrderHandlerListener.cancleOrder(orderId + "", "1", "0", selReason);
                    dialog.dismiss();
                })
                .setTitle("取消订单")
                .create(R.style.DialogTheme2).show();
    }


    /**
     * The listener type is the one declared in TOBusNewOrdAdapter, so one handler can serve both
     * adapters.
     */
    public void setOnOrderHandlerListener(TOBusNewOrdAdapter.TOBusOrderHandlerListener mTOListener) {
        mOrderHandlerListener = mTOListener;
    }
}
