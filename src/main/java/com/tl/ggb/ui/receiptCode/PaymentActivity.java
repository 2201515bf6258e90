/*
 * Takes an amount for a scanned payment code, then polls for the payer's result. The payee key and
 * name arrive in the intent extras. Tapping pay with a non-empty amount shows a loading dialog and
 * posts the amount with that key under request code 0. When that succeeds, a Handler runnable
 * queries the payment status once a second under code 1, up to ten times. A status of 4 stops
 * polling and shows a dialog that either opens QrCodeActivity or just closes the screen. onDestroy
 * removes any pending poll.
 */
package com.tl.ggb.ui.receiptCode;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.payQrAffirmEntity;
import com.tl.ggb.entity.remoteEntity.payQrQueryBean;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.utils.AllDialog;
import com.tl.ggb.utils.JumpUtil;
import com.tl.ggb.utils.OnCheckDialog;
import com.tl.ggb.utils.QR.QrCodeActivity;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.HashMap;

/**
 * 针对扫码支付
 */
public class PaymentActivity extends BaseActivity implements ReqUtils.RequestCallBack {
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


    @BindView(R.id.tv_payee)
    TextView tvPayee;
    @BindView(R.id.iv_payee_icon)
    ImageView ivPayeeIcon;
    @BindView(R.id.tv_moeny_tip)
    TextView tvMoenyTip;
    @BindView(R.id.et_pay_number)
    EditText etPayNumber;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;

    /**
     * Payee key from the extras, sent with both the confirm request and every status query. It
     * stays null if the activity started without extras.
     */
    private String strKey;
    /**
     * Payee name, used only for display.
     */
    private String strName;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_list_bg));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strKey = bundle.getString("key");
            strName = bundle.getString("name");
            // String concatenation makes a missing name display as null instead of passing null to
            // setText.
            tvPayee.setText(strName + "");
        }

        etPayNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The hint is made invisible rather than gone while the field is empty, so it
                // keeps its space and the layout does not shift when typing starts.
                if (editable.toString().length() == 0) {
                    tvMoenyTip.setVisibility(View.INVISIBLE);
                } else {
                    tvMoenyTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_common_back, R.id.tv_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_to_pay:
                // An empty amount does nothing: no dialog appears and no request is sent. A
                // non-empty amount is sent exactly as typed, without being parsed.
                if (!StringUtils.isEmpty(etPayNumber.getText().toString())) {
                    loading = new ShapeLoadingDialog.Builder(PaymentActivity.this)
                            .cancelable(true)
                            .loadText("用户付款中...")
                            .build();
                    // This dialog stays up during polling. It is hidden on an error, on an empty
                    // query body, on a paid status, or after ten polls.
                    loading.show();
                    loadPayInfo();
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object object, int requestCode) {
        switch (requestCode) {
            case 0: //支付
                // Cancelling any earlier runnable first keeps a single polling loop, even if the
                // confirm reply arrives more than once.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                N = 0;
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The next run is scheduled before the counter and query, so the loop
                        // continues until removeCallbacks cancels it. Example: the tenth run
                        // raises N to 10, sends its query and then cancels the run it had just
                        // scheduled. That gives ten queries, the last about ten seconds after the
                        // confirm reply.
                        handler.postDelayed(this, Time);
                        N++;
                        // 每隔1s循环执行run方法
                        detection();
                        if (N >= 10) {
                            handler.removeCallbacks(runnable);
                            N = 0;
                            if (loading != null && loading.isShowing()) {
                                loading.hideDialog();
                            }
                        }
                    }
                };
                // The first status query goes out one second after the confirm succeeds, not
                // immediately.
                handler.postDelayed(runnable, Time);// 打开定时器，执行操作
                break;
            case 1:     //支付结果查询
                payQrQueryBean payQrQueryBean = (payQrQueryBean) object;
                // A reply without a body shows a toast, and no status is checked for that reply.
                if (payQrQueryBean.getBody() == null) {
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                    ToastUtils.showLong("用户支付异常");
                    return;
                }
                // Any status other than 4 leaves the loop running, so the next poll asks again.
                if ((stringDisposeUtil.NullDispose(payQrQueryBean.getBody().getStatus())) == 4) {   //4支付成功
                    // Polling stops before the dialog opens, so a later query cannot open a second
                    // success dialog.
                    handler.removeCallbacks(runnable);
                    N = 0;
                    loading.hideDialog();
                    AllDialog allDialog = new AllDialog();
                    // The confirm button opens QrCodeActivity and closes this screen. The other
                    // button only closes this screen.
                    allDialog.affirm_dialog(PaymentActivity.this, "收款成功", false, "确认", "继续",
                            getResources().getColor(R.color.app_color_blue), getResources().getColor(R.color.app_color_blue),
                            new OnCheckDialog() {
                                @Override
                                public void onConfirmClick(Object type) {

                                }

                                @Override
                                public void onConfirmClick() {
                                    allDialog.dismissDialog();
                                    JumpUtil.overlay(PaymentActivity.this, QrCodeActivity.class);
                                    finish();
                                }

                                @Override
                                public void onCancelClick() {
                                    allDialog.dismissDialog();
                                    finish();
                                }
                            });

                }
                break;
        }
    }

    @Override
    public void onError(String s, int requestCode) {
        // A failure of either the confirm or a single poll hides the wait dialog. Both codes then
        // show the server message as a toast.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        switch (requestCode) {
            case 0: //支付
                ToastUtils.showLong(s);
                break;
            case 1:     //支付结果查询
                ToastUtils.showLong(s);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Removing the pending runnable keeps the Handler from calling detection after the
        // activity is gone. runnable is still null if the confirm never succeeded.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    /**
     * Delay between polls, in milliseconds.
     */
    private final int Time = 1000;   //时长1s
    /**
     * Counts polls in the current loop. It returns to 0 when a new loop starts, on a paid status,
     * and when it reaches 10.
     */
    private int N = 0;
    /**
     * Created during activity construction on the main thread, so the polling runnable runs on
     * that thread, where it also touches the dialog.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    /**
     * Sends one status query for strKey. The reply arrives in onSuccess or onError under code 1.
     */
    public void detection() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("key", strKey);
        ReqUtils.getInstance().
                sendReq(map, "https://api.example/app/pay/qr/query", HttpMethod.POST, 1, payQrQueryBean.class, this);

    }

    /**
     * Wait dialog shared by the pay click, the polling runnable and both callbacks. It is null
     * until the first pay tap with an amount.
     */
    private ShapeLoadingDialog loading;

    /**
     * Posts the amount text and payee key under code 0. Only a successful reply to this request
     * starts polling.
     */
    private void loadPayInfo() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("money", etPayNumber.getText().toString());
        map.put("token", UserData.getInstance().getUserKey());
        map.put("key", strKey);
        ReqUtils.getInstance().
                sendReq(map, "https://api.example/app/pay/qr/affirm", HttpMethod.POST, 0, payQrAffirmEntity.class, this);
    }
}
