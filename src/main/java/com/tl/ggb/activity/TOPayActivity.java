/*
 * Shows the price breakdown of a serializable payment order passed in the launching intent and
 * lets the user pay it with Alipay, WeChat or a red-packet balance. initView reads the order and
 * two intent flags, binds views and the presenter, and then setUi fills in the amounts and
 * preselects a method in the alise field. The pay button sends the order code and alise to PayPre.
 * Only the balance path also sends a password, typed into BottomPayPop. PayPre answers through
 * loadInfoSuccess or loadInfoFail, which branch on the same alise value. onResume refreshes
 * whether a payment password exists, and that flag gates the balance path.
 */
package com.tl.ggb.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.AlipayEntity;
import com.tl.ggb.entity.remoteEntity.PayPwdStatusEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.WchatEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.PayPre;
import com.tl.ggb.temp.view.PayView;
import com.tl.ggb.ui.widget.pop.BottomPayPop;
import com.tl.ggb.utils.PayResult;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.Map;

/**
 * Serves as the presenter's view, the password pop's listener and the callback for the
 * password-status request, so all three report back into this one object and its fields.
 */
public class TOPayActivity extends BaseActivity implements PayView, BottomPayPop.OnInputListener, ReqUtils.RequestCallBack<PayPwdStatusEntity>{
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
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_deduction)
    TextView tvDeduction;
    @BindView(R.id.tv_regRedbag)
    TextView tvRegRedBag;
    @BindView(R.id.tv_surplus_money)
    TextView tvSurplusMoney;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv_zfb_checkbox)
    ImageView ivZfbCheckbox;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv_wechat_checkbox)
    ImageView ivWechatCheckbox;
    @BindView(R.id.bt_to_register)
    Button btToRegister;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_hb_balance)
    TextView tvHbBalance;
    @BindView(R.id.iv_hb_pay)
    ImageView ivHbPay;
    @BindView(R.id.rl_hb_pay)
    RelativeLayout rlHbPay;
    @BindView(R.id.rl_sjyh)
    RelativeLayout rlSjyh;
    @BindView(R.id.tv_sjyh)
    TextView tvSjyh;
    @BindView(R.id.rl_psf)
    RelativeLayout rlPsf;
    @BindView(R.id.tv_psf)
    TextView tvPsf;
    @BindView(R.id.rl_ptyh)
    RelativeLayout rlPtyh;
    @BindView(R.id.tv_ptyh)
    TextView tvPtyh;
    @BindView(R.id.tv_totalMoney)
    TextView tv_totalMoney;

    private IWXAPI iwxapi;
    /**
     * The order is read once from the "payData" extra; every amount shown and the order code sent
     * to PayPre come from its body.
     */
    private QrPayEntity qrPayData;
    private QMUITipDialog tipDialog;
    /**
     * Holds the selected method code. "0" takes the Alipay branch, "1" the WeChat branch, and any
     * other value the red-packet branch, both in onViewClicked and in the load callbacks. setUi
     * sets it to "2", and only setCheckStatus(0) or setCheckStatus(1) change it afterwards.
     */
    private String alise = "0";
    /**
     * These intent flags choose the submit call in onInputListener: toPay wins when both are true,
     * and nothing is submitted when both are false.
     */
    private boolean isLine;
    private boolean toPay;
    /**
     * Copied from the order in setUi. When true, the Alipay and WeChat checkboxes refuse
     * selection; when false, the red-packet row refuses it.
     */
    private boolean useRedPacketPull;
    @BindPresenter
    PayPre payPre;
    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_pay;
    }

    /**
     * Created in initView from the order's getReal amount. It is shown only on the red-packet path
     * and is dismissed or cleared by the load callbacks.
     */
    private BottomPayPop bottomPayPop;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // payPre is never assigned in this class, so this injection has to come before
        // payPre.onBind below.
        InjectUtils.inject(this);
        ivCommonBack.setImageResource(R.drawable.icon_to_pay_back);
        tvCommonViewTitle.setText("支付");
        ivZfbCheckbox.setSelected(false);
        ivWechatCheckbox.setSelected(false);
        qrPayData = (QrPayEntity) getIntent().getSerializableExtra("payData");
        isLine = getIntent().getBooleanExtra("isLine",false);
        toPay = getIntent().getBooleanExtra("toPay",false);
        bottomPayPop = BottomPayPop.newInstance(qrPayData.getBody().getReal());
        payPre.onBind(this);
        setUi();
    }

    /**
     * Stays false until the status request answers; while false, the balance path shows the
     * set-password dialog instead of the pop.
     */
    private boolean isPayPwd = false;
    private void setUi() {
        tvDeduction.setText("￥"+qrPayData.getBody().getUseRedPacket());
        tvRegRedBag.setText("￥"+qrPayData.getBody().getUseRegRpkg());
        tvOriginalPrice.setText("￥"+qrPayData.getBody().getTotalMoney());
        tv_totalMoney.setText("￥"+qrPayData.getBody().getTotal());
        tvSurplusMoney.setText("￥"+qrPayData.getBody().getReal());
        useRedPacketPull =qrPayData.getBody().isUseRedPacketPull();
        tvHbBalance.setText ("红包余额：￥"+qrPayData.getBody().getRedPacket());
        // Any value other than "0" or "1" means red packet. setCheckStatus(2) below leaves this
        // "2", while setCheckStatus(0) replaces it with "0".
        alise = "2";
        ivWechatCheckbox.setSelected(false);
        ivZfbCheckbox.setSelected(false);

        // Example: an order whose isUseRedPacketPull is true starts with the red-packet icon
        // selected and alise "2"; otherwise Alipay is preselected and alise becomes "0".
        if (qrPayData.getBody().isUseRedPacketPull()){
            setCheckStatus(2);
        }else {
            setCheckStatus(0);
        }
        // Each optional row is made visible only when its string is non-empty and parses above
        // zero. For example, "0" leaves the row untouched, while "3.5" shows ￥3.5.
        if (!TextUtils.isEmpty(qrPayData.getBody().getDiscounts())&&Float.valueOf(qrPayData.getBody().getDiscounts())>0){
            rlSjyh.setVisibility(View.VISIBLE);
            tvSjyh.setText("￥"+qrPayData.getBody().getDiscounts());
        }
        if (!TextUtils.isEmpty(qrPayData.getBody().getFreedistribution())&&Float.valueOf(qrPayData.getBody().getFreedistribution())>0){
            rlPsf.setVisibility(View.VISIBLE);
            tvPsf.setText("￥"+qrPayData.getBody().getFreedistribution());
        }
        if (!TextUtils.isEmpty(qrPayData.getBody().getAreaDiscounts())&&Float.valueOf(qrPayData.getBody().getAreaDiscounts())>0){
            rlPtyh.setVisibility(View.VISIBLE);
            tvPtyh.setText("￥"+qrPayData.getBody().getAreaDiscounts());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from SetPayPwdActivity re-reads the flag before the
        // next pay press; the answer arrives in onSuccess or onError.
        StaticMethod.getPayPwdStatus(UserData.getInstance().getUserKey(),this);
    }

    @OnClick({R.id.iv_common_back, R.id.iv_wechat_checkbox, R.id.bt_to_register, R.id.iv_zfb_checkbox, R.id.rl_hb_pay
         })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.iv_wechat_checkbox:

                // When the balance covers the order, switching to a third-party method is refused
                // with a tip and alise stays unchanged.
                if (useRedPacketPull){
                    showTip("以支持红包付款,无需选择其他付款方式",false);
                    return;
                }
                setCheckStatus(1);
                break;
            case R.id.iv_zfb_checkbox:
                if (useRedPacketPull){
                    showTip("以支持红包付款,无需选择其他付款方式",false);
                    return;
                }
                setCheckStatus(0);
                break;
            // Tapping this row never changes the selection; it only shows a tip when the balance
            // cannot cover the whole amount.
            case R.id.rl_hb_pay:
                if (!useRedPacketPull){
                    showTip("红包余额不足以全额支付，请选择其他付款方式",false);
                    return;
                }
                break;
            case R.id.bt_to_register:

                // Alipay and WeChat skip the password: onInputListener is called directly with a
                // null password.
                if (alise.equals("0")||alise.equals("1")){
                    onInputListener(null);
                    break;
                }
                // The red-packet path needs a payment password. Without one, the user is offered
                // SetPayPwdActivity and nothing is submitted.
                if (!isPayPwd){
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setMessage("您还未设置支付密码")
                            .addAction("取消", (dialog, index) -> dialog.dismiss())
                            .addAction(0, "立即设置", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                startActivity(new Intent(this,SetPayPwdActivity.class));
                                dialog.dismiss();
                            })
                            .create(R.style.DialogTheme2)
                            .show();
                    break;
                }
                // The listener is set before showing, so the entered password reaches
                // onInputListener.
                bottomPayPop.setOnInputListener(this);
                bottomPayPop.show(getSupportFragmentManager());
                break;
            default:
        }
    }

    /**
     * Clears all three icons, then selects one. 0 picks Alipay and sets alise "0", 1 picks WeChat
     * and sets alise "1", and any other value selects the red-packet icon without touching alise.
     */
    private void setCheckStatus(int i){
        ivHbPay.setSelected(false);
        ivWechatCheckbox.setSelected(false);
        ivZfbCheckbox.setSelected(false);
        if (i == 0) {
            ivZfbCheckbox.setSelected(true);
            alise = "0";
        }else if (i==1){
            ivWechatCheckbox.setSelected(true);
            alise = "1";
        }else {
            ivHbPay.setSelected(true);

        }
    }
    /**
     * The what code that tags the Alipay result message; handleMessage ignores any other code.
     */
    private static final int SDK_PAY_FLAG = 10;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A success tip finishes the activity once its 1500 ms display ends.
                        showTip("支付成功", true);
                    } else {
                        // "8000"代表支付结果还在等待确认，其他则代表支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.showLong("支付结果确认中", 0);
                        } else {
                            ToastUtils.showLong("支付失败", 0);
                        }
                    }
                    break;
                }
            }
        }
    };


    /**
     * payV2 blocks until the Alipay flow returns, so it runs on a new thread and its result map is
     * handed to mHandler as an SDK_PAY_FLAG message.
     */
    public void toPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(TOPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void loadInfoSuccess(String s) {

        if (!alise.equals("0") &&!alise.equals("1") ){ // 不是支付宝和微信支付，即红包支付
            // Closes the password pop only on the red-packet path, the one path that opened it.
            bottomPayPop.dismiss();
        }
        if (alise.equals("0")) {
            // s is parsed as the type matching alise. The Alipay body is the order string passed
            // to toPay, and the WeChat body carries the PayReq fields.
            AlipayEntity alipayData = JSON.parseObject(s, AlipayEntity.class);
            toPay(alipayData.getBody());
        }else if (alise.equals("1")){
            WchatEntity weChatEntity = JSON.parseObject(s, WchatEntity.class);
            toWXPay(weChatEntity);
        }else {
            //红包支付
            Intent intent = new Intent(this,PayStatusActivity.class);
            intent.putExtra("payStatus",true);
            // The displayed original-price text, ￥ sign included, is passed on as payMoney.
            intent.putExtra("payMoney",tvOriginalPrice.getText().toString());
            intent.putExtra("fromTO",true);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void loadInfoFail(String msg) {
        if (!alise.equals("0") &&!alise.equals("1") ){
            // On the red-packet path the pop is cleared rather than dismissed before the failure
            // tip appears.
            bottomPayPop.clear();
        }
        showTip(msg, false);
    }

    /**
     * Shows a tip for 1500 ms; with the success icon, the activity also finishes when the tip
     * closes.
     */
    private void showTip(String msg, final boolean success) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        if (success) {
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        } else
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING);
        // shownDialog is captured by the delayed lambda, so each delay dismisses its own dialog
        // even after a later tip has replaced tipDialog.
        final QMUITipDialog shownDialog = builder.setTipWord(msg).create();
        tipDialog = shownDialog;
        tipDialog.show();
        // postDelayed on the title view serves only as a UI-thread timer.
        tvCommonViewTitle.postDelayed(() -> {
            shownDialog.dismiss();
            if (success) finish();
        }, 1500);
    }

    private void toWXPay(final WchatEntity wchatEntity) {
        // A new IWXAPI is created and registered with the app id from each response before the
        // request is sent.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp(wchatEntity.getBody().getAppid());
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = wchatEntity.getBody().getAppid();
                request.partnerId = wchatEntity.getBody().getPartnerid();
                request.prepayId = wchatEntity.getBody().getPrepayid();
                // The package value is fixed; the other fields are copied from the response body.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wchatEntity.getBody().getNoncestr();
                request.timeStamp = wchatEntity.getBody().getTimestamp();
                request.sign = wchatEntity.getBody().getSign();
                iwxapi.sendReq(request);
            }
        };
        // sendReq runs on a separate thread, and this method returns without waiting for it.
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Target of the root-view click binding; clicks there do nothing.
     */
    @OnClick
    public void onViewClicked() {
    }

    /**
     * Receives the pop's password, or null from the Alipay and WeChat button path. toPay takes
     * precedence over isLine, and with neither set no request is made.
     */
    @Override
    public void onInputListener(String pwd) {
        if (toPay){
            payPre.commitTOPay(qrPayData.getBody().getOrderCode(),alise,pwd);
        }else if (isLine){
            payPre.commitOnLinePay(qrPayData.getBody().getOrderCode(),alise,pwd);
        }
    }

    @Override
    public void onSuccess(PayPwdStatusEntity data, int code) {
        // A false body shows the same set-password dialog as the pay button; the flag is stored
        // either way.
        if (!data.getBody()){
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("您还未设置支付密码")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "立即设置", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        startActivity(new Intent(this,SetPayPwdActivity.class));
                        dialog.dismiss();
                    })
                    .create(R.style.DialogTheme2)
                    .show();
        }
        isPayPwd = data.getBody();
    }

    @Override
    public void onError(String error, int code) {
        // A failure of the status request shows its message; isPayPwd keeps its value.
        showTip(error, false);
    }
}
