/*
 * Runs the screen that links a WeChat login key to an existing account by username and password.
 * initView reads the key from the "wx_login_key" extra. The login button sends that key and both
 * typed fields to the presenter. The presenter answers through bindLoginSuccess, which stores the
 * returned user key, marks the user logged in and closes the screen, or through bindLoginFail,
 * which shows the message. The register link hands the same key to the registration screen.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.tl.ggb.entity.remoteEntity.LoginEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.WxBingLoginPre;
import com.tl.ggb.temp.view.WxBindLoginView;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.constants.UserData;

public class WxBindActivity extends BaseActivity implements WxBindLoginView {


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
    @BindView(R.id.phone_img)
    ImageView phoneImg;
    @BindView(R.id.et_login_usrn)
    EditText etLoginUsrn;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.iv_register_show_pwd)
    ImageView ivRegisterShowPwd;
    @BindView(R.id.bt_to_login)
    Button btToLogin;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.tv_register)
    ImageView tvRegister;
    @BindView(R.id.tv_login_forget)
    ImageView tvLoginForget;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @BindPresenter
    WxBingLoginPre wxBingLoginPre;

    /**
     * Holds the "wx_login_key" intent extra; it is null if the launching intent did not set it,
     * and it is passed on unchanged.
     */
    private String key;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_wx_login;
    }

    @Override
    protected void initView() {
        // Views must be bound before any field such as tvCommonViewTitle is touched below.
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        // Injection fills the @BindPresenter field, so it must run before onBind; otherwise
        // wxBingLoginPre is still null.
        InjectUtils.inject(this);
        wxBingLoginPre.onBind(this);

        tvCommonViewTitle.setText("微信绑定登录");

        key = getIntent().getStringExtra("wx_login_key");
    }

    @OnClick({R.id.bt_to_login, R.id.iv_common_back, R.id.tv_login_forget, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_to_login:

                // Username and password are sent exactly as typed, untrimmed; this method makes no
                // empty or null check on them or on key.
                wxBingLoginPre.toBindLogin(key,etLoginUsrn.getText().toString(),etLoginPwd.getText().toString());

                break;
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_login_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.tv_register:
                Intent intent = new Intent(this, RegsiterActivity.class);
                // Forwarding the key lets the registration screen continue the same WeChat
                // binding.
                intent.putExtra("wx_login_key",key);
                startActivity(intent);
                // Finishing takes this screen off the back stack, so pressing back from
                // registration does not return here.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void bindLoginSuccess(LoginEntity body) {

        // The entity's body is the session key string kept as the logged-in user key.
        UserData.getInstance().setUserKey(body.getBody());
        UserData.getInstance().setLogin(true);

        finish();
    }

    @Override
    public void bindLoginFail(String msg) {

        ToastUtils.showLong(msg);

    }
}
