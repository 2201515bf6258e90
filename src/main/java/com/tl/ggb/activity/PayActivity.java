/*
 * Runs the payment step for one order: the order arrives as a serialized QrPayEntity.BodyBean in
 * the "payData" extra, its amounts fill the screen, and the user pays from the red-packet balance,
 * by Alipay or by WeChat. The alise field carries the chosen method ("0" Alipay, "1" WeChat, "2"
 * red packet only) from the checkbox handlers into the submit click and on into the presenter
 * result callbacks. Submitting goes through onInputListener to PayPre, which answers through
 * loadInfoSuccess or loadInfoFail. Alipay then runs PayTask on a worker thread and posts the
 * result to mHandler, WeChat sends a PayReq, and a red-packet payment opens PayStatusActivity.
 * Each onResume asks the server whether a pay password exists, which only the red-packet path
 * needs.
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
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.PayResult;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.Map;

public class PayActivity extends BaseActivity implements PayView, BottomPayPop.OnInputListener, ReqUtils.RequestCallBack<PayPwdStatusEntity> {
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
    /**
     * Injected by InjectUtils.inject in initView; onBind then attaches this activity as its
     * PayView.
     */
    @BindPresenter
    PayPre payPre;

    private BottomPayPop bottomPayPop;
    private QMUITipDialog tipDialog;
    /**
     * setUi sets this to "2" for red packet; setCheckStatus only ever writes "0" or "1", so after
     * Alipay or WeChat is picked the value stays on one of those.
     */
    private String alise = "0";//0 -- 支付宝 1 -- 微信
    private IWXAPI iwxapi;
    private QrPayEntity.BodyBean qrPayData;
    /**
     * Read from the "isLine" extra and false when it is absent; it makes onInputListener call
     * commitOnLinePay instead of commitPay.
     */
    private boolean isLine;
    /**
     * Stays false until the onResume status query succeeds, so a red-packet submit before that
     * answer arrives shows the set-password dialog.
     */
    private boolean isPayPwd = false;//是否设置支付密码
    /**
     * Copied from the order in setUi; while true, the Alipay and WeChat checkboxes refuse to be
     * selected.
     */
    private boolean useRedPacketPull;//红包是否支付完


    /**
     * Receives the Alipay result map posted from toPay's worker thread and runs on the main
     * thread, where the activity and this Handler are created; msg.what is not checked.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            // Only resultStatus decides the outcome: a success tip, which also closes the activity
            // after 1.5 s, a pending-confirmation toast for "8000", or a failure toast for any
            // other value.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                showTip("支付成功", true);
            } else if (TextUtils.equals(resultStatus, "8000")) {
                ToastUtils.showLong("支付结果确认中", 0);
            } else {
                ToastUtils.showLong("支付失败", 0);
            }
        }
    };


    @Override
    protected int getLayoutView() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        // Views must be bound before setUi writes into them, and the presenter must be injected
        // before onBind is called on it.
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        tvCommonViewTitle.setText("支付");
        ivZfbCheckbox.setSelected(false);
        ivWechatCheckbox.setSelected(false);
        // The "payData" extra is required; the log line below and setUi dereference it straight
        // away.
        qrPayData = (QrPayEntity.BodyBean) getIntent().getSerializableExtra("payData");
        AppLogMessageUtil.w("========" + qrPayData.toString());
        isLine = getIntent().getBooleanExtra("isLine", false);
        // The password pop-up receives getReal(), the same amount that setUi shows as the sum
        // still to pay.
        bottomPayPop = BottomPayPop.newInstance(qrPayData.getReal());
        payPre.onBind(this);
        setUi();
    }

    /**
     * Fills the four amount labels and the balance line, then picks the default method: red packet
     * when the balance covers the whole order, otherwise Alipay.
     */
    private void setUi() {
        tvDeduction.setText("￥" + qrPayData.getUseRedPacket());
        tvRegRedBag.setText("￥" + qrPayData.getUseRegRpkg());
        tvOriginalPrice.setText("￥" + qrPayData.getTotal());
        tvSurplusMoney.setText("￥" + qrPayData.getReal());
        useRedPacketPull = qrPayData.isUseRedPacketPull();

        tvHbBalance.setText("红包余额：￥" + qrPayData.getRedPacket());
        // setCheckStatus(2) leaves alise alone, so this assignment is what puts the screen into
        // red-packet mode; setCheckStatus(0) overwrites it with "0" when the balance falls short.
        alise = "2";
        ivWechatCheckbox.setSelected(false);
        ivZfbCheckbox.setSelected(false);
        if (qrPayData.isUseRedPacketPull()) {
            setCheckStatus(2);
        } else {
            setCheckStatus(0);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried again on every resume, so coming back from SetPayPwdActivity refreshes isPayPwd;
        // the answer arrives in onSuccess or onError.
        StaticMethod.getPayPwdStatus(UserData.getInstance().getUserKey(), this);
    }


    /**
     * Tapping the red-packet row only shows a hint and never selects it; red packet is chosen only
     * by setUi when the balance covers the order.
     */
    @OnClick({R.id.iv_common_back, R.id.rl_hb_pay, R.id.iv_zfb_checkbox, R.id.iv_wechat_checkbox, R.id.bt_to_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.iv_zfb_checkbox:
                // A full red-packet payment cannot be switched to a third-party channel.
                if (useRedPacketPull) {
                    showTip("以支持红包付款,无需选择其他付款方式", false);
                } else
                    setCheckStatus(0);
                break;
            case R.id.iv_wechat_checkbox:
                if (useRedPacketPull) {
                    showTip("以支持红包付款,无需选择其他付款方式", false);
                } else
                    setCheckStatus(1);
                break;

            case R.id.rl_hb_pay:
                if (!useRedPacketPull) {
                    showTip("红包余额不足以全额支付，请选择其他付款方式", false);
                }
                break;
            case R.id.bt_to_register:
                // Alipay and WeChat need no pay password, so the presenter is called at once with
                // null.
                if ((alise.equals("0") || alise.equals("1"))) {
                    onInputListener(null);
                } else {
                    //2是纯红包付款
                    if (isPayPwd) {
                        // The listener is set before each show so the typed password returns
                        // through onInputListener.
                        bottomPayPop.setOnInputListener(this);
                        bottomPayPop.show(getSupportFragmentManager());
                    } else
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setMessage("您还未设置支付密码")
                                .addAction("取消", (dialog, index) -> {
                                    dialog.dismiss();
                                })
                                .addAction(0, "立即设置", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                    startActivity(new Intent(this, SetPayPwdActivity.class));
                                    dialog.dismiss();
                                })
                                .create(R.style.DialogTheme2).show();
                }
        }
    }

    /**
     * Clears all three checkmarks, then marks one: 0 Alipay, 1 WeChat, any other value the
     * red-packet row, which leaves alise unchanged.
     */
    private void setCheckStatus(int status) {
        ivHbPay.setSelected(false);
        ivWechatCheckbox.setSelected(false);
        ivZfbCheckbox.setSelected(false);
        if (status == 0) {
            ivZfbCheckbox.setSelected(true);
            alise = "0";
        } else if (status == 1) {
            ivWechatCheckbox.setSelected(true);
            alise = "1";
        } else {
            ivHbPay.setSelected(true);
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result map goes
     * to mHandler for the UI work.
     */
    public void toPay(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 10;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        new Thread(payRunnable).start();
    }

    @Override
    public void loadInfoSuccess(String info) {
        // In red-packet mode the password pop-up is still open when the result arrives, so it is
        // closed first.
        if (!(alise.equals("0") || alise.equals("1"))) {
            bottomPayPop.dismiss();
        }
        // The same info string is parsed as an AlipayEntity or a WchatEntity depending on alise,
        // so the response must match the method sent in onInputListener.
        if (alise.equals("0")) {
            AlipayEntity entity = JSON.parseObject(info, AlipayEntity.class);
            String body = entity.getBody();
            toPay(body);
        } else if (alise.equals("1")) {
            WchatEntity wchatEntity = JSON.parseObject(info, WchatEntity.class);
            toWXPay(wchatEntity);
        } else {
            // A red-packet payment is complete once the presenter reports success; the status
            // screen is given the original total text, "￥" prefix included, not the remaining
            // amount.
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("payStatus", true);
            intent.putExtra("payMoney", tvOriginalPrice.getText().toString());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void loadInfoFail(String info) {
        // In red-packet mode the pop-up is cleared but not dismissed, so the password can be typed
        // again after the failure tip.
        if (!(alise.equals("0") || alise.equals("1"))) {
            bottomPayPop.clear();
        }
        showTip(info, false);
    }

    /**
     * A success tip closes the activity when it disappears, so it is used only for a final outcome
     * such as Alipay status "9000".
     */
    private void showTip(String tipMsg, boolean success) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(PayActivity.this);
        if (success) builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        else builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING);
        final QMUITipDialog shownDialog = builder.setTipWord(tipMsg).create();
        // tipDialog always points at the newest tip, while the delayed task below dismisses the
        // dialog captured in shownDialog, so an older task never closes a newer tip.
        tipDialog = shownDialog;
        tipDialog.show();

        // postDelayed on a view runs the task on the main thread after 1500 ms.
        tvCommonViewTitle.postDelayed(() -> {
            shownDialog.dismiss();
            if (success) finish();
        }, 1500);
    }

    /**
     * Registers the app id from the server response, then builds and sends the PayReq on a new
     * thread; nothing in this class receives the WeChat result.
     */
    private void toWXPay(WchatEntity wchatEntity) {
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp(wchatEntity.getBody().getAppid());
        Runnable payRunnable = () -> {
            //创建支付请求对象
            PayReq req = new PayReq();
            //应用ID
            req.appId = wchatEntity.getBody().getAppid();
            //商户号
            req.partnerId = wchatEntity.getBody().getPartnerid();
            //预支付交易会话ID
            req.prepayId = wchatEntity.getBody().getPrepayid();
            //扩展字段
            req.packageValue = "Sign=WXPay";
            //随机字符串
            req.nonceStr = wchatEntity.getBody().getNoncestr();
            //时间戳
            req.timeStamp = wchatEntity.getBody().getTimestamp();
            //签名
            req.sign = wchatEntity.getBody().getSign();
            //调用微信支付
            iwxapi.sendReq(req);
        };
        new Thread(payRunnable).start();
    }


    /**
     * Single route to the presenter for all three methods: payPwd is null for Alipay and WeChat
     * and holds the typed password for red packet.
     */
    @Override
    public void onInputListener(String payPwd) {
        if (isLine) {
            payPre.commitOnLinePay(qrPayData.getOrderCode(), alise, payPwd);
        } else
            payPre.commitPay(qrPayData.getOrderCode(), alise, payPwd);
    }

    /**
     * Answer to the onResume query; while no password is set the dialog reappears on every resume,
     * and isPayPwd follows the server value either way.
     */
    @Override
    public void onSuccess(PayPwdStatusEntity entity, int type) {
        if (!entity.getBody()) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("您还未设置支付密码")
                    .addAction("取消", (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(0, "立即设置", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        startActivity(new Intent(this, SetPayPwdActivity.class));
                        dialog.dismiss();
                    })
                    .create(R.style.DialogTheme2).show();
        }
        isPayPwd = entity.getBody();
    }

    @Override
    public void onError(String msg, int type) {
        // A failure of the status query shows its message; isPayPwd keeps its value.
        showTip(msg, false);
    }

    /**
     * Target of the click listener the binding puts on the whole content view; it does nothing, so
     * taps on the root have no effect.
     */
    @OnClick
    public void onViewClicked() {
    }

}
