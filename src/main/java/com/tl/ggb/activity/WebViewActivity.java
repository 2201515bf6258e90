/*
 * Shows a web page in a WebView built in code, with a title bar whose text follows the loaded
 * page. startAction puts the address into an Intent. initView runs after BaseActivity has set the
 * layout: it binds the views, adds the WebView to llLayout and loads the address. Links open in
 * the same WebView, so the back icon and the system back key both step back through page history
 * before the screen closes. onDestroy detaches and destroys the WebView.
 */
package com.tl.ggb.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.app.Gapplication;
import com.tl.ggb.base.BaseActivity;

/**
 * desc： 通用网页 (help center etc.). Shows the page named by the "url" extra; the title follows the
 * page title. Back goes back in the page history first.
 */
public class WebViewActivity extends BaseActivity {

    public static final String URL = "url";

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Created in initView, not bound by ButterKnife, so it is null until initView runs.
     * onBackPressed checks for that.
     */
    private WebView webView;

    /**
     * Opens url in this screen; a non-activity context starts it in a new task.
     */
    public static void startAction(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        // Starting an activity from a non-activity context, such as the application, needs the
        // new-task flag or the call fails.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        // Tints the status bar with the theme color. Alpha 0 adds no dark overlay on top of it.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        // 与 UserAgreementActivity 相同：代码创建 WebView，onDestroy 中移除并销毁
        webView = new WebView(Gapplication.getAppContext());
        llLayout.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView. Returning true stops the system from
                // handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called when a page reports its title. The bar keeps whichever title came last.
                tvCommonViewTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra(URL);
        // With no "url" extra nothing is loaded, and the page stays blank while the title stays as
        // it was.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        // Uses the same path as the system back key, so both first step back through page history.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Goes back one page while any history remains. Only on the first page does the activity
        // close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Taken out of its parent before destroy is called on it. This needs llLayout to still be
        // bound at this point.
        llLayout.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
    }
}
