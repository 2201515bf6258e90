/*
 * Hosts the fee page in a WebView, opened with the user's token, and lets that page start a
 * payment. The page calls the "android" bridge on a WebView thread, and PayBridge posts the call
 * to the main thread. There pay() checks the page origin, parses and checks the JSON, stores the
 * aisle and asks WebPayPre to submit. The presenter answers with loadPayInfo or loadaPayFail.
 * loadPayInfo uses the stored aisle to choose Alipay, run on a background thread with its status
 * posted back to payResult, WeChat Pay, or a page reload.
 */
package com.tl.ggb.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tl.ggb.R;
import com.tl.ggb.app.Gapplication;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.AlipayEntity;
import com.tl.ggb.entity.remoteEntity.WebPayEntity;
import com.tl.ggb.entity.remoteEntity.WchatEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.WebPayPre;
import com.tl.ggb.temp.view.WebPayView;
import com.tl.ggb.utils.PayResult;
import com.tl.ggb.utils.constants.UserData;

import java.util.Map;

/**
 * desc： 认证缴费. Shows the H5 fee page; the page asks for payment through the JS object "android"
 * ({@code android.pay('{"path":…,"orderCode":…,"aisle":…}')}), which WebPayPre submits to
 * app/pay/&lt;path&gt;. aisle "0" pays with Alipay (body = order string), "1" with WeChat Pay.
 */
public class WebActivity extends BaseActivity implements WebPayView {

    /**
     * pay() accepts calls only while the WebView's URL starts with this. The trailing slash keeps
     * a host that merely begins with the same name from matching.
     */
    private static final String PAY_ORIGIN = "https://h5.shop.example/";
    public static final String PAY_PAGE = PAY_ORIGIN + "rzjf";

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    @BindPresenter
    WebPayPre webPayPre;
    private WebView webView;
    /**
     * Set by pay() just before commitPay and read by loadPayInfo; only the latest request's aisle
     * is kept.
     */
    private String mAisle;
    /**
     * Used by the JS bridge and the Alipay thread to get back onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutView() {
        return R.layout.activity_web_view;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        webPayPre.onBind(this);
        tvCommonViewTitle.setText("认证缴费");
        // Built from the application context and added to llLayout in code, so onDestroy removes
        // and destroys it by hand.
        webView = new WebView(Gapplication.getAppContext());
        llLayout.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this WebView; returning true tells the WebView that the
                // app handled it.
                view.loadUrl(url);
                return true;
            }
        });
        // Exposed to the page as window.android; only the @JavascriptInterface method can be
        // called from script.
        webView.addJavascriptInterface(new PayBridge(), "android");
        webView.loadUrl(PAY_PAGE + "?token=" + UserData.getInstance().getUserKey());
    }

    /**
     * Called by the page with the WebPayEntity JSON {path, orderCode, aisle}.
     */
    void pay(String json) {
        // Only pages of the fee page's own https origin may ask for a payment.
        if (!String.valueOf(webView.getUrl()).startsWith(PAY_ORIGIN)) {
            // Calls from any other page, e.g. after a link led elsewhere, are dropped silently.
            return;
        }
        WebPayEntity entity;
        try {
            // Malformed JSON throws and becomes null, which leads to the same toast as a bad path.
            entity = JSON.parseObject(json, WebPayEntity.class);
        } catch (Exception e) {
            entity = null;
        }
        // The path is one segment under app/pay/, so it may hold no "/" or "..".
        if (entity == null || TextUtils.isEmpty(entity.getPath()) || !entity.getPath().matches("\\w+")) {
            // E.g. the path "alipay" or "wx_pay" passes, while "", "a/b" or "../x" stop here with
            // a toast and no request.
            ToastUtils.showShort("支付信息有误");
            return;
        }
        // Saved before the request so loadPayInfo can choose the channel when the reply comes.
        mAisle = entity.getAisle();
        webPayPre.commitPay(entity.getOrderCoder(), mAisle, entity.getPath());
    }

    /**
     * JS 接口，页面线程回调，转到主线程处理
     */
    private class PayBridge {
        @JavascriptInterface
        public void pay(String json) {
            // Bridge methods run on a WebView background thread, while pay() reads webView.getUrl,
            // which belongs on the main thread, so the call is posted there.
            mainHandler.post(() -> WebActivity.this.pay(json));
        }
    }

    @Override
    public void loadPayInfo(String info) {
        if ("0".equals(mAisle)) {
            // For Alipay, the reply's body is the order string passed to payV2.
            String orderInfo = JSON.parseObject(info, AlipayEntity.class).getBody();
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread; true asks it
            // to show a loading indicator.
            new Thread(() -> {
                Map<String, String> result = new PayTask(WebActivity.this).payV2(orderInfo, true);
                // The status returns to the main thread because payResult shows toasts and reloads
                // webView.
                mainHandler.post(() -> payResult(new PayResult(result).getResultStatus()));
            }).start();
        } else if ("1".equals(mAisle)) {
            WchatEntity wchatEntity = JSON.parseObject(info, WchatEntity.class);
            // Created without an app id, then registered with the app id from the reply.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, null);
            iwxapi.registerApp(wchatEntity.getBody().getAppid());
            PayReq req = new PayReq();
            req.appId = wchatEntity.getBody().getAppid();
            req.partnerId = wchatEntity.getBody().getPartnerid();
            req.prepayId = wchatEntity.getBody().getPrepayid();
            // The fixed package value WeChat Pay expects for app payments.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wchatEntity.getBody().getNoncestr();
            req.timeStamp = wchatEntity.getBody().getTimestamp();
            req.sign = wchatEntity.getBody().getSign();
            // Only sends the request; this method neither waits for WeChat's result nor reloads
            // the page.
            iwxapi.sendReq(req);
        } else {
            // 其他方式服务端已完成扣款，刷新页面显示结果
            webView.reload();
        }
    }

    private void payResult(String resultStatus) {
        // 9000 reloads the page so it shows the paid state, and 8000 only reports that the result
        // is being confirmed. Any other status, null included, counts as failure.
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.showLong("支付成功");
            webView.reload();
        } else if (TextUtils.equals(resultStatus, "8000")) {
            ToastUtils.showLong("支付结果确认中");
        } else {
            ToastUtils.showLong("支付失败");
        }
    }

    @Override
    public void loadaPayFail(String s) {
        ToastUtils.showLong(s);
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and leaves the activity only from its first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down.
        webPayPre.onDestory();
        super.onDestroy();
        // Removed from its parent, then destroyed, because the WebView was added in code.
        llLayout.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }
}
