package com.tl.ggb.utils.QR;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.activity.QrHbActivity;
import com.tl.ggb.activity.QrPayActivity;
import com.tl.ggb.activity.ScanWebLoginActivity;
import com.tl.ggb.activity.WebViewActivity;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.ui.receiptCode.PaymentActivity;
import com.tl.ggb.utils.JumpUtil;

/**
 * desc： 扫一扫. The camera is a device, so its stand-in here is a plain source of decoded text: the
 * text typed into the field and confirmed, or the {@link #EXTRA_SCAN_TEXT} extra (handled at once).
 * <p>
 * Started for a result (printer SN scan, request 1000) it returns the text as "macAddr" with
 * result code {@link #RESULT_SCAN}. Otherwise it opens the screen the code belongs to and closes:
 * "hb,&lt;uuid&gt;" red packet → QrHbActivity; "&lt;host&gt;/sk,&lt;uuid&gt;" or
 * "&lt;host&gt;/qr/sk,&lt;code&gt;" shop collection code → QrPayActivity; "pay,&lt;key&gt;[,&lt;name&gt;]"
 * a customer's payment code (see paymentCodeActivity) → PaymentActivity; "login,&lt;key&gt;" web
 * console login → ScanWebLoginActivity; any other http(s) link → WebViewActivity.
 */
public class QrCodeActivity extends BaseActivity {

    /** Decoded text supplied by the starter instead of the camera. */
    public static final String EXTRA_SCAN_TEXT = "scan_text";
    /** Result code of a scan started for a result; the text is in "macAddr". */
    public static final int RESULT_SCAN = 1002;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.et_scan_text)
    EditText etScanText;
    @BindView(R.id.bt_scan_confirm)
    Button btScanConfirm;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        tvCommonViewTitle.setText("扫一扫");
        String text = getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (!TextUtils.isEmpty(text)) {
            onScanned(text);
        }
    }

    @OnClick({R.id.iv_common_back, R.id.bt_scan_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.bt_scan_confirm:
                String text = etScanText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("未识别到二维码");
                    return;
                }
                onScanned(text);
                break;
        }
    }

    /**
     * Hands one decoded text on; see the class comment for the formats.
     */
    void onScanned(String text) {
        if (getCallingActivity() != null) {
            Intent data = new Intent();
            data.putExtra("macAddr", text);
            setResult(RESULT_SCAN, data);
            finish();
            return;
        }
        String[] split = text.split(",");
        Intent intent = null;
        if (split.length >= 2 && "hb".equals(split[0])) {
            intent = new Intent(this, QrHbActivity.class);
            intent.putExtra("qr_data", text);
        } else if (split.length >= 2 && split[0].endsWith("/sk")) {
            intent = new Intent(this, QrPayActivity.class);
            intent.putExtra(QrPayActivity.QR_DATA, text);
        } else if (split.length >= 2 && "pay".equals(split[0])) {
            Bundle bundle = new Bundle();
            bundle.putString("key", split[1]);
            bundle.putString("name", split.length > 2 ? split[2] : "");
            JumpUtil.overlay(this, PaymentActivity.class, bundle);
            finish();
            return;
        } else if (split.length >= 2 && "login".equals(split[0])) {
            intent = new Intent(this, ScanWebLoginActivity.class);
            intent.putExtra("DLKEY", split[1]);
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            WebViewActivity.startAction(this, text);
            finish();
            return;
        }
        if (intent == null) {
            ToastUtils.showShort("无法识别该二维码");
            return;
        }
        startActivity(intent);
        finish();
    }
}
