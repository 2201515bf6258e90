/*
 * Shows the user's payment QR code and waits until it has been paid. initView builds the
 * presenter, binds this view to it and asks for a key. payQrSuccess stores the key, draws the code
 * and posts pollRunnable on the main-thread handler, which calls detection with the key every
 * POLL_TIME ms until payQeQuery sees STATUS_PAID. mKey doubles as the poll switch, because the
 * runnable reschedules only while it is non-null. Refresh, a paid result and onDestroy each remove
 * pending polls first.
 */
package com.tl.ggb.ui.receiptCode;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.payQrQueryBean;
import com.tl.ggb.entity.remoteEntity.payQrScanEntity;
import com.tl.ggb.entity.remoteEntity.paymentCodeEntity;
import com.tl.ggb.utils.CodeUtils;
import com.tl.ggb.utils.constants.UserData;

import java.util.Map;

/**
 * desc： 付款码. Asks for a payment key (app/pay/qr/get), shows it as a QR code
 * "pay,&lt;key&gt;,&lt;user name&gt;" for the cashier to scan (QrCodeActivity → PaymentActivity), and
 * polls app/pay/qr/query every 2 s until the status is 4 (paid). "刷新" asks for a new key.
 */
public class paymentCodeActivity extends BaseActivity implements ReceiptCodeView {

    /**
     * Delay in ms between status queries, and also before the first one.
     */
    private static final long POLL_TIME = 2000;
    private static final int STATUS_PAID = 4;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_pay_code)
    ImageView ivPayCode;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_refresh_code)
    TextView tvRefreshCode;

    /**
     * ReceiptCodePre has no no-argument constructor, so it is built here instead of injected.
     */
    private ReceiptCodePre receiptCodePre;
    /**
     * Key of the code now shown; null means no poll should run.
     */
    private String mKey;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Checking mKey here means that clearing it ends the loop even when a run is already
            // queued.
            if (mKey != null) {
                receiptCodePre.detection(mKey);
                // The runnable reposts itself, so one post keeps polling until stopPoll or a null
                // mKey.
                handler.postDelayed(this, POLL_TIME);
            }
        }
    };

    @Override
    protected int getLayoutView() {
        return R.layout.activity_payment_code;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        receiptCodePre = new ReceiptCodePre(this, this);
        receiptCodePre.onBind(this);
        tvCommonViewTitle.setText("付款码");
        // The first key request; its answer arrives in payQrSuccess or payQrFail.
        receiptCodePre.payQr();
    }

    @OnClick({R.id.iv_common_back, R.id.tv_refresh_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_refresh_code:
                // Stops polling the old key before asking for a new one; if the request fails,
                // polling stays stopped.
                stopPoll();
                receiptCodePre.payQr();
                break;
        }
    }

    @Override
    public void payQrSuccess(paymentCodeEntity entity) throws WriterException {
        // body 为付款 key，可能是字符串或 {key: …}
        Object body = entity.getBody();
        // Example: a body {"key":"abc"} gives "abc", a plain string body is used as is, and a null
        // body gives null and takes the failure path.
        String key = body instanceof Map ? new JSONObject((Map<String, Object>) body).getString("key")
                : body == null ? null : body.toString();
        if (TextUtils.isEmpty(key)) {
            payQrFail("获取付款码失败");
            return;
        }
        mKey = key;
        String name = UserData.getInstance().getUserName();
        // Example: key "abc" and user name "u1" give "pay,abc,u1"; a null name gives "pay,abc,". A
        // WriterException from createCode leaves this method.
        ivPayCode.setImageBitmap(CodeUtils.createCode("pay," + key + "," + (name == null ? "" : name)));
        tvPayStatus.setText("向收银员出示付款码");
        // Removes any poll left over for an earlier key so only one chain runs; the first query
        // comes POLL_TIME after the code is shown.
        stopPoll();
        handler.postDelayed(pollRunnable, POLL_TIME);
    }

    @Override
    public void payQeQuery(payQrQueryBean bean) {
        // Any other status, or a null body, leaves polling running.
        if (bean.getBody() != null && bean.getBody().getStatus() == STATUS_PAID) {
            stopPoll();
            // Clearing the key also keeps pollRunnable from posting itself again if it runs once
            // more.
            mKey = null;
            tvPayStatus.setText("付款成功");
            ToastUtils.showLong("付款成功");
        }
    }

    @Override
    public void loadPayInfoSuccess(QrPayEntity qrPayEntity) {
    }

    @Override
    public void payQrFail(String errMsg) {
        // Only the status text changes; a poll already running is not stopped here.
        tvPayStatus.setText(errMsg);
    }

    @Override
    public void payQrScanSuccess(payQrScanEntity payQrEntity) {
    }

    private void stopPoll() {
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    protected void onDestroy() {
        // Removes queued polls so the handler stops calling the presenter once the activity is
        // gone.
        stopPoll();
        mKey = null;
        super.onDestroy();
    }
}
