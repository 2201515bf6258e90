/*
 * Registration screen that hands checks and network work to the injected RegisterPre and gets
 * results back through the RegisterView callbacks. Text watchers on four fields feed
 * editTextChange, which asks the presenter to check an 11-character phone and to compare the two
 * passwords. Getting a code starts a 60-second countdown and stores the returned code key. The
 * register button either registers plainly with that key or, when the intent carried a login key,
 * registers and binds with the intent key instead. Success paths close the screen, and a bind
 * success also stores the login.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.os.CountDownTimer;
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

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.LoginEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RegisterPre;
import com.tl.ggb.temp.view.RegisterView;
import com.tl.ggb.utils.AndroidBug5497Workaround;
import com.tl.ggb.utils.constants.UserData;

public class RegsiterActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tv_register_verify_code_get)
    TextView tvRegisterVerifyCodeGet;
    @BindView(R.id.et_register_usrn)
    EditText etRegisterUsrn;
    @BindView(R.id.et_register_verfiy_code)
    EditText etRegisterVerfiyCode;
    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.et_register_pwd_repeat)
    EditText etRegisterPwdRepeat;
    @BindView(R.id.et_register_invite_code)
    EditText etRegisterInviteCode;
    @BindView(R.id.bt_to_register)
    Button btToRegister;
    @BindView(R.id.tv_register_login)
    TextView tvRegisterLogin;
    /**
     * InjectUtils.inject fills this field, not ButterKnife, so it stays null until initView makes
     * that call.
     */
    @BindPresenter
    RegisterPre registerPre;
    @BindView(R.id.iv_register_show_pwd)
    ImageView ivRegisterShowPwd;
    @BindView(R.id.iv_register_pwd_correct)
    ImageView ivRegisterPwdCorrect;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_usrn_tip)
    TextView tvUsrnTip;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv_check_agreement)
    ImageView ivCheckAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_user_private)
    TextView tvUserPrivate;
    @BindView(R.id.phone_img)
    ImageView phoneImg;

    /**
     * Value of the "wx_login_key" extra; when it is non-empty, the register button calls
     * registerAndBind instead of toRegister.
     */
    private String key;
    // 验证码key
    String mKey;

    /**
     * Runs 60 s with 1 s ticks; with 59999 ms left the truncating division shows 59s. onFinish
     * re-enables the code button that the click handler disabled.
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvRegisterVerifyCodeGet.setText(millisUntilFinished / 1000 + "s重新获取");
        }

        @Override
        public void onFinish() {
            tvRegisterVerifyCodeGet.setEnabled(true);
            tvRegisterVerifyCodeGet.setText("获取验证码");
        }
    };

    @Override
    protected void initView() {
        AndroidBug5497Workaround.assistActivity(this);

        ButterKnife.bind(this);
        // inject must come before registerPre.onBind below, which would otherwise run on a null
        // presenter.
        InjectUtils.inject(this);

        tvCommonViewTitle.setText("用户注册");

        registerPre.onBind(this);

        etRegisterUsrn.addTextChangedListener(new RegTextWatcher(etRegisterUsrn));
        etRegisterPwd.addTextChangedListener(new RegTextWatcher(etRegisterPwd));
        etRegisterPwdRepeat.addTextChangedListener(new RegTextWatcher(etRegisterPwdRepeat));
        etRegisterVerfiyCode.addTextChangedListener(new RegTextWatcher(etRegisterVerfiyCode));

        // The activity is the click listener for all these views, and onClick first passes each
        // click to the BaseActivity handler.
        ivRegisterShowPwd.setOnClickListener(this);
        tvRegisterVerifyCodeGet.setOnClickListener(this);
        tvRegisterLogin.setOnClickListener(this);
        btToRegister.setOnClickListener(this);
        ivCommonBack.setOnClickListener(this);
        ivCheckAgreement.setOnClickListener(this);
        // The agreement box starts checked, and the register calls pass its view to the presenter.
        ivCheckAgreement.setSelected(true);
        tvUserAgreement.setOnClickListener(this);
        tvUserPrivate.setOnClickListener(this);

        key = getIntent().getStringExtra("wx_login_key");
    }

    /**
     * Called after every edit of a watched field; edits to the code field match no case and do
     * nothing here.
     */
    private void editTextChange(EditText editText, String text) {
        switch (editText.getId()) {
            case R.id.et_register_pwd_repeat:
                if (etRegisterPwd.getText() == null) {
                    return;
                } else {
                    // Compares the first password with the repeat text; the result comes back
                    // through changePwdRepeatStatus.
                    registerPre.verfiyPwd(etRegisterPwd.getText().toString(), text);
                }
                break;
            case R.id.et_register_usrn:
                // Only a full 11-character entry goes to the presenter's phone check; the error
                // row is hidden on every edit, including shorter inputs.
                if (!StringUtils.isEmpty(text) && text.length() == 11) {
                    registerPre.checkPhoneValidate(text);
                }
                llPhone.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.iv_register_show_pwd:
                registerPre.changePwdShow(etRegisterPwd);
                break;
            case R.id.tv_register_verify_code_get:
                // The button is disabled and the countdown started only when the local phone check
                // passes; the code key arrives later in getCodeSuccess.
                if (registerPre.checkPhone(etRegisterUsrn.getText().toString())) {
                    registerPre.getCode(etRegisterUsrn.getText().toString(), "register");
                    tvRegisterVerifyCodeGet.setEnabled(false);
                    cdTimer.start();
                }
                break;
            // 无绑定key时普通注册，否则注册并绑定
            case R.id.bt_to_register:
                if (StringUtils.isEmpty(key)) {
                    registerPre.toRegister(etRegisterUsrn, etRegisterPwd, etRegisterPwdRepeat, etRegisterInviteCode, etRegisterVerfiyCode, mKey, ivCheckAgreement);
                } else {
                    registerPre.registerAndBind(etRegisterUsrn,etRegisterPwd ,etRegisterPwdRepeat, etRegisterInviteCode,etRegisterVerfiyCode,key, ivCheckAgreement);
                }
                break;
            case R.id.tv_register_login:
                startActivity(new Intent(this, WxShortCutLoginActivity.class));
                finish();
                break;
            case R.id.iv_check_agreement:
                if (ivCheckAgreement.isSelected()) {
                    ivCheckAgreement.setSelected(false);
                } else {
                    ivCheckAgreement.setSelected(true);
                }
                break;
            case R.id.tv_user_agreement:
                Intent intent = new Intent(this, UserAgreementActivity.class);
                // The two links open the same activity and differ only in the type extra: 0 here
                // and 1 for the privacy link.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.tv_user_private:
                Intent intent1 = new Intent(this, UserAgreementActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from writing to a view on a destroyed screen.
        cdTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void changePhoneStatus(String message, boolean isValidate) {
        if (isValidate) {
            llPhone.setVisibility(View.INVISIBLE);
        } else {
            llPhone.setVisibility(View.VISIBLE);
            tvUsrnTip.setText(message);
        }
    }

    @Override
    public void changePwdRepeatStatus(boolean isSame) {
        // The check icon shows only while the repeat field has text, but its image still follows
        // isSame even when hidden.
        if (etRegisterPwdRepeat.getText() != null && !StringUtils.isEmpty(etRegisterPwdRepeat.getText().toString())) {
            ivRegisterPwdCorrect.setVisibility(View.VISIBLE);
        } else {
            ivRegisterPwdCorrect.setVisibility(View.INVISIBLE);
        }
        if (isSame) {
            ivRegisterPwdCorrect.setImageResource(R.drawable.icon_right);
        } else {
            ivRegisterPwdCorrect.setImageResource(R.drawable.icon_mistake);
        }
    }

    @Override
    public void changePwdShowStatus(boolean isShow) {
        if (isShow) {
            ivRegisterShowPwd.setImageResource(R.drawable.icon_display);
        } else {
            ivRegisterShowPwd.setImageResource(R.drawable.icon_nodisplay);
        }
    }

    @Override
    public void changeVerfiyStatus(boolean isValidate) {

    }

    @Override
    public void pwdErrorTip(String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void registerSuccess(String message) {
        // Plain registration success only closes the screen; unlike bindRegisterSuccess, it stores
        // no login.
        ToastUtils.showLong(message);
        finish();
    }

    @Override
    public void registerFail(int code, String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public void changePwdSuccess(String message) {
        ToastUtils.showLong(message);
        finish();
    }

    @Override
    public void getCodeSuccess(String msg, String key) {
        // Kept for toRegister; a later code request overwrites it.
        this.mKey = key;
    }

    @Override
    public void bindRegisterSuccess(LoginEntity loginEntity) {
        // The login body is stored as the user key and the login flag is set, so screens that
        // check isLogin treat the user as logged in after finish.
        UserData.getInstance().setUserKey(loginEntity.getBody());
        UserData.getInstance().setLogin(true);
        finish();
    }

    @Override
    public void bindRegisterFail(String message) {
        ToastUtils.showLong(message);
    }

    /**
     * One watcher per field, remembering which EditText it watches so that editTextChange can
     * branch on its id.
     */
    class RegTextWatcher implements TextWatcher {

        private final EditText mEditext;

        public RegTextWatcher(EditText editText) {
            mEditext = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            editTextChange(mEditext, editable.toString());
        }
    }

}
