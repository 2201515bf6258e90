/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by the type extra,
 * and can let the user tick an agreement box. initView creates the WebView, adds it to llLayout,
 * sets the title and loads the page. onClick handles back and the checkbox, and onDestroy detaches
 * and destroys the WebView. If the box is ticked when back is pressed, the activity returns result
 * code 1000 to its caller.
 */
package com.tl.ggb.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tl.ggb.R;
import com.tl.ggb.app.Gapplication;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.temp.InjectUtils;

public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;//链接
    @BindView(R.id.iv_check_agreement)
    ImageView ivCheckAgreement;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;//勾选

    private WebView webView;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        // The WebView is built from the application context and added to llLayout in code, so
        // onDestroy can remove and destroy it.
        webView = new WebView(Gapplication.getAppContext());
        llLayout.addView(webView);
        // type 0 selects the user agreement; any other value selects the privacy policy, both for
        // the title here and for the page in loadHmtl.
        int type = getIntent().getIntExtra("type", 0);
        boolean fromMain = getIntent().getBooleanExtra("fromMain", false);
        if (type == 0) {
            tvCommonViewTitle.setText(R.string.agreement_title);
        } else {
            tvCommonViewTitle.setText("隐私政策");
        }
        loadHmtl(type);
        ivCommonBack.setOnClickListener(this);
        // The checkbox row is shown and clickable only when fromMain is true. Otherwise
        // ivCheckAgreement is never selected and back never sets a result.
        if (fromMain) {
            llAgreement.setVisibility(View.VISIBLE);
            ivCheckAgreement.setOnClickListener(this);
        }
    }


    private void loadHmtl(int type) {
        String url = "";
        if (type == 0) {
            url = "http://h5.shop.example/user_register";
        } else {
            url = "http://h5.shop.example/privacy_agreement";
        }
        webView.loadUrl(url);
        // Returning true after loading the URL here keeps every followed link inside this WebView
        // instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // 设置支持JavaScript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置可以自适应屏幕大小
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置可以自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent first so that it is no longer attached when it is
        // destroyed.
        llLayout.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                // Result 1000 tells the caller the box was ticked. Without it the activity
                // finishes with the default canceled result.
                if (ivCheckAgreement.isSelected()) {
                    setResult(1000);
                }
                finish();
                break;
            case R.id.iv_check_agreement:
                // Each tap toggles the selected state, which is the only record of whether the
                // user agreed.
                if (ivCheckAgreement.isSelected()) {
                    ivCheckAgreement.setSelected(false);
                } else {
                    ivCheckAgreement.setSelected(true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
