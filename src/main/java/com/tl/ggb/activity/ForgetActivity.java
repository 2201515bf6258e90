/*
 * Drives the change/forgot-password screen by reusing the registration layout, hiding its invite,
 * agreement and login-button rows and relabelling the rest. Text watchers and click handlers pass
 * input to the RegisterPre presenter, which reports back through the RegisterView callbacks
 * implemented here. The expected order is a valid phone number, then a code request that disables
 * the code button and starts a 60-second countdown, then getCodeSuccess storing the returned key,
 * then the confirm button sending every field plus that key to changePwd. On success the screen
 * shows a toast, hands result code 102 to the caller and closes.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.LoginEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RegisterPre;
import com.tl.ggb.temp.view.RegisterView;

/**
 * 修改/忘记密码activity
 */

public class ForgetActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;

    /**
     * Nothing in this class assigns this field; it is filled by InjectUtils.inject in initView, so
     * it cannot be used before that call.
     */
    @BindPresenter
    RegisterPre registerPre;

    @BindView(R.id.phone_img)
    ImageView phoneImg;
    @BindView(R.id.et_register_usrn)
    EditText etRegisterUsrn;
    @BindView(R.id.tv_usrn_tip)
    TextView tvUsrnTip;
    /**
     * Row holding the phone error text. It is hidden with INVISIBLE, which keeps its space in the
     * layout.
     */
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.iv_register_show_pwd)
    ImageView ivRegisterShowPwd;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.et_register_pwd_repeat)
    EditText etRegisterPwdRepeat;
    @BindView(R.id.iv_register_pwd_correct)
    ImageView ivRegisterPwdCorrect;
    @BindView(R.id.et_register_invite_code)
    EditText etRegisterInviteCode;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.et_register_verfiy_code)
    EditText etRegisterVerfiyCode;
    @BindView(R.id.tv_register_verify_code_get)
    TextView tvRegisterVerifyCodeGet;
    @BindView(R.id.tv_register_login)
    TextView tvRegisterLogin;
    @BindView(R.id.bt_to_register)
    Button btToRegister;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.ll_login_btn)
    LinearLayout llLoginBtn;

    /**
     * Key delivered with the verification code. It stays null until getCodeSuccess runs, so
     * confirming before a code has arrived passes null to changePwd.
     */
    private String mKey;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color));
        ButterKnife.bind(this);
        // Must come before onBind, which is the first use of registerPre.
        InjectUtils.inject(this);
        registerPre.onBind(this);

        // These rows matter only for registration, so GONE removes them from the layout entirely.
        llInvite.setVisibility(View.GONE);
        llAgreement.setVisibility(View.GONE);
        llLoginBtn.setVisibility(View.GONE);
        // The cast assumes the button sits in a LinearLayout; topMargin is measured in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btToRegister.getLayoutParams();
        layoutParams.topMargin = 80;
        btToRegister.setLayoutParams(layoutParams);

        // Each watcher remembers its own EditText so that editTextChange can branch on the field
        // id. The password and code watchers match no case there and so do nothing.
        etRegisterUsrn.addTextChangedListener(new RegTextWatcher(etRegisterUsrn));
        etRegisterPwd.addTextChangedListener(new RegTextWatcher(etRegisterPwd));
        etRegisterPwdRepeat.addTextChangedListener(new RegTextWatcher(etRegisterPwdRepeat));
        etRegisterVerfiyCode.addTextChangedListener(new RegTextWatcher(etRegisterVerfiyCode));

        tvRegisterLogin.setText("登录");
        tvForget.setText("已有逛逛吧ID在");
        tvCommonViewTitle.setText("修改/忘记密码");
        btToRegister.setText("确认");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from touching views of a destroyed activity. Cancelling is harmless
        // if the timer never started.
        cdTimer.cancel();
        super.onDestroy();
    }


    /**
     * Adapts TextWatcher to the shared editTextChange handler. Only afterTextChanged acts, and it
     * receives the full new text.
     */
    class RegTextWatcher implements TextWatcher {

        private final EditText mEditext;

        public RegTextWatcher(EditText editText) {
            mEditext = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            editTextChange(mEditext, s.toString());
        }
    }

    private void editTextChange(EditText editText, String s) {
        switch (editText.getId()) {
            case R.id.et_register_usrn://手机验证
                // Any edit to the phone field hides the error row. The row comes back only when
                // changePhoneStatus reports the number invalid.
                llPhone.setVisibility(View.INVISIBLE);
                break;
            case R.id.et_register_pwd_repeat://确认密码
                if (this.etRegisterPwd.getText() == null)
                    return;
                // Each keystroke in the repeat field sends both passwords to verfiyPwd. For
                // example, with "abcd" in the first field, typing "abc" compares "abcd" with
                // "abc".
                registerPre.verfiyPwd(this.etRegisterPwd.getText().toString(), s);
                break;
        }
    }


    @Override
    public void changePhoneStatus(String errorTip, boolean isValid) {
        if (isValid) {
            llPhone.setVisibility(View.INVISIBLE);
        } else {
            llPhone.setVisibility(View.VISIBLE);
            tvUsrnTip.setText(errorTip);
        }
    }

    @Override
    public void changePwdRepeatStatus(boolean isVerfiy) {
        // The tick or cross shows only when the repeat field has text. The image is then picked by
        // isVerfiy, so an empty field stays hidden whatever the result.
        if (etRegisterPwdRepeat.getText() != null && !StringUtils.isEmpty(etRegisterPwdRepeat.getText().toString()))
            ivRegisterPwdCorrect.setVisibility(View.VISIBLE);
        else {
            ivRegisterPwdCorrect.setVisibility(View.INVISIBLE);
        }
        if (isVerfiy) {
            ivRegisterPwdCorrect.setImageResource(R.drawable.icon_right);
        } else {
            ivRegisterPwdCorrect.setImageResource(R.drawable.icon_mistake);
        }
    }

    @Override
    public void pwdErrorTip(String errorTip) {
        ToastUtils.showLong(errorTip);
    }

    @Override
    public void changePwdShowStatus(boolean isTran) {
        if (isTran) {
            ivRegisterShowPwd.setImageResource(R.drawable.icon_display);
        } else {
            ivRegisterShowPwd.setImageResource(R.drawable.icon_nodisplay);
        }
    }

    /**
     * One handler serves all six clickable views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.bt_to_register, R.id.iv_common_back, R.id.iv_register_show_pwd, R.id.tv_register_verify_code_get, R.id.tv_register_login, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_to_register:
                // The EditText views themselves are passed, so the presenter reads and validates
                // their text at click time.
                registerPre.changePwd(etRegisterUsrn, etRegisterPwd, etRegisterPwdRepeat
                        , etRegisterVerfiyCode, mKey);
                break;
            case R.id.iv_common_back:
                this.finish();
                break;
            case R.id.tv_register_login:

                startActivity(new Intent(this, WxShortCutLoginActivity.class));

                break;
            case R.id.iv_register_show_pwd:
                registerPre.changePwdShow(etRegisterPwd);

                break;

            case R.id.tv_register_verify_code_get:
                // An invalid number stops here, before any request is sent, the button is disabled
                // or the countdown starts.
                if (!registerPre.checkPhone(etRegisterUsrn.getText().toString()))
                    return;
                registerPre.getCode(etRegisterUsrn.getText().toString(),"updateLogin");
                // Disabled before the countdown starts, so no new code can be requested until
                // onFinish re-enables it.
                tvRegisterVerifyCodeGet.setEnabled(false);

                cdTimer.start();

                break;
            case R.id.tv_user_agreement:
                break;
        }
    }


    /**
     * Counts down 60 seconds in 1-second ticks. It is created with the activity, so onDestroy can
     * always cancel it.
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds through integer division; for example, 42500 ms left shows
            // "42s重新获取".
            tvRegisterVerifyCodeGet.setText((millisUntilFinished / 1000) + "s重新获取");
        }

        @Override
        public void onFinish() {
            // Restores the button and its original label once the 60 seconds run out.
            tvRegisterVerifyCodeGet.setEnabled(true);
            tvRegisterVerifyCodeGet.setText("获取验证码");
        }
    };

    @Override
    public void changePwdSuccess(String msg) {
        ToastUtils.showLong(msg);
        // Result code 102 reaches the launching activity's onActivityResult before this screen
        // closes.
        setResult(102);
        finish();
    }


    @Override
    public void bindRegisterSuccess(LoginEntity loginEntity) {

    }

    @Override
    public void bindRegisterFail(String msg) {

    }

    @Override
    public void getCodeSuccess(String msg, String key) {
        // Saved for the confirm click, which sends it to changePwd together with the entered
        // fields.
        mKey = key;
    }

    @Override
    public void changeVerfiyStatus(boolean isVerfiy) {

    }

    @Override
    public void registerSuccess(String msg) {

    }

    @Override
    public void registerFail(int code, String msg) {
        ToastUtils.setBgColor(ContextCompat.getColor(this,R.color.app_text_color));
        ToastUtils.showLong(msg);
    }
}
