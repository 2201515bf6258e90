/*
 * Lets a logged-in user pay a merchant reached through a scanned code, whose intent extra holds a
 * comma-separated type and merchant uuid that are parsed again on every resume. Each resume also
 * asks for the pay-password status (request type 10) and for the merchant's logo and name (type
 * 1). Tapping the pay button with a non-empty amount posts the amount, uuid and user key (type 0).
 * All three replies come back to onSuccess or onError keyed by that type, and a successful payment
 * order hands its body to PayActivity and closes this screen.
 */
package com.tl.ggb.activity;

import android.content.Intent;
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
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpMethod;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.PayPwdStatusEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.StoreEntity;
import com.tl.ggb.utils.constants.StaticMethod;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * 扫码支付
 */
public class QrPayActivity extends BaseActivity implements ReqUtils.RequestCallBack {

    /**
     * Intent extra key whose value is read as "type,uuid"; for "x,42" the first part goes to mType
     * and "42" to muUuid.
     */
    public static final String QR_DATA = "qr_data";
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_payee)
    TextView tvPayee;
    @BindView(R.id.iv_payee_icon)
    ImageView ivPayeeIcon;
    @BindView(R.id.et_pay_number)
    EditText etPayNumber;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tv_moeny_tip)
    TextView tvTip;
    @BindView(R.id.tv_payee1)
    TextView textViewPay1;

    private String mType;
    /**
     * Merchant uuid taken from the second comma field; both the merchant lookup and the payment
     * request send it, so onResume must set it before either call.
     */
    private String muUuid;
    private QMUITipDialog tipDialog;


    @Override
    protected void initView() {
        // Binding has to come first, because etPayNumber stays null until ButterKnife fills it.
        ButterKnife.bind(this);

        etPayNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The amount tip shows only while the field holds text; INVISIBLE keeps its space,
                // so the layout does not shift when the first digit is typed.
                if (editable.toString().length() == 0) {
                    tvTip.setVisibility(View.INVISIBLE);
                } else {
                    tvTip.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a login the user is sent to the login screen and this activity stays open, so
        // this block runs again when it resumes after login.
        if (UserData.getInstance().isLogin()) {
            Intent intent = getIntent();
            String qrData = intent.getStringExtra(QR_DATA);
            try {
                // A value with no comma gives a one-element array, so split[1] throws and control
                // goes to the catch; a missing extra gives a null qrData and also ends there.
                String[] split = qrData.split(",");
                if (split.length != 0) {
                    mType = split[0];
                    muUuid = split[1];
                }

                // The reply returns to onSuccess with type 10.
                StaticMethod.getPayPwdStatus(UserData.getInstance().getUserKey(), this);

                // Runs only after muUuid is set; a parse failure skips both requests.
                loadBusiness();
            } catch (Exception e) {
                // Any failure above shows a toast saying the code data is wrong, then closes the
                // screen.
                e.printStackTrace();
                ToastUtils.showLong("二维码信息有误");
                finish();
            }
        } else {
            startActivity(new Intent(this, WxShortCutLoginActivity.class));
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_qr_coed_pay;
    }

    @OnClick({R.id.iv_common_back, R.id.tv_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_to_pay:
                // An empty amount sends nothing; otherwise the text is sent exactly as typed.
                if (!StringUtils.isEmpty(etPayNumber.getText().toString())) {
                    loadPayInfo();
                }

                break;
        }
    }

    @Override
    public void onSuccess(Object response, int type) {
        // type is the request id given to sendReq: 0 for payment, 1 for merchant info and 10 for
        // pay-password status.
        switch (type) {
            case 0:
                QrPayEntity payEntity = (QrPayEntity) response;
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("payData", payEntity.getBody());
                startActivity(intent);
                // Finishing after starting PayActivity means going back from payment skips this
                // screen.
                finish();
                break;
            case 1:
                //商家信息
                StoreEntity storeEntity = (StoreEntity) response;
                Glide.with(this).load(storeEntity.getBody().getLogo())
                        .into(ivPayeeIcon);

                tvPayee.setText(storeEntity.getBody().getName());
                break;
            case 10:
                PayPwdStatusEntity pwdStatusEntity = (PayPwdStatusEntity) response;
                // A false body means no pay password is set, so a failure tip appears; the pay
                // button stays usable.
                if (!pwdStatusEntity.getBody()) {
                    showTip("请先去设置支付密码");
                }
                break;
        }

    }

    @Override
    public void onError(String msg, int requestId) {
        // Payment and merchant errors show the server message as it is, while the status check
        // adds a plus-sign prefix.
        switch (requestId) {
            case 0:
                ToastUtils.showLong(msg);
                break;
            case 1:
                ToastUtils.showLong(msg);
                break;
            case 10:
                ToastUtils.showLong("+++++" + msg);

                break;
        }
    }

    /**
     * Builds a fail-icon tip and dismisses it 1500 ms later by posting to ivPayeeIcon, which
     * serves only as a handler for the delay.
     */
    private void showTip(String message) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message)
                .create();
        tipDialog.show();
        ivPayeeIcon.postDelayed(() -> tipDialog.dismiss(), 1500);
    }

    /**
     * 接口请求
     */

    private void loadBusiness() {
        // GET with the uuid as the only parameter; the reply is parsed as StoreEntity and returned
        // with type 1.
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", muUuid);
        ReqUtils.getInstance().sendReq(map, "https://api.payshop.example/shop/intro", HttpMethod.GET, 1, StoreEntity.class, this);
    }

    private void loadPayInfo() {
        // POST body holds the amount text, the merchant uuid and the user key as token; the reply
        // is parsed as QrPayEntity and returned with type 0.
        HashMap<String, String> map = new HashMap<>();
        map.put("money", etPayNumber.getText().toString());
        map.put("uuid", muUuid);
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.payshop.example/app/shop/offline/pay", HttpMethod.POST, 0, QrPayEntity.class, this);
    }
}
