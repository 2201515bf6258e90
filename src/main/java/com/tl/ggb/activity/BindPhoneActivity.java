/*
 * Screen that binds a phone number to a third-party login and then signs the user in. It shows an
 * image captcha and requests an SMS code with the phone, the captcha text and the key passed in
 * the intent. A successful code request disables the send button and starts a 60-second countdown.
 * Submitting posts the phone, SMS code, captcha and the same intent key; on success the returned
 * body is stored as the user key, the user is marked logged in and the screen closes. Both
 * requests report back through onSuccess and onError, told apart by request type 0 or 1.
 */
package com.tl.ggb.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.utils.DateUtil;
import com.tl.ggb.utils.GlideUtil;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.vondear.rxtool.RxRegTool;

import java.util.HashMap;

public class BindPhoneActivity extends BaseActivity implements ReqUtils.RequestCallBack<String> {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_get_phone)
    EditText etGetPhone;
    @BindView(R.id.et_get_verify_code)
    EditText etGetVerifyCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.bt_to_login)
    Button btToLogin;
    /**
     * Body of the SMS-code response, stored by onSuccess for type 0.
     */
    private String mKey;

    /**
     * Key from the launching intent's "key" extra, sent with both the SMS-code request and the
     * bind request.
     */
    private String mWxKey;

    @BindView(R.id.im_verfify_code)
    ImageView imageViewCode;
    @BindView(R.id.et_verfify_code)
    EditText etVerfifyCode;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        InjectUtils.inject(this);

        mWxKey = getIntent().getStringExtra("key");

        // Appending the current milliseconds gives each captcha request a distinct URL, so a
        // repeated load is not served from cache.
        GlideUtil.load(this, "https://api.shop.example/app/getVerify?" + DateUtil.millis(), imageViewCode);
    }


    /**
     * Set once the code request succeeds. Until then onTick leaves the button text alone.
     */
    private boolean bResult = false;
    /**
     * Counts down 60 seconds in 1-second ticks. For example, a tick with 42000 ms left shows 42s
     * followed by the retry label. onFinish re-enables the button that onSuccess disabled.
     */
    private CountDownTimer cdTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            if (!bResult) return;
            tvGetCode.setText((l / 1000) + "s重新获取");
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };


    @OnClick({R.id.bt_to_login, R.id.im_verfify_code, R.id.iv_close, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.bt_to_login:
                // Submission silently does nothing unless the phone passes RxRegTool's phone check
                // and both the SMS code and the captcha are non-empty.
                if (!RxRegTool.checkPhone(etGetPhone.getText().toString()) ||
                        StringUtils.isEmpty(etGetVerifyCode.getText().toString()) || StringUtils.isEmpty(etVerfifyCode.getText().toString())) {
                    return;
                }
                bindAndLogin(etGetPhone.getText().toString(), mKey, etGetVerifyCode.getText().toString(), etVerfifyCode.getText().toString());

                break;
            case R.id.tv_get_code:
                // The captcha must be typed before an SMS code is requested. The phone itself is
                // checked inside getCode.
                if (StringUtils.isEmpty(etVerfifyCode.getText().toString())) {
                    ToastUtils.showLong("请输入验证码");
                    return;
                }
                getCode(etGetPhone.getText().toString(), "code_login", etVerfifyCode.getText().toString());
                break;
            case R.id.im_verfify_code:
                // Tapping the captcha image reloads it with a new timestamp.
                GlideUtil.load(this, "https://api.shop.example/app/getVerify?" + DateUtil.millis(), imageViewCode);
                break;
            default:
                break;
        }
    }


    /**
     * Posts with request type 0 so onSuccess treats the reply as the code response. An invalid
     * phone only shows a toast and sends nothing.
     */
    public void getCode(String phone, String type, String verifyCode) {
        if (RxRegTool.checkPhone(phone)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("type", type);
            map.put("key", mWxKey);
            map.put("verifyCode", verifyCode);
            ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/getCode", HttpMethod.POST, 0, String.class, this);
        } else {
            ToastUtils.showShort("请输入合法的手机号");
        }
    }


    /**
     * 绑定和登录
     *
     * @param username : 手机号
     * @param key      : 第三方登录key
     * @param code     : 短信验证码
     */
    public void bindAndLogin(String username, String key, String code, String verifyCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("key", mWxKey);
        map.put("code", code);
        map.put("verifyCode", verifyCode);

        // shareId is included only when MainActivity holds a non-empty YQUserId.
        if (!StringUtils.isEmpty(MainActivity.YQUserId))
            map.put("shareId", MainActivity.YQUserId);

        // Request type 1 routes the response to the login branch of onSuccess.
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/wx/bound/v2", HttpMethod.POST, 1, String.class, this);
    }

    @Override
    public void onSuccess(String result, int type) {
        switch (type) {
            case 0:
                // The response is parsed as a CodeEntity and its body is kept. The send button
                // stays disabled until the countdown finishes.
                CodeEntity codeEntity = JSON.parseObject(result, CodeEntity.class);
                mKey = codeEntity.getBody();
                tvGetCode.setEnabled(false);
                bResult = true;
                cdTimer.start();
                break;
            case 1:
                CodeEntity loginEntity = JSON.parseObject(result, CodeEntity.class);
                // Login state is stored before the activity closes.
                UserData.getInstance().setUserKey(loginEntity.getBody());
                UserData.getInstance().setLogin(true);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String msg, int type) {
        // Both request types share this path, which only shows the message. After a failed code
        // request the send button stays enabled, since only success disables it.
        ToastUtils.showLong(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        cdTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_bind_phone;
    }


}
