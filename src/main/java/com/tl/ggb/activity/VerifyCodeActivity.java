/*
 * Runs an SMS-code login screen. A captcha image is loaded from the server, and the user types a
 * phone number and the captcha text. Tapping "get code" checks the phone number, starts a
 * 60-second countdown and posts request 0; a successful reply supplies mKey, sets bResult and
 * disables the button. The login button needs all three fields and bResult before posting request
 * 1 with mKey. Success on request 1 stores the user key, marks the user logged in and closes the
 * screen. Both requests report back to onSuccess or onError, told apart by their request code.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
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

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.utils.DateUtil;
import com.tl.ggb.utils.GlideUtil;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.vondear.rxtool.RxRegTool;

import java.util.HashMap;

public class VerifyCodeActivity extends BaseActivity implements ReqUtils.RequestCallBack<String> {

    @BindView(R.id.iv_login_close)
    ImageView ivLoginClose;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.phone_img)
    ImageView phoneImg;
    @BindView(R.id.et_login_usrn)
    EditText etLoginUsrn;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.et_login_verify_code)
    EditText etLoginVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.bt_to_login)
    Button btToLogin;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.iv_login_wechat)
    ImageView ivLoginWechat;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.im_verfify_code)
    ImageView imageViewCode;
    @BindView(R.id.et_verfify_code)
    EditText etVerfifyCode;

    /**
     * Runs 60000 ms in 1000 ms ticks. For example, 59800 ms left gives 59800 / 1000 = 59 by
     * integer division, shown as "59s重新获取".
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Until a code request has succeeded, ticks leave the label unchanged.
            if (!bResult) {
                return;
            }
            tvGetCode.setText(millisUntilFinished / 1000 + "s重新获取");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that a successful code request disabled.
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };
    /**
     * Body of the code-request reply, sent later as "key" on login. It stays null until request 0
     * succeeds.
     */
    private String mKey;
    /**
     * Set true only by a successful request 0 and never reset here. It gates both the countdown
     * text and the login attempt.
     */
    private boolean bResult = false;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_verify_login;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        ButterKnife.bind(this);
        // The millisecond timestamp makes each URL distinct, so a fresh captcha image is requested
        // each time.
        GlideUtil.load(this, "https://api.shop.example/app/getVerify?" + DateUtil.millis(), imageViewCode);
    }


    @OnClick({R.id.bt_to_login, R.id.iv_login_close, R.id.tv_get_code, R.id.im_verfify_code,R.id.wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in order and only the first failing one shows a toast. bResult is false
            // until the SMS code request has succeeded.
            case R.id.bt_to_login:
                if (StringUtils.isEmpty(etLoginUsrn.getText().toString())) {
                    ToastUtils.showLong("请输入手机号");
                } else if (StringUtils.isEmpty(etVerfifyCode.getText().toString())) {
                    ToastUtils.showLong("请输入图片验证码");
                } else if (StringUtils.isEmpty(etLoginVerifyCode.getText().toString())) {
                    ToastUtils.showLong("请输入验证码");
                } else if (!bResult) {
                    ToastUtils.showLong("验证码错误");
                } else {
                    verifyCodeLogin(etLoginUsrn.getText().toString(), mKey, etLoginVerifyCode.getText().toString());
                }
                break;
            case R.id.iv_login_close:
                finish();
                break;
            case R.id.tv_get_code:
                // Only the captcha field is checked here; the phone format is checked inside
                // getCode.
                if (StringUtils.isEmpty(etVerfifyCode.getText().toString())) {
                    ToastUtils.showLong("请输入验证码");
                } else {
                    getCode(etLoginUsrn.getText().toString(), "code_login", etVerfifyCode.getText().toString());
                }
                break;
            case R.id.im_verfify_code:
                // Tapping the captcha image loads a new one with a new timestamp.
                GlideUtil.load(this, "https://api.shop.example/app/getVerify?" + DateUtil.millis(), imageViewCode);
                break;
            case R.id.wx_login:
                startActivity(new Intent(this,WxShortCutLoginActivity.class));
                finish();
                break;
        }
    }


    public void getCode(String phone, String type, String verifyCode) {
        // The countdown starts when the request is sent, not when it succeeds. If the phone check
        // fails, neither the timer nor the request starts.
        if (RxRegTool.checkPhone(phone)) {
            cdTimer.start();
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("type", type);
            map.put("verifyCode", verifyCode);
            // request code 0: SMS code request
            ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/getCode", HttpMethod.POST, 0, String.class, this);
        } else {
            ToastUtils.showShort("请输入正确手机号");
        }
    }


    public void verifyCodeLogin(String userName, String key, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", userName);
        map.put("key", key);
        map.put("code", code);
        map.put("shareId", MainActivity.YQUserId);
        // request code 1: login with SMS code
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/login/code", HttpMethod.POST, 1,
                String.class, this);
    }


    @Override
    public void onSuccess(String resp, int code) {
        // Both request codes parse the same entity. The body is the key for request 0 and the user
        // key for request 1.
        CodeEntity codeEntity = JSON.parseObject(resp, CodeEntity.class);
        switch (code) {
            case 0:
                mKey = codeEntity.getBody();
                // Stays disabled until the timer's onFinish re-enables it.
                tvGetCode.setEnabled(false);
                bResult = true;
                break;
            case 1:
                // Login state is saved before finish so that later screens can read it.
                UserData.getInstance().setUserKey(codeEntity.getBody());
                UserData.getInstance().setLogin(true);
                finish();
                break;
        }
    }

    @Override
    public void onError(String error, int code) {
        // Failures only show the message; mKey and bResult are left as they were.
        ToastUtils.showLong(error);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to tvGetCode after the activity is
        // destroyed.
        cdTimer.cancel();
        super.onDestroy();
    }
}
