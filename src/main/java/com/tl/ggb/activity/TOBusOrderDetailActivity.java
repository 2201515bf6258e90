/*
 * Shows one order's details and lets the user act on it. initView binds the views and presenters,
 * reads the order id, shop id, status and rider flag from the launching intent, and asks
 * TOBusOrderDetailPre to load the details. loadDetailsSuccess then fills every section, picks the
 * action buttons and starts a once-per-second countdown when the intent status is "1" and the
 * refund flag is -1. Taps on the action buttons are dispatched by their label text to
 * TOBusHandleOrderPre calls or to a dial dialog. The countdown Handler is shared by setViewHide,
 * loadTime and onDestroy.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOBusOrderDetailEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOBusHandleOrderPre;
import com.tl.ggb.temp.presenter.TOBusOrderDetailPre;
import com.tl.ggb.temp.view.TOBusHandleOrderView;
import com.tl.ggb.temp.view.TOBusOrderDetailView;
import com.tl.ggb.ui.adapter.TOBusOrderDetailAdapter;
import com.tl.ggb.ui.widget.FlowLayout;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.constants.StaticMethod;

import java.util.List;

/**
 * Implements both view interfaces, so the loading presenter and the order-handling presenter both
 * report their results back to this activity.
 */
public class TOBusOrderDetailActivity extends BaseActivity implements TOBusOrderDetailView, TOBusHandleOrderView {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.tv_peisong_service)
    TextView tvPeisongService;
    @BindView(R.id.iv_to_order_qishou_right)
    ImageView ivToOrderQishouRight;
    @BindView(R.id.tv_peisong_name)
    TextView tvPeisongName;
    @BindView(R.id.tv_call_qishou)
    TextView tvCallQishou;
    @BindView(R.id.ll_customer_contact)
    LinearLayout llCustomerContact;
    @BindView(R.id.ll_to_order_time_info)
    LinearLayout llToOrderTimeInfo;
    @BindView(R.id.tv_to_order_status_time)
    TextView tvToOrderStatusTime;
    @BindView(R.id.ll_to_order_pay_time)
    LinearLayout llToPayTimeHide;
    @BindView(R.id.tv_to_bus_ord_top_status)
    TextView tvToBusOrdrTopStatus;
    @BindView(R.id.tv_to_order_addr_details)
    TextView tvToOrderAddrDetails;
    @BindView(R.id.tv_to_order_addr_name)
    TextView tvToOrderAddrName;
    @BindView(R.id.tv_to_order_addr_sex)
    TextView tvToOrderAddrSex;
    @BindView(R.id.tv_to_order_addr_phone)
    TextView tvToOrderAddrPhone;
    @BindView(R.id.ll_addr_hide)
    LinearLayout llAddrHide;
    @BindView(R.id.iv_item_shop_img)
    ImageView ivItemShopImg;
    @BindView(R.id.tv_col_item_user_name)
    TextView tvColItemUserName;
    @BindView(R.id.tv_col_item_user_id)
    TextView tvColItemUserID;

    @BindView(R.id.tv_item_order_status)
    TextView tvItemOrderStatus;
    @BindView(R.id.ll_ord_goods_price_num)
    LinearLayout llOrdGoodsPriceNum;
    @BindView(R.id.ll_refund_reason)
    LinearLayout llRefundReason;
    @BindView(R.id.tv_refund_title)
    TextView tvRefundTitle;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_item_func_one)
    TextView itemFuncOne;
    @BindView(R.id.tv_item_func_two)
    TextView itemFuncTwo;
    @BindView(R.id.tv_item_func_three)
    TextView itemFuncThree;
    @BindView(R.id.rv_to_order_details)
    RecyclerView rvToOrderDetails;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;
    @BindView(R.id.ll_to_bus_order_func)
    LinearLayout llToBusOrderFunc;
    @BindView(R.id.ll_to_order_addr_info)
    RelativeLayout llToOrderAddrInfo;
    @BindView(R.id.tv_order_peisong_usrname)
    TextView tvOrderPeisongUsrname;
    @BindView(R.id.tv_order_peisong_usrtel)
    TextView tvOrderPeisongUsrtel;
    @BindView(R.id.tv_order_peisong_addr_detail)
    TextView tvOrderPeisongAddrDetail;
    @BindView(R.id.tv_call_service)
    TextView tvCallService;
    @BindView(R.id.ll_to_order_track_peisong_info)
    LinearLayout llToOrdTrackPeisongInfo;
    @BindView(R.id.tv_order_heji_num)
    TextView tvOrderAllNum;
    @BindView(R.id.tv_order_peisong_money)
    TextView tvOrderPeisongMoney;
    @BindView(R.id.iv_item_order_down)
    ImageView ivItemOrderDown;
    @BindView(R.id.tv_call_shop)
    TextView tvCallShop;
    @BindView(R.id.iv_item_order_track)
    ImageView ivItemOrderTrack;
    @BindView(R.id.fl_discount)
    FlowLayout flDiscount;
    @BindView(R.id.tv_time_label1)
    TextView tvTimeLabel1;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time_label2)
    TextView tvTimeLabel2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time_label3)
    TextView tvTimeLabel3;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.ll_time_info_4)
    LinearLayout llTimeInfo4;
    @BindView(R.id.ll_time_info_3)
    LinearLayout llTimeInfo3;
    @BindView(R.id.tv_time_label4)
    TextView tvTimeLabel4;
    @BindView(R.id.tv_time4)
    TextView tvTime4;
    @BindView(R.id.ll_time_info5)
    LinearLayout llTimeInfo5;
    @BindView(R.id.tv_time_label5)
    TextView tvTimeLabel5;
    @BindView(R.id.tv_time5)
    TextView tvTime5;
    @BindView(R.id.ll_time_info_1)
    LinearLayout llTimeInfo1;
    @BindView(R.id.ll_time_info_2)
    LinearLayout llTimeInfo2;
    @BindView(R.id.ll_time_info_6)
    LinearLayout llTimeInfo6;
    @BindView(R.id.tv_time_label6)
    TextView tvTimeLabel6;
    @BindView(R.id.tv_time6)
    TextView tvTime6;
    /**
     * Both presenter fields are filled by InjectUtils.inject in initView, not by ButterKnife, so
     * they are null until that call.
     */
    @BindPresenter
    TOBusOrderDetailPre orderDetailsPre;
    @BindPresenter
    TOBusHandleOrderPre handleOrderPre;
    /**
     * Stays null until loadDetailsSuccess runs, and the call buttons read getBody() from it, so
     * they rely on the details having loaded first.
     */
    private TOBusOrderDetailEntity mOrderDetails;
    private TOBusOrderDetailAdapter orderFoodAdapter;
    /**
     * orderId, shopId and status come from intent extras; refundId is only set from the loaded
     * body and is what the refund buttons send.
     */
    private String orderId, shopId, status,refundId;
    /**
     * Read from the "fromRider" extra; when true, onViewClicked ignores every tap except back.
     */
    private boolean formRider=false;
    /**
     * Only created by setViewHide in the countdown case, so it stays null otherwise and onDestroy
     * checks for that.
     */
    private Handler mHandler = null;
    /**
     * Counts down in 1000 ms steps from the server's countdown value and may go below zero,
     * because nothing stops the ticks.
     */
    private long remainderMillis;
    /**
     * Index of the chosen cancel reason, kept as a string because cancleOrder takes it as one.
     */
    private String selReason="0";


    @OnClick({2131296627, 2131296947, 2131296664, 2131297381, 2131297529, 2131297531, 2131297530, 2131296666,
            2131297665, 2131297379, 2131296672})
    public void onViewClicked(View view) {
        // After finish() the method still runs on, but the switch has no case for back, so nothing
        // more happens.
        if (view.getId() == R.id.iv_common_back){
            finish();
        }
        // When opened from the rider side, this early return turns every other tap into a no-op.
        if (formRider){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_item_func_one:
            case R.id.tv_item_func_two:
            case R.id.tv_item_func_three:
                // All three action buttons share one handler, because what they do depends on the
                // label StaticMethod wrote on them, not on which button it is.
                handleClick((TextView) view);
                break;
            case R.id.tv_call_qishou:
                callCustoer(mOrderDetails.getBody().getRiderTel());
                break;
            case R.id.tv_call_shop:
                callCustoer(mOrderDetails.getBody().getTel());
                break;
            case R.id.iv_item_order_track:
                // Passes only orderId; the map screen loads the tracking data itself.
                Intent intent = new Intent(TOBusOrderDetailActivity.this, TOTrackMapActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
        }
    }


    /**
     * Dispatch is by exact label text, so the literals here must match what
     * StaticMethod.setTOBusDetailFunc and setTOBusDetailRefundFunc write; a changed label makes
     * that button do nothing.
     */
    void handleClick(TextView textView) {
        switch (textView.getText().toString()) {
            case "拒绝此单":
                cancelOrd();
                break;
            case "接受此单":
                handleOrderPre.affirmTake(orderId, shopId);
                break;
            case "致电客户":
                callCustoer(mOrderDetails.getBody().getTel());
                break;
            case "拒绝退款":
                // The third argument is the decision code: "2" rejects the refund and "1" approves
                // it, both for the refundId taken from the loaded body.
                handleOrderPre.refundDeal(shopId,refundId,"2");
                break;
            case "确认退款":
                handleOrderPre.refundDeal(shopId,refundId,"1");
                break;
            case "在线客服":

                break;
        }
    }

    private void cancelOrd(){
        String[] items = new String[]{"我不想写了", "订单信息填写错误", "卖家缺货", "其他原因"};
        // Reset on every open to match setCheckedIndex(1) below, so confirming without touching
        // the list sends reason "1" and not a choice left over from an earlier dialog.
        selReason = "1";

        new QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(1)
                .addItems(items, (dialog, which) -> {
                    // Stores the tapped row's index as text, e.g. the fourth item gives "3".
                    selReason = "" + which;
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    // Only the confirm button sends the request; the dialog just records the
                    // choice until then.
                    handleOrderPre.cancleOrder(orderId,"0","1",selReason,shopId);
                    dialog.dismiss();
                })
                .setTitle("取消订单")
                .create(R.style.DialogTheme2)
                .show();
    }

    private void callCustoer(String phone) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("致电")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    // ACTION_DIAL opens the dialer with the number filled in but places no call,
                    // so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent .setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                    dialog.dismiss();
                })
                .create(R.style.DialogTheme2).show();
    }

    @Override
    protected void initView() {
        // The order matters: views must be bound before the title is set, and presenters must be
        // injected and bound before loadOrderDetails, or its callbacks would find null fields.
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        InjectUtils.inject(this);
        orderDetailsPre.onBind(this);
        handleOrderPre.onBind(this);
        tvCommonViewTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        shopId = getIntent().getStringExtra("shopId");
        status = getIntent().getStringExtra("status");
        formRider = getIntent().getBooleanExtra("fromRider",false);
        orderDetailsPre.loadOrderDetails(orderId, shopId,formRider);
    }

    /**
     * Shows the countdown or tracking views depending on the order status.
     */
    private void setViewHide(String status, int isAplRef) {
        // The same condition gates loadTime in loadDetailsSuccess, so mHandler is non-null
        // whenever the countdown runs.
        if (status.equals("1") && isAplRef == -1) {
            tvToOrderStatusTime.setVisibility(View.VISIBLE);
            mHandler = new Handler();
        }
        // The header text comes from the intent's status string, while the lower sections use the
        // numeric status from the loaded body.
        tvToBusOrdrTopStatus.setText(StaticMethod.getTOBusOrdStatus(status));
        // Tracking views are also made visible later for body status 3 to 8, so either check can
        // show them.
        if (status.equals("3")||status.equals("4")||status.equals("5")) {
            ivItemOrderTrack.setVisibility(View.VISIBLE);
            llToOrdTrackPeisongInfo.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each tick reschedules itself, so the loop runs until onDestroy clears the handler's queue.
     */
    private void loadTime() {
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                getTimeStr();
                mHandler.postDelayed(this, 1000);
            }
        };
        // The first tick comes after 100 ms so the label fills almost at once; later ticks come
        // 1000 ms apart.
        mHandler.postDelayed(mRunnable, 100);
    }

    private void getTimeStr() {
        // Decrements before displaying, so a countdown of 300 s first shows 299000 ms, i.e.
        // "4分钟59秒后自动关闭".
        remainderMillis = remainderMillis - 1000;
        tvToOrderStatusTime.setText(millis2FitTimeSpan(remainderMillis, 3) + "后自动关闭");

    }

    /**
     * Splits millis into minutes, seconds and milliseconds, largest first, up to precision units.
     * Example with precision 3: 125500 gives 2 minutes (120000), leaving 5500 → 5 seconds, leaving
     * 500 → "2分钟5秒500毫秒".
     */
    private String millis2FitTimeSpan(long millis, int precision) {
        if (precision <= 0) return null;
        precision = Math.min(precision, 5);
        String[] units = {"分钟", "秒", "毫秒"};
        // Zero is shown in the smallest requested unit, e.g. "0毫秒" for precision 3.
        if (millis == 0) return 0 + units[precision - 1];
        StringBuilder sb = new StringBuilder();
        // Negative values, reached once the countdown passes zero, get a leading minus and are
        // then formatted as positive.
        if (millis < 0) {
            sb.append("-");
            millis = -millis;
        }
        int[] unitLen = {60000, 1000, 1};
        for (int i = 0; i < precision; i++) {
            // Units with a zero count are left out, so 60000 gives "1分钟" and not "1分钟0秒0毫秒".
            if (millis >= unitLen[i]) {
                long mode = millis / unitLen[i];
                millis -= mode * unitLen[i];
                sb.append(mode).append(units[i]);
            }
        }
        return sb.toString();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_bus_order_detail;
    }

    @Override
    public void cancleOrderSuccess(CodeEntity entity) {
        // Each success callback closes the screen, so the caller sees the updated order when it
        // reloads.
        ToastUtils.showShort("取消成功");
        finish();
    }

    @Override
    public void cancleOrderFail(String msg) {
        // Failures only show the message and keep the screen open so the user can try again.
        ToastUtils.showShort(msg);
    }

    @Override
    public void affirmTakeSuccess() {
        ToastUtils.showShort("处理成功");
        finish();
    }

    @Override
    public void affirmTakeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void refundDeal() {
        ToastUtils.showShort("成功");
        finish();
    }

    @Override
    public void refundDealFial(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailsSuccess(TOBusOrderDetailEntity orderDetails) {
        mOrderDetails = orderDetails;
        // setViewHide must run before loadTime, because it creates the Handler that loadTime posts
        // to.
        setViewHide(status, mOrderDetails.getBody().getIsAplRef());
        if (status.equals("1") && mOrderDetails.getBody().getIsAplRef() == -1) {
            // getCountDown is in seconds; e.g. 300 becomes 300000 ms.
            remainderMillis = mOrderDetails.getBody().getCountDown() * 1000;
            loadTime();
        }
        refundId = orderDetails.getBody().getRefundId();
        tvToOrderAddrName.setText(mOrderDetails.getBody().getUsername());
        tvToOrderAddrPhone.setText(mOrderDetails.getBody().getUsernameHide());
        tvToOrderAddrDetails.setText(mOrderDetails.getBody().getAddr());
        Glide.with(this).load(mOrderDetails.getBody().getIcon()).apply(new RequestOptions().
                transform(new CenterCrop(), new RoundedCorners(4))).into(ivItemShopImg);
        tvColItemUserName.setText(mOrderDetails.getBody().getNikename());
        // The ID line shows the same value as the phone line (getUsernameHide).
        tvColItemUserID.setText("ID:" + mOrderDetails.getBody().getUsernameHide());
        tvItemOrderStatus.setText(StaticMethod.getTOStatus(mOrderDetails.getBody().getStatus() + ""));
        tvOrderPeisongMoney.setText(mOrderDetails.getBody().getDistFee() + "");
        SpanUtils.with(tvOrderAllNum).append("共" + mOrderDetails.getBody().getFoodsCount() + "件  合计：  ¥ ").create();
        tvOrderTotal.setText(mOrderDetails.getBody().getAmount() + "");
        // Buttons are set from the body status first; a refund flag of 0 then overwrites them with
        // the refund buttons below.
        StaticMethod.setTOBusDetailFunc(mOrderDetails.getBody().getStatus(), itemFuncOne, itemFuncTwo, itemFuncThree);
        if (mOrderDetails.getBody().getIsAplRef() != -1) {
            // Any refund flag other than -1 replaces the status text set above with the refund
            // status.
            tvItemOrderStatus.setText(StaticMethod.getRiderRefundStatus(mOrderDetails.getBody().getIsAplRef()));
        }
        if (mOrderDetails.getBody().getIsAplRef() == 0) {
            StaticMethod.setTOBusDetailRefundFunc(itemFuncOne, itemFuncTwo, itemFuncThree);
        }
        rvToOrderDetails.setLayoutManager(new LinearLayoutManager(this));
        orderFoodAdapter = new TOBusOrderDetailAdapter(mOrderDetails.getBody().getList());
        orderFoodAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        rvToOrderDetails.setAdapter(orderFoodAdapter);
        tvPeisongName.setText(orderDetails.getBody().getRider());
        tvOrderPeisongUsrname.setText(orderDetails.getBody().getUsername());
        tvOrderPeisongUsrtel.setText(orderDetails.getBody().getUsernameHide());
        tvOrderPeisongAddrDetail.setText(orderDetails.getBody().getAddr());
        // Status below 3 shows customer contact and address; 3 to 8 shows the delivery tracking
        // info; other values show neither.
        if (orderDetails.getBody().getStatus() < 3) {
            llCustomerContact.setVisibility(View.VISIBLE);
            llAddrHide.setVisibility(View.VISIBLE);
        } else if (orderDetails.getBody().getStatus() >= 3 && orderDetails.getBody().getStatus() <= 8) {
            llToOrdTrackPeisongInfo.setVisibility(View.VISIBLE);
        }
        // The cancel and refund blocks write to the same views, so when both apply the refund
        // reason, written later, is what remains.
        if (orderDetails.getBody().getStatus() == -1){
            llRefundReason.setVisibility(View.VISIBLE);
            tvRefundTitle.setText("取消原因");
            tvRefundReason.setText(orderDetails.getBody().getCancelRea());
        }
        if (orderDetails.getBody().getIsAplRef() == 0||orderDetails.getBody().getIsAplRef() == 1){
            llRefundReason.setVisibility(View.VISIBLE);
            tvRefundTitle.setText("退款原因");
            tvRefundReason.setText(orderDetails.getBody().getRefundRea());
        }
        // Null or empty lists skip setOrderTime and leave the time rows as the layout sets them.
        if (orderDetails.getBody().getMapList() != null && orderDetails.getBody().getMapList().size() > 0) {
            setOrderTime(orderDetails.getBody().getMapList());
        }
    }

    /**
     * Rows 1 and 2 are filled only when there are at least two entries. Each later entry makes one
     * more row visible. The sixth row is filled when the list has six or more entries, and
     * entries past six are not shown.
     */
    private void setOrderTime(List<TOBusOrderDetailEntity.BodyBean.MapListBean> list) {
        // ObjectUtils.isEmpty already returns for null or empty lists, so the size check below
        // never stops anything on its own.
        if (ObjectUtils.isEmpty(list)){
            return;
        }
        int size = list.size();
        if (size <= 0){
            return;
        }
        if (size > 1){
            tvTimeLabel1.setText(list.get(0).getName());
            tvTime1.setText(list.get(0).getValue());
            tvTimeLabel2.setText(list.get(1).getName());
            tvTime2.setText(list.get(1).getValue());
        }
        if (size > 2){
            llTimeInfo3.setVisibility(View.VISIBLE);
            tvTimeLabel3.setText(list.get(2).getName());
            tvTime3.setText(list.get(2).getValue());
        }
        if (size > 3){
            llTimeInfo4.setVisibility(View.VISIBLE);
            tvTimeLabel4.setText(list.get(3).getName());
            tvTime4.setText(list.get(3).getValue());
        }
        if (size > 4){
            llTimeInfo5.setVisibility(View.VISIBLE);
            tvTimeLabel5.setText(list.get(4).getName());
            tvTime5.setText(list.get(4).getValue());
        }
        if (size > 5 ){
            llTimeInfo6.setVisibility(View.VISIBLE);
            tvTimeLabel6.setText(list.get(5).getName());
            tvTime6.setText(list.get(5).getValue());
        }
    }

    @Override
    public void loadDetailsFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing all callbacks stops the self-posting countdown runnable from touching views
            // after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
