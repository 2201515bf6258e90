/*
 * Shows one order's details and runs the actions its bottom buttons offer. initView reads the
 * order id, shop id, status string, pay ids and a serialized order row from the launching intent,
 * then asks OrderDetailsPre to load the details. loadDetailsSuccess fills in the prices, times,
 * receiver and goods list, and labels three action buttons by status. A button tap is dispatched
 * by its label text to HandleOrderPre, a remind request, the dialer or another screen. Cancelling
 * takes two steps: cancleOrder opens a popup and stores the id, and a later SelGoodReceivedMsg on
 * EventBus sends the cancel.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpMethod;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.EventMessage.SelGoodReceivedMsg;
import com.tl.ggb.entity.remoteEntity.AddressListEntity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.OrderDetailsEntity;
import com.tl.ggb.entity.remoteEntity.OrderEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.HandleOrderPre;
import com.tl.ggb.temp.presenter.OrderDetailsPre;
import com.tl.ggb.temp.view.HandleOrderView;
import com.tl.ggb.temp.view.OrderDetailsView;
import com.tl.ggb.ui.adapter.OrderDetailsAdapter;
import com.tl.ggb.ui.widget.pop.CancelOrderPop;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情Activity
 */
public class OrdDetailsActivity extends BaseActivity implements OrderDetailsView, HandleOrderView {

    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.tv_sh_user)
    TextView tvUsrName;
    @BindView(R.id.tv_adr_detail_info)
    TextView tvOrderLocDetail;
    @BindView(R.id.tv_sh_user_phone)
    TextView tvUsrPhone;
    @BindView(R.id.tv_call_shop)
    TextView tvCallShop;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rv_details_list)
    RecyclerView rvItemOrderList;
    @BindView(R.id.tv_ord_det_status)
    TextView tvOrdDetStatus;
    @BindView(R.id.tv_ord_det_close_time)
    TextView tvOrdDetCloseTime;
    @BindView(R.id.ll_addr_hide)
    LinearLayout llAddrHide;
    @BindView(R.id.iv_adr_edt)
    ImageView ivAdrEdt;
    @BindView(R.id.iv_adr_logo)
    ImageView ivAdrLogo;
    @BindView(R.id.tv_addr_modify)
    TextView tvAddrModify;
    @BindView(R.id.ll_adr_info)
    LinearLayout llAdrInfo;
    @BindView(R.id.tv_ord_det_money)
    TextView tvOrdDetMoney;
    @BindView(R.id.tv_goods_total)
    TextView tvGoodsTotal;
    @BindView(R.id.tv_goods_post)
    TextView tvGoodsPost;
    @BindView(R.id.tv_goods_time)
    TextView tvGoodsTime;
    @BindView(R.id.ll_payment_layout)
    LinearLayout llPaymentLayout;
    @BindView(R.id.tv_item_func_one)
    TextView tvItemFuncOne;
    @BindView(R.id.tv_item_func_two)
    TextView tvItemFuncTwo;
    @BindView(R.id.tv_item_func_three)
    TextView tvItemFuncThree;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Filled by InjectUtils.inject in initView, not by ButterKnife.
     */
    @BindPresenter
    OrderDetailsPre orderDetailsPre;
    @BindView(R.id.tv_order_det_total)
    TextView tvOrderDetTotal;
    @BindView(R.id.tv_order_det_freight)
    TextView tvOrderDetFreight;
    @BindView(R.id.tv_order_det_actual)
    TextView tvOrderDetActual;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_det)
    TextView tvOrderDet;
    @BindView(R.id.tv_send_time1)
    TextView tvSendTime1;
    @BindView(R.id.tv_send_time2)
    TextView tvSendTime2;
    @BindView(R.id.tv_rec_time1)
    TextView tvRecTime1;
    @BindView(R.id.tv_rec_time2)
    TextView tvRecTime2;
    @BindPresenter
    HandleOrderPre handleOrderPre;

    /**
     * Order id from the intent extra; used to load the details and passed to the logistics screen,
     * while other actions take their id from orderData or mOrderDetails.
     */
    private String orderId;
    /**
     * Latest loaded details; null until loadDetailsSuccess runs, and the confirm-receipt action
     * reads its order id from here.
     */
    private OrderDetailsEntity mOrderDetails;
    private String shoprId;
    /**
     * Status as a string from the intent; only "0" allows address editing, apart from the numeric
     * status in the loaded details.
     */
    private String status;
    /**
     * Serialized list row from the intent; it supplies the shop phone and the order id used by
     * remind and cancel, and it is forwarded to the review screen.
     */
    private OrderEntity.BodyBean.ListBeanX orderData;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {

        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        // The presenter fields are assigned nowhere else in this class, so this call has to come
        // before their onBind calls below.
        InjectUtils.inject(this);
        // view与propenter绑定
        orderDetailsPre.onBind(this);
        handleOrderPre.onBind(this);
        tvCommonViewTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        shoprId = getIntent().getStringExtra("shopId");
        status = getIntent().getStringExtra("status");
        // Runs before the details load, so whether the address-edit row shows depends only on the
        // intent status.
        setAddressHide(status);

        ids = getIntent().getStringExtra("ids");

        // Loading starts before orderData is read below; the handlers that use orderData run only
        // on later taps.
        orderDetailsPre.loadOrderDetails(orderId, status, shoprId);
        orderData = (OrderEntity.BodyBean.ListBeanX) getIntent().getSerializableExtra("orderData");
    }


    /**
     * Hides the address-edit row for any status other than "0", including a null status.
     */
    private void setAddressHide(String status) {

        if (!"0".equals(status)) {
            // 编辑收货地址
            llAddrHide.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for the contact, address-edit, back and three action buttons, dispatched by view
     * id.
     */
    @OnClick({R.id.tv_call_shop, R.id.iv_adr_edt, R.id.iv_common_back, R.id.tv_item_func_one, R.id.tv_item_func_two,
            R.id.tv_item_func_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_adr_edt:
                // A second check on the same "0" status, so the picker opens only then; the chosen
                // address comes back through onActivityResult.
                if (status.equals("0")) {
                    // 未支付状态
                    Intent intent = new Intent(this, AddressManagerActivity.class);
                    // 是否是选择地址(是，然后再返回选择的地址)
                    intent.putExtra("isSelect", true);
                    startActivityForResult(intent, AffirmOrderActivity.Address_Request_Code);
                }
                break;
            case R.id.tv_call_shop:
                // 联系卖家
                callShop();
                break;

            case R.id.tv_item_func_one:
            case R.id.tv_item_func_two:
            case R.id.tv_item_func_three:
                // All three action buttons share handleClick, since what a button does depends on
                // its label and not on its position.
                handleClick((TextView) view);
                break;
            case R.id.iv_common_back:
                finish();
                break;
        }
    }

    /**
     * Dispatches on the button's current text, which loadDetailsSuccess sets through
     * StaticMethod.setFunc; a label that matches no case does nothing. The order id comes from
     * different sources: orderData for remind and cancel, mOrderDetails for confirm receipt, and
     * the intent orderId for logistics.
     */
    void handleClick(TextView tvItem) {
        switch (tvItem.getText().toString()) {
            case "申请退款":
                // 申请退款：联系卖家
                callShop();
                break;
            case "申请开票":
                break;
            case "提醒发货":
                // 提醒发货
                remindOrder("" + orderData.getOrderId(), new ReqUtils.RequestCallBack(){
                    @Override
                    public void onSuccess(Object body, int code) {
                        // The body is cast to CodeEntity, the class that remindOrder passes to
                        // sendReq.
                        ToastUtils.showLong(((CodeEntity)body).getMsg());
                    }

                    @Override
                    public void onError(String message, int code) {
                        ToastUtils.showLong(message);
                    }
                });

                break;
            case "确认收货":
                // 确认收货
                handleOrderPre.affirmTake(mOrderDetails.getBody().getOrderId() + "");
                break;
            case "评价":
                // 跳转评价
                Intent intent = new Intent(this, CommitCommentsActivity.class);
                intent.putExtra("orderData", orderData);
                startActivity(intent);

                break;
            case "查看物流":
                // 跳转物流列表
                Intent intent1 = new Intent(this, ExpressListActivity.class);
                intent1.putExtra("ORDER_ID", orderId);
                startActivity(intent1);
                break;
            case "联系卖家":
                // 联系卖家电话
                callShop();
                break;
            case "去付款":
                // 去付款
                handleOrderPre.payOrder(ids);
                break;
            // 取消订单
            case "取消订单":
                cancleOrder(orderData.getOrderId() + "");
                break;
        }
    }

    /**
     * Posts the user token and the order id, parses the reply as CodeEntity, and hands the outcome
     * to the caller's callback.
     */
    public void remindOrder(String orderId, ReqUtils.RequestCallBack callBack) {
        String url = "http://api.example/app/order/remind";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("id", orderId);
        ReqUtils.getInstance().sendReq(params, url, HttpMethod.POST, 0, CodeEntity.class, callBack);
    }

    /**
     * Only opens the popup and stores the id; the cancel request is sent later by onMessageEvent
     * when a SelGoodReceivedMsg arrives.
     */
    public void cancleOrder(String orderId) {
        CancelOrderPop cancelOrderPop = new CancelOrderPop();
        cancelOrderPop.show(getSupportFragmentManager());
        cancelId = orderId;
    }

    /**
     * Builds a dialog with a single dial action; ACTION_DIAL opens the dialer with the number
     * filled in and does not place the call itself.
     */
    private void callShop() {
        // 联系卖家电话
        QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("联系卖家")
                .addAction(0, "立即拨打", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // Reads orderData at tap time, so the number comes from the intent's order
                        // row and not from the loaded details.
                        Uri data = Uri.parse("tel:" + orderData.getShopTel());
                        intent.setData(data);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .create(R.style.DialogTheme2);

        qmuiDialog.show();
    }

    @Override
    public void loadDetailsSuccess(OrderDetailsEntity data) {
        mOrderDetails = data;
        // 设置总价
        if (data.getBody().getStatus() == 0) {
            // 状态为待支付
            tvOrdDetMoney.setText("待付款金额：￥" + data.getBody().getNeedPay());
        } else {
            // Any status other than 0 hides the amount-due block.
            llPaymentLayout.setVisibility(View.GONE);
        }

        // 计算总运费
        float toalFreight = calcFreight(data);
        // The float sum goes through its string form, so the short decimal digits are kept, and is
        // then rounded half-up to cents.
        BigDecimal freight = new BigDecimal(String.valueOf(toalFreight)).setScale(2, RoundingMode.HALF_UP);
        // The goods total is the amount payable minus freight. For example, a needPay of 30.00
        // with postages "5", "" and "3.5" gives freight 8.50 and a goods total of 21.50, shown as
        // ￥21.5 because doubleValue drops the trailing zero.
        BigDecimal totalPrice = new BigDecimal(data.getBody().getNeedPay()).subtract(freight)
                .setScale(2, RoundingMode.HALF_UP);
        tvOrderDetTotal.setText("￥" + totalPrice.doubleValue());
        tvOrderDetFreight.setText("￥" + freight.doubleValue());
        // Shown as received, while the goods total above is derived from it.
        tvOrderDetActual.setText("￥" + data.getBody().getNeedPay());
        tvOrderNum.setText(data.getBody().getOrderCode());
        tvOrderTime.setText(data.getBody().getCreateTime());
        tvOrderDet.setText(data.getBody().getAllIntegral());

        // The shipped and received time rows are made visible only when their times are non-empty;
        // nothing here hides them again.
        if (!StringUtils.isEmpty(data.getBody().getOutTime())) {
            tvSendTime1.setVisibility(View.VISIBLE);
            tvSendTime2.setVisibility(View.VISIBLE);
            tvSendTime2.setText(data.getBody().getOutTime());
        }

        if (!StringUtils.isEmpty(data.getBody().getDoneTime())) {
            tvRecTime1.setVisibility(View.VISIBLE);
            tvRecTime2.setVisibility(View.VISIBLE);
            tvRecTime2.setText(data.getBody().getDoneTime());
        }

        // 获取设置下单人信息
        tvUsrName.setText(data.getBody().getName());
        tvUsrPhone.setText(data.getBody().getTel());
        tvOrderLocDetail.setText(data.getBody().getSpecificAddr());

        // 设置订单列表
        rvItemOrderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the numeric status as a string.
        rvItemOrderList.setAdapter(new OrderDetailsAdapter(data.getBody().getShopList(), data.getBody().getStatus() + ""));

        // 设置订单按钮功能
        StaticMethod.setFunc(data.getBody().getStatus(), tvItemFuncOne, tvItemFuncTwo, tvItemFuncThree);
    }

    // 计算总运费
    private float calcFreight(OrderDetailsEntity entity) {
        // Sums each shop's postage. A null or empty postage counts as 0, a non-numeric one makes
        // Double.parseDouble throw NumberFormatException, and an empty entity or shop list gives
        // 0. The double values are added into a float, so the sum has float precision.
        float totalFreight = 0.0F;
        if (!ObjectUtils.isEmpty(entity) && !ObjectUtils.isEmpty(entity.getBody().getShopList())) {
            int shopSize = entity.getBody().getShopList().size();
            for (int i = 0; i < shopSize; i++) {
                String postage = entity.getBody().getShopList().get(i).getPostage();
                // 空运费按0计算
                totalFreight += "".equals(postage) || postage == null ? 0 :
                        Double.parseDouble(postage);
            }
        }
        return totalFreight;
    }

    @Override
    public void loadDetailsFail(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * Set by cancleOrder. It is "-1" while this screen has no cancel popup open.
     */
    private String cancelId = "-1";

    @Override
    public void cancleOrderSuccess(CodeEntity data) {
        // Shows the server's message, then closes the details screen.
        ToastUtils.showLong(data.getMsg());
        finish();
    }

    @Override
    protected void onDestroy() {
        // Matches the register in initView; without it EventBus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void cancleOrderFail(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void goPaySuccess(QrPayEntity data) {
        Intent intent = new Intent(this, PayActivity.class);
        // Forwards only the body of the pay response, with the isLine flag set to true.
        intent.putExtra("payData", data.getBody());
        intent.putExtra("isLine", true);
        startActivity(intent);
    }

    @Override
    public void goPayFail(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void affirmTakeSuccess() {
        ToastUtils.showLong("确认收货成功");
        // Closes the screen once receipt is confirmed.
        finish();
    }

    @Override
    public void affirmTakeFail(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data is read only when both the request and result codes match AffirmOrderActivity's
        // constants.
        if (requestCode == AffirmOrderActivity.Address_Request_Code && resultCode == AffirmOrderActivity.Address_Result_Code) {
            // 选择地址返回 修改订单的收货地址
            AddressListEntity.BodyBean data1 = (AddressListEntity.BodyBean) data.getSerializableExtra("address");
            // Only the on-screen receiver fields change; no request is sent from here.
            setAddressData(data1);
        }
    }

    private void setAddressData(AddressListEntity.BodyBean data1) {
        // 设置地址
        tvUsrName.setText(data1.getReceiverName());
        tvUsrPhone.setText(data1.getTel());
        // Area and street are joined with a space, whereas loadDetailsSuccess shows only the
        // specific address.
        tvOrderLocDetail.setText(data1.getAreaStr() + " " + data1.getSpecificAddr());
    }

    /**
     * Pay ids from the intent, used only by the pay action.
     */
    private String ids;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelGoodReceivedMsg event) {
        // The "-1" value means no cancel is pending, so an event with no earlier cancleOrder call
        // is ignored.
        if (event != null && !"-1".equals(cancelId)) {
            // Sends the cancel for the id stored by cancleOrder, once; the result arrives in
            // cancleOrderSuccess or cancleOrderFail.
            handleOrderPre.cancleOrder(cancelId);
            cancelId = "-1";
        }
    }
}
