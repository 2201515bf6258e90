/*
 * Drives a scan-to-login confirmation screen for a web session. On start it makes the bar
 * transparent with light status icons, binds the presenter and sends it the key read from the
 * "DLKEY" intent extra. A successful scan reveals the confirm and cancel buttons. Each button
 * passes the same key to the presenter. The presenter's callbacks show a toast, and the screen
 * closes after a confirmed or cancelled login.
 */
package com.tl.ggb.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ScanWebLoginPre;
import com.tl.ggb.temp.view.ScanWebLoginView;
import com.tl.ggb.utils.ScreenBarUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：扫码登录界面
 */
public class ScanWebLoginActivity extends BaseActivity implements ScanWebLoginView {
    @BindView(R.id.iv_login_close)
    TextView ivLoginClose;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_affirm)
    Button btAffirm;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindPresenter
    ScanWebLoginPre loginPre;

    /**
     * Read once in initView and reused for every presenter call; null if the extra is absent.
     */
    private String key = null;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        InjectUtils.inject(this);
        loginPre.onBind(this);
        key = getIntent().getStringExtra("DLKEY");
        loginPre.scanWebLogin(key);
    }

    @OnClick({R.id.iv_login_close, R.id.bt_cancel, R.id.bt_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_close:
                // Closes without calling the presenter, so this path sends no cancel request.
                finish();
                break;
            case R.id.bt_cancel:
                loginPre.cancelWebLogin(key);
                break;
            case R.id.bt_affirm:
                loginPre.affirmWebLogin(key);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_scan_weblogin;
    }

    @Override
    public void scanSuccess() {
        // Shown once the presenter reports that the scan step succeeded.
        btAffirm.setVisibility(View.VISIBLE);
        btCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void scanFail(String str) {
        ToastUtils.showShort("扫码登陆失败");
    }

    @Override
    public void affirmLogin() {
        ToastUtils.showShort("登陆成功");
        finish();
    }

    @Override
    public void affirmLoginFail(String str) {
        // Failures only show a toast and keep the screen open, so the user can tap the button
        // again with the same key.
        ToastUtils.showShort("登陆失败");
    }

    @Override
    public void cancelLogin() {
        ToastUtils.showShort("已取消登陆");
        finish();
    }

    @Override
    public void cancelLoginFail(String str) {
        ToastUtils.showShort("取消登陆失败");
    }

}
