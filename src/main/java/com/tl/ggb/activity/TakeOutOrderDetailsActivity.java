/*
 * Shows the details of a take-out order, paid or unpaid, and handles the actions a customer can
 * take on it. initView reads the order id, shop id and status from the launching Intent, shapes
 * the layout for that status and asks the detail presenter to load the order. loadDetailsSuccess
 * then fills the views and keeps the entity in mOrderDetails, which later clicks read. Action
 * buttons dispatch on their shown label to cancel, pay, call, review or refund through the
 * order-handling presenter, whose callbacks return here. For unpaid orders a Handler runs a
 * minute-by-minute countdown, and choosing a new address blocks payment until the server confirms
 * the rebinding.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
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
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;
import com.tl.ggb.entity.remoteEntity.TOOrderDetailEntity;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOHandleOrderPre;
import com.tl.ggb.temp.presenter.TOOrderDetailsPre;
import com.tl.ggb.temp.view.TOHandleOrderView;
import com.tl.ggb.temp.view.TOOrderDetailsView;
import com.tl.ggb.ui.adapter.TOOrderDetailAdapter;
import com.tl.ggb.ui.widget.FlowLayout;
import com.tl.ggb.ui.widget.pop.TOOrderTrackBottomPop;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.constants.StaticMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：外卖订单详情（已支付和未支付通用）
 */

public class TakeOutOrderDetailsActivity extends BaseActivity implements TOOrderDetailsView, TOHandleOrderView {

    /**
     * Filled by InjectUtils.inject in initView, not by ButterKnife, so it must be injected before
     * onBind or loadOrderDetails is called.
     */
    @BindPresenter
    TOOrderDetailsPre orderDetailsPre;
    @BindView(R.id.ll_to_order_no_info)
    LinearLayout llToOrdNoInfo;
    @BindView(R.id.ll_to_order_pay_time)
    LinearLayout llToPayTimeHide;
    @BindView(R.id.ll_to_order_addr_change)
    LinearLayout llToOrderAddrChange;
    @BindView(R.id.tv_to_order_addr_change)
    TextView tvToOrderAddrChange;
    @BindView(R.id.tv_to_order_status_time)
    TextView tvToOrderStatusTime;

    /**
     * Address block that the status-3/4 and 5/6/8 branches of setViewHide hide in favour of the
     * delivery info block below.
     */
    @BindView(R.id.ll_addr_hide)
    LinearLayout llAddrHide;
    @BindView(R.id.ll_to_order_track_peisong_info)
    LinearLayout llToOrdTrackPeisongInfo;
    @BindView(R.id.ll_to_order_track)
    LinearLayout llOrderTrack;
    @BindView(R.id.iv_item_order_track)
    ImageView ivItemOrderTrack;
    @BindView(R.id.tv_peisong_name)
    TextView tvPeisongName;
    @BindView(R.id.tv_peisong_service)
    TextView tvPeisongService;
    @BindView(R.id.tv_order_peisong_usrname)
    TextView tvOrderPeisongUsrname;
    @BindView(R.id.tv_order_peisong_usrtel)
    TextView tvOrderPeisongUsrtel;
    @BindView(R.id.tv_order_peisong_addr_detail)
    TextView tvOrderPeisongAddrDetail;
    @BindView(R.id.tv_order_peisong_money)
    TextView tvOrderPeisongMoney;
    @BindView(R.id.ll_ord_goods_price_num)
    LinearLayout llOrdGoodsPriceNum;
    @BindView(R.id.tv_order_discount)
    TextView tvOrderDiscount;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;
    @BindView(R.id.tv_order_heji_num)
    TextView tvOrderAllNum;


    //common
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.tv_ord_title)
    TextView tvOrdTitle;
    @BindView(R.id.iv_to_order_qishou_right)
    ImageView ivToOrderQishouRight;
    @BindView(R.id.tv_call_qishou)
    TextView tvCallQishou;
    @BindView(R.id.iv_to_order_addr_change)
    ImageView ivToOrderAddrChange;
    @BindView(R.id.tv_item_order_status)
    TextView tvItemOrderStatus;
    @BindView(R.id.tv_item_order_refund_status)
    TextView tvItemOrderRefundStatus;
    @BindView(R.id.tv_col_item_rider_name)
    TextView tvColItemGoodsTitle;
    @BindView(R.id.ll_call_shop)
    LinearLayout llCallShop;
    @BindView(R.id.ll_to_bus_order_func)
    LinearLayout llToBusOrderFunc;
    @BindView(R.id.tv_item_func_three)
    TextView itemFuncThree;
    @BindView(R.id.tv_item_func_two)
    TextView itemFuncTwo;
    @BindView(R.id.tv_item_func_one)
    TextView itemFuncOne;
    @BindView(R.id.tv_call_service)
    TextView tvCallService;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.iv_item_shop_img)
    ImageView ivItemShopImg;
    @BindView(R.id.iv_item_order_del)
    ImageView ivItemOrderDel;
    @BindView(R.id.iv_item_order_status)
    ImageView ivItemOrderStatus;
    @BindView(R.id.iv_item_order_down)
    ImageView ivItemOrderDown;
    @BindView(R.id.rv_to_order_details)
    RecyclerView rvToOrderDetails;
    @BindView(R.id.tv_call_shop)
    TextView tvCallShop;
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
    @BindView(R.id.tv_time_label4)
    TextView tvTimeLabel4;
    @BindView(R.id.tv_time4)
    TextView tvTime4;
    @BindView(R.id.tv_time_label5)
    TextView tvTimeLabel5;
    @BindView(R.id.tv_time5)
    TextView tvTime5;
    @BindView(R.id.tv_time_label6)
    TextView tvTimeLabel6;
    @BindView(R.id.tv_time6)
    TextView tvTime6;
    /**
     * Six label/value rows for order time points; setOrderTime fills them in list order and makes
     * rows 3 to 6 visible only when there are enough entries.
     */
    @BindView(R.id.ll_time_info_1)
    LinearLayout llTimeInfo1;
    @BindView(R.id.ll_time_info_2)
    LinearLayout llTimeInfo2;
    @BindView(R.id.ll_time_info_3)
    LinearLayout llTimeInfo3;
    @BindView(R.id.ll_time_info_4)
    LinearLayout llTimeInfo4;
    @BindView(R.id.ll_time_info5)
    LinearLayout llTimeInfo5;
    @BindView(R.id.ll_time_info_6)
    LinearLayout llTimeInfo6;
    @BindView(R.id.ll_to_order_addr_info)
    RelativeLayout llToOrderAddrInfo;
    @BindView(R.id.tv_to_order_addr_sex)
    TextView tvToOrderAddrSex;
    @BindView(R.id.ll_to_order_time_info)
    LinearLayout llToOrderTimeInfo;
    @BindView(R.id.tv_to_order_addr_name)
    TextView tvToOrderAddrName;
    @BindView(R.id.tv_to_order_addr_details)
    TextView tvToOrderAddrDetails;
    @BindView(R.id.tv_to_order_addr_phone)
    TextView tvToOrderAddrPhone;
    @BindView(R.id.iv_item_shop_enter)
    ImageView ivItemShopEnter;
    @BindView(R.id.fl_discount)
    FlowLayout flDiscount;

    /**
     * Passed on to the address manager and food detail screens; the shop screen instead takes the
     * shop id from the loaded details.
     */
    private String shopId;//merchantId
    private String orderId;
    /**
     * Order status code from the Intent; setViewHide and loadDetailsSuccess compare it as a string
     * such as "0" or "3", so it must be non-null.
     */
    private String status;
    private String ids;
    private TOOrderDetailAdapter orderFoodAdapter;
    private TOOrderTrackBottomPop mTOOrderTrackBottomPop;
    /**
     * Null until loadDetailsSuccess runs; the shop, call, review and refund actions and the expand
     * button all dereference it.
     */
    private TOOrderDetailEntity mOrderDetails;
    /**
     * Raw timeout text from the server for unpaid orders; setTimeOutLong reads hours from
     * characters 0-1 and minutes from characters 4-5.
     */
    private String timeOut;
    /**
     * Optional list-row entity passed by the caller; only its discount strings are used, in
     * setDiscount.
     */
    private TOOrderListEntity.BodyBean.ListBean orderData;
    /**
     * Request code for the address manager; onActivityResult acts only when this request returns
     * with Address_Result_Code.
     */
    public static final int Address_Request_Code = 26;
    public static final int Address_Result_Code = 27;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_take_out_order_details;
    }

    @Override
    protected void initView() {
        // Views must be bound before setViewHide touches them, and presenters injected before
        // onBind, so these three calls come first.
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        InjectUtils.inject(this);
        orderDetailsPre.onBind(this);
        handleOrderPre.onBind(this);
        tvCommonViewTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        shopId = getIntent().getStringExtra("shopId");
        status = getIntent().getStringExtra("status");
        // Runs before the load request so that, for status "0", mHandler exists by the time
        // loadDetailsSuccess starts the countdown.
        setViewHide(status);
        ids = getIntent().getStringExtra("ids");
        orderDetailsPre.loadOrderDetails(orderId, status);

        orderData = (TOOrderListEntity.BodyBean.ListBean) getIntent().getSerializableExtra("orderData");
    }

    /**
     * Shows or hides blocks per status: "-3" changes nothing, "-2"/"-1" hide the track icon,
     * "0"/"1" show the pay-time row and hide tracking, "3"/"4" show the track icon and delivery
     * info while hiding address and time info, and "5"/"6"/"8" swap address for delivery info. Any
     * other value only sets the title.
     */
    private void setViewHide(String status) {
        if (status.equals("0")) {
            llToOrderAddrChange.setVisibility(View.VISIBLE);
            tvToOrderStatusTime.setVisibility(View.VISIBLE);
            // Only unpaid orders get a Handler; loadTime is reached only for status "0", so it
            // never sees a null handler.
            mHandler = new Handler();
        }
        if (status.equals("-3")) {

        } else if (status.equals("-2") || status.equals("-1")) {
            ivItemOrderTrack.setVisibility(View.GONE);
        } else if (status.equals("0") || status.equals("1")) {
            llToPayTimeHide.setVisibility(View.VISIBLE);
            llOrderTrack.setVisibility(View.GONE);
        } else if (status.equals("3") || status.equals("4")) {
            ivItemOrderTrack.setVisibility(View.VISIBLE);
            llAddrHide.setVisibility(View.GONE);
            llToOrdTrackPeisongInfo.setVisibility(View.VISIBLE);
            llToOrderTimeInfo.setVisibility(View.GONE);
        } else if (status.equals("5") || status.equals("6") || status.equals("8")) {
            llAddrHide.setVisibility(View.GONE);
            llToOrdTrackPeisongInfo.setVisibility(View.VISIBLE);
        }
        tvOrdTitle.setText(StaticMethod.getTOOrdDetailStatus(status));
    }

    private Handler mHandler = null;

    /**
     * The task reschedules itself every 60 seconds after a first run at 100 ms; getTimeStr stops
     * the chain once the remaining time goes negative.
     */
    private void loadTime() {
        Runnable timeTask = new Runnable() {
            @Override
            public void run() {
                getTimeStr();
                mHandler.postDelayed(this, 60000);
            }
        };
        mHandler.postDelayed(timeTask, 100);
    }

    private long timeOutLong = 0;

    /**
     * Subtracts one minute before showing, so the first tick already shows one minute less than
     * the parsed value. Example: 5400000 ms becomes 5340000, shown as "1小时29分钟后自动关闭". When
     * timeOutLong was never set (0), the first tick gives -60000 and the countdown stops without
     * changing the text.
     */
    private void getTimeStr() {
        timeOutLong = timeOutLong - 60000;
        if (timeOutLong < 0) {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        } else {
            tvToOrderStatusTime.setText(millis2FitTimeSpan(timeOutLong, 2) + "后自动关闭");
        }
    }

    /**
     * Splits a millisecond span into hours and minutes, with precision capped at 2 and anything
     * under a minute dropped. Example: 5340000 ms gives 1 hour (3600000), leaving 1740000, which
     * is 29 minutes, so "1小时29分钟". Zero gives "0分钟" at precision 2; a positive span under one
     * minute appends no unit.
     */
    private String millis2FitTimeSpan(long millis, int precision) {
        if (precision <= 0) {
            return null;
        }
        precision = Math.min(precision, 2);
        String[] units = {"小时", "分钟"};
        if (millis == 0) {
            return "0" + units[precision - 1];
        }
        StringBuilder sb = new StringBuilder();
        // A negative span gets a leading minus and is then converted as its absolute value.
        if (millis < 0) {
            sb.append("-");
            millis = -millis;
        }
        int[] unitLen = {3600000, 60000};
        for (int i = 0; i < precision; i++) {
            // Units whose count would be zero are skipped entirely. Example: 1800000 ms yields
            // only "30分钟", with no "0小时" part.
            if (millis >= unitLen[i]) {
                long mode = millis / unitLen[i];
                millis -= mode * unitLen[i];
                sb.append(mode).append(units[i]);
            }
        }
        return sb.toString();
    }


    @OnClick({R.id.ll_to_order_track,
            R.id.iv_to_order_addr_change,
            R.id.ll_to_order_addr_info,
            R.id.iv_common_back,
            R.id.iv_item_order_track,
            R.id.tv_call_qishou,
            R.id.tv_call_shop,
            R.id.tv_item_func_one,
            R.id.tv_item_func_three,
            R.id.tv_item_func_two,
            R.id.iv_item_shop_enter,
            R.id.iv_item_shop_img,
            R.id.tv_col_item_rider_name,
            R.id.iv_item_order_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            // Replaces the one-item preview list with every ordered item and hides the expand row,
            // so the expansion happens at most once.
            case R.id.iv_item_order_down:
                setAdapterFullData();
                llDown.setVisibility(View.GONE);
                break;
            case R.id.iv_item_order_track:
                Intent intent = new Intent(this, TOTrackMapActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.ll_to_order_track:
                // The bottom sheet is created lazily for this order and reused on later taps.
                if (mTOOrderTrackBottomPop == null) {
                    mTOOrderTrackBottomPop = new TOOrderTrackBottomPop(orderId);
                }
                mTOOrderTrackBottomPop.show(getSupportFragmentManager());
                break;
            // The shop image, its name label and the enter icon all open the same store screen,
            // using ids from the loaded details.
            case R.id.iv_item_shop_enter:
            case R.id.iv_item_shop_img:
            case R.id.tv_col_item_rider_name:
                Intent intentStore = new Intent(this, TakeOutStoreActivity.class);
                intentStore.putExtra("uuid", mOrderDetails.getBody().getShopUuid());
                intentStore.putExtra("shopId", mOrderDetails.getBody().getShopId() + "");
                startActivity(intentStore);
                break;
            case R.id.iv_to_order_addr_change:
            case R.id.ll_to_order_addr_info:
                Intent addrIntent = new Intent(this, TOAddressManagerActivity.class);
                addrIntent.putExtra("shopId", shopId);
                // The result comes back through onActivityResult, which applies the address and
                // asks the server to rebind it to this order.
                startActivityForResult(addrIntent, Address_Request_Code);
                break;
            case R.id.tv_call_qishou:
                callTel(mOrderDetails.getBody().getTakeTel());
                break;
            case R.id.tv_call_shop:
                callTel(mOrderDetails.getBody().getShopTel());
                break;
            case R.id.tv_item_func_one:
            case R.id.tv_item_func_three:
            case R.id.tv_item_func_two:
                handleClick((TextView) view);
                break;
        }
    }

    /**
     * Dispatches on the button's current label, not its id, because StaticMethod.setTODetailFunc
     * assigns labels to the three buttons per status and refund state. A label with no matching
     * case, and "在线客服", does nothing.
     */
    void handleClick(TextView itemClick) {
        switch (itemClick.getText().toString()) {
            case "取消订单":
                cancelOrd();
                break;
            case "去付款":
                // Payment is ignored while an address rebinding is pending; setAddressData clears
                // this flag and only a successful bandAddr sets it again.
                if (isUpdateAddrFinshed)
                    handleOrderPre.payOrder(orderId);
                break;
            case "致电商家":
                callTel(mOrderDetails.getBody().getShopTel());
                break;
            case "评价":
                Intent commitCommentIntent = new Intent(TakeOutOrderDetailsActivity.this, TOCommitCommentActivity.class);
                commitCommentIntent.putExtra("bodyBean", mOrderDetails.getBody());
                startActivity(commitCommentIntent);
                break;
            case "申请退款":
                Intent intentRefund = new Intent(this, TORefundActivity.class);
                intentRefund.putExtra("orderData", mOrderDetails.getBody());
                startActivity(intentRefund);
                break;
            case "投诉商家":
                callTel(mOrderDetails.getBody().getBazaarPhone());
                break;
            case "在线客服":
                break;
        }
    }

    /**
     * selReason holds the chosen index as a string, so reopening the dialog preselects the last
     * reason and confirming without a new choice sends index "0".
     */
    private void cancelOrd() {
        String[] listItems = new String[]{"我不想写了", "订单信息填写错误", "卖家缺货", "其他原因"};
        final QMUIDialog.CheckableDialogBuilder checkableDialogBuilder = new QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(Integer.parseInt(selReason))
                .addItems(listItems, (dialog, which) -> {
                    // Stores the tapped row index, which is what cancleOrder receives as the
                    // reason.
                    selReason = which + "";
                });
        checkableDialogBuilder
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    handleOrderPre.cancleOrder(mOrderDetails.getBody().getOrderId() + "", "0", "1", selReason);
                    dialog.dismiss();
                })
                .setTitle("取消订单")
                .create(R.style.DialogTheme2).show();
    }

    private String selReason = "0";//默认我不想写了

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user still places the call.
     */
    private void callTel(String tel) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("联系")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + tel);
                    intent.setData(data);
                    startActivity(intent);
                    dialog.dismiss();
                })
                .create(R.style.DialogTheme2).show();
    }

    //取消订单回调
    @Override
    public void cancleOrderSuccess(CodeEntity entity) {
        // Closes the screen on success, so the list it was opened from is shown again.
        ToastUtils.showShort("取消成功");
        finish();
    }

    //取消订单失败
    @Override
    public void cancleOrderFail(String msg) {
        ToastUtils.showShort(msg);
    }

    //去支付成功回调
    @Override
    public void goPaySuccess(QrPayEntity entity) {
        // Hands the payment data to the pay screen; the "toPay" flag marks that it was started
        // from an existing order.
        Intent intent = new Intent(this, TOPayActivity.class);
        intent.putExtra("payData", entity);
        intent.putExtra("toPay", true);
        startActivity(intent);
    }

    //去支付失败
    @Override
    public void goPayFail(String msg) {
        ToastUtils.showLong(msg);
    }

    //修改地址回调
    private boolean isUpdateAddrFinshed = true;

    @Override
    public void bandAddr(String msg) {
        // Confirms the rebinding and re-enables the "去付款" action in handleClick.
        isUpdateAddrFinshed = true;
    }

    //修改地址失败
    @Override
    public void bandAddrFail(String msg) {
        // Only shows the message; the flag stays false, so payment remains blocked until a later
        // rebinding succeeds.
        ToastUtils.showShort(msg);
    }

    /**
     * Expects hour digits at positions 0-1 and minute digits at 4-5. Example: digits "01" and "30"
     * give 3600000 + 1800000 = 5400000 ms. Any parse or index error is logged, and timeOutLong
     * keeps its prior value.
     */
    private void setTimeOutLong(String timeOut) {
        try {
            long hour = Integer.parseInt(timeOut.substring(0, 2)) * 3600000;
            long minute = Integer.parseInt(timeOut.substring(4, 6)) * 60000;
            timeOutLong = hour + minute;
        } catch (Exception e) {
            LogUtils.e("setTimeOutLong", e);
        }
    }

    //加载订单详情回调
    @Override
    public void loadDetailsSuccess(TOOrderDetailEntity orderDetailEntity) {
        mOrderDetails = orderDetailEntity;
        // The server text is shown as is first; the countdown replaces it only when the text is
        // not the zero-minute message, so an expired order keeps the static text.
        if (status.equals("0")) {
            timeOut = orderDetailEntity.getBody().getTimeout();
            tvToOrderStatusTime.setText(timeOut);
            if (!timeOut.equals("0分钟后自动关闭")) {
                setTimeOutLong(timeOut);
                loadTime();
            }
        }
        tvToOrderAddrName.setText(orderDetailEntity.getBody().getName());
        tvToOrderAddrSex.setText(orderDetailEntity.getBody().getSex());
        tvToOrderAddrPhone.setText(orderDetailEntity.getBody().getTel());
        tvToOrderAddrDetails.setText(orderDetailEntity.getBody().getSpecificAddr());
        Glide.with(this)
                .load(orderDetailEntity.getBody().getShopImg())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(4)))
                .into(ivItemShopImg);
        tvColItemGoodsTitle.setText(orderDetailEntity.getBody().getShopName());

        // Uses the list entity passed in the Intent, not the loaded details, for the discount
        // tags.
        setDiscount(orderData);

        tvItemOrderStatus.setText(StaticMethod.getTOStatus(orderDetailEntity.getBody().getStatus() + ""));
        // Refund states -1, 0 and 1 hide the refund badge; every other value shows the text
        // StaticMethod maps it to.
        if (orderDetailEntity.getBody().getIsAplRef() == -1 || orderDetailEntity.getBody().getIsAplRef() == 0 || orderDetailEntity.getBody().getIsAplRef() == 1) {
            tvItemOrderRefundStatus.setVisibility(View.GONE);
        } else {
            tvItemOrderRefundStatus.setVisibility(View.VISIBLE);
            tvItemOrderRefundStatus.setText(StaticMethod.getTORefundStatus(orderDetailEntity.getBody().getIsAplRef()));
        }
        tvOrderPeisongMoney.setText(orderDetailEntity.getBody().getDistFee() + "");

        tvOrderDiscount.setText(orderDetailEntity.getBody().getDiscounts() == null ? "0" : orderDetailEntity.getBody().getDiscounts() + "");

        // Builds "共N件  合计：  ¥ " in one view, with the amount itself shown in tvOrderTotal.
        SpanUtils.with(tvOrderAllNum)
                .append("共" + calcNum(orderDetailEntity) + "件")
                .append("  合计：")
                .append("  ¥ ")
                .create();
        tvOrderTotal.setText(orderDetailEntity.getBody().getAllMoney() + "");

        StaticMethod.setTODetailFunc(orderDetailEntity.getBody().getIsAplRef(),
                orderDetailEntity.getBody().getStatus(),
                itemFuncOne,
                itemFuncTwo,
                itemFuncThree);

        rvToOrderDetails.setLayoutManager(new LinearLayoutManager(this));
        List<TOOrderDetailEntity.BodyBean.DetailListBean> detailLists = new ArrayList<>();
        if (orderDetailEntity == null || orderDetailEntity.getBody() == null || orderDetailEntity.getBody().getDetailList() == null || orderDetailEntity.getBody().getDetailList().size() <= 0) {

        } else {
            // Only the first item goes into the list at first; the expand button swaps in the full
            // list through setAdapterFullData.
            detailLists.add(orderDetailEntity.getBody().getDetailList().get(0));
        }
        orderFoodAdapter = new TOOrderDetailAdapter(detailLists);
        // The position indexes the full detail list, which matches both the one-item preview
        // (position 0) and the expanded list.
        orderFoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intentDetail = new Intent(this, TakeOutFoodDetailActivity.class);
            intentDetail.putExtra("shopTel", mOrderDetails.getBody().getShopTel());
            intentDetail.putExtra("uuid", orderDetailEntity.getBody().getDetailList().get(position).getUuid());
            intentDetail.putExtra("shopId", shopId);
            startActivity(intentDetail);
        });
        rvToOrderDetails.setAdapter(orderFoodAdapter);

        tvPeisongName.setText(orderDetailEntity.getBody().getTakeName());
        tvOrderPeisongUsrname.setText(orderDetailEntity.getBody().getName() + " " + orderDetailEntity.getBody().getSex());
        tvOrderPeisongUsrtel.setText(orderDetailEntity.getBody().getTel());
        tvOrderPeisongAddrDetail.setText(orderDetailEntity.getBody().getSpecificAddr());

        // With no time entries the time rows keep their layout defaults.
        if (orderDetailEntity.getBody().getMapList() == null || orderDetailEntity.getBody().getMapList().size() <= 0) {

        } else {
            setOrderTime(orderDetailEntity.getBody().getMapList());
        }
    }

    /**
     * Returns without change when there is no list entity or no discount strings, so the
     * FlowLayout keeps its layout visibility.
     */
    private void setDiscount(TOOrderListEntity.BodyBean.ListBean orderData) {
        if (orderData == null) {
            return;
        }
        List<String> disString = orderData.getDisString();
        if (disString == null || disString.isEmpty()) {
            return;
        }
        flDiscount.setVisibility(View.VISIBLE);
        // Clearing first keeps a repeated call from adding the tags twice.
        flDiscount.removeAllViews();
        for (String dis : disString) {
            TextView tv = new TextView(this);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ConvertUtils.dp2px(3);
            layoutParams.topMargin = ConvertUtils.dp2px(4);
            tv.setLayoutParams(layoutParams);
            tv.setPadding(ConvertUtils.dp2px(6), ConvertUtils.dp2px(1), ConvertUtils.dp2px(6), ConvertUtils.dp2px(1));
            tv.setText(dis);
            tv.setTextSize(12f);
            // The text colour comes from a color state list, so the enabled state picks which
            // colour the tag shows.
            tv.setEnabled(true);
            tv.setBackgroundResource(R.drawable.take_home_list_xd_bg);
            tv.setTextColor(ContextCompat.getColorStateList(this, R.color.list_mj_color));
            flDiscount.addView(tv);
        }
    }

    /**
     * 按顺序填充订单时间节点（最多6条）
     */
    private void setOrderTime(List<TOOrderDetailEntity.BodyBean.MapListBean> times) {
        int size = times.size();
        // Rows 1 and 2 are filled together and only when there are at least two entries, so a
        // single entry leaves every row untouched.
        if (times == null || size <= 0) {
        } else {
            if (size > 1) {
                tvTimeLabel1.setText(times.get(0).getName());
                tvTime1.setText(times.get(0).getValue());
                tvTimeLabel2.setText(times.get(1).getName());
                tvTime2.setText(times.get(1).getValue());
            }
            if (size > 2) {
                llTimeInfo3.setVisibility(View.VISIBLE);
                tvTimeLabel3.setText(times.get(2).getName());
                tvTime3.setText(times.get(2).getValue());
            }

            if (size > 3) {
                llTimeInfo4.setVisibility(View.VISIBLE);
                tvTimeLabel4.setText(times.get(3).getName());
                tvTime4.setText(times.get(3).getValue());
            }

            if (size > 4) {
                llTimeInfo5.setVisibility(View.VISIBLE);
                tvTimeLabel5.setText(times.get(4).getName());
                tvTime5.setText(times.get(4).getValue());
            }

            // Row 6 is shown for six or more entries; entries past the sixth are never shown.
            if (size > 5) {
                llTimeInfo6.setVisibility(View.VISIBLE);
                tvTimeLabel6.setText(times.get(5).getName());
                tvTime6.setText(times.get(5).getValue());
            }
        }
    }

    /**
     * Gives the adapter the full item list from the loaded details in place of the one-item
     * preview.
     */
    private void setAdapterFullData() {
        orderFoodAdapter.setNewData(mOrderDetails.getBody().getDetailList());
        orderFoodAdapter.notifyDataSetChanged();
    }

    /**
     * Adds up the quantity of every ordered item. Example: items with quantities 2 and 3 give 5,
     * shown as "共5件"; no body or no items gives 0.
     */
    private int calcNum(TOOrderDetailEntity orderDetails) {
        int count = 0;
        if (orderDetails == null || orderDetails.getBody() == null || orderDetails.getBody().getDetailList() == null || orderDetails.getBody().getDetailList().size() <= 0) {
            return count;
        } else {
            for (int i = 0; i < orderDetails.getBody().getDetailList().size(); i++) {
                int num = orderDetails.getBody().getDetailList().get(i).getNum();
                count = count + num;
            }
        }
        return count;
    }

    @Override
    public void loadDetailsFail(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Handles cancel, pay and address binding; also injected by InjectUtils and bound in initView.
     */
    @BindPresenter
    TOHandleOrderPre handleOrderPre;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled or differently ended address screen leaves the
        // shown address unchanged.
        if (requestCode == Address_Request_Code && resultCode == Address_Result_Code) {
            setAddressData((TOAddrListEntity.BodyBean) data.getSerializableExtra("address"));
        }
    }

    private int addressId;

    /**
     * Updates the address views right away, before the server answers, and blocks payment until
     * bandAddr confirms. Sex 0 is shown as "男士", any other value as "女士".
     */
    private void setAddressData(TOAddrListEntity.BodyBean addrBean) {
        tvToOrderAddrName.setText(addrBean.getReceiverName());
        tvToOrderAddrSex.setText(addrBean.getSex() == 0 ? "男士" : "女士");
        tvToOrderAddrPhone.setText(addrBean.getTel());
        tvToOrderAddrDetails.setText(addrBean.getSpecificAddr());
        addressId = addrBean.getId();
        isUpdateAddrFinshed = false;
        handleOrderPre.bandAddr(orderId, addressId + "");
    }

    @Override
    protected void onDestroy() {
        // Removes the pending countdown tasks so the Handler stops updating the text after the
        // activity is destroyed.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void affirmTakeSuccess() {

    }

    @Override
    public void affirmTakeFail(String msg) {

    }


    @Override
    public void delOrder() {

    }

    @Override
    public void delOrderFail(String msg) {

    }
}
