/*
 * Runs the login entry screen, which offers WeChat login or a switch to account login; both need
 * the agreement checkbox to be selected first. The WeChat path checks that WeChat is installed and
 * sends an authorization request. The answer comes back as a WxUserInfo event on the EventBus, and
 * its code goes to the presenter through getWxUserInfo. The presenter then calls wxLoginSuccess to
 * store the key and close, toWxBind to move to phone binding with the key, or wxLoginFail to show
 * a message. The EventBus registration made in initView is released in onDestroy.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.EventMessage.WxUserInfo;
import com.tl.ggb.entity.remoteEntity.LoginEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.LoginPre;
import com.tl.ggb.temp.view.LoginView;
import com.tl.ggb.utils.constants.UserData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WxShortCutLoginActivity extends BaseActivity implements LoginView {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_to_wx_short_cut_login)
    LinearLayout llToWxShortCutLogin;
    @BindView(R.id.tv_to_account_login)
    TextView tvToAccountLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreement1)
    TextView tvAgreement1;
    @BindView(R.id.iv_check_agreement)
    ImageView ivCheckAgreement;

    @BindPresenter
    LoginPre loginPre;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_wx_shortcut_login;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        // Registration must be in place before the WeChat authorization result is posted, or
        // getWxUserInfo will not receive it.
        EventBus.getDefault().register(this);
        loginPre.onBind(this);
    }

    @OnClick({R.id.iv_close, R.id.ll_to_wx_short_cut_login, R.id.tv_to_account_login, R.id.iv_check_agreement, R.id.tv_agreement, R.id.tv_agreement1})
    public void onViewClicked(View view) {
        // Built on every click but only sent by the two agreement-link cases.
        Intent intent = new Intent(this, UserAgreementActivity.class);
        switch (view.getId()) {
            // The view's selected state stands for "agreement accepted"; each tap flips it.
            case R.id.iv_check_agreement:

                if (ivCheckAgreement.isSelected()) {
                    ivCheckAgreement.setSelected(false);
                } else {
                    ivCheckAgreement.setSelected(true);
                }

                break;
            case R.id.tv_agreement:
                // The "type" extra tells the agreement screen which link was tapped: 1 here, 0 for
                // tv_agreement1.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_agreement1:
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_to_wx_short_cut_login:

                IWXAPI api;
                // 通过WXAPIFactory工厂，获取IWXAPI的实例
                api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", false);

                //检查微信是否已安装
                boolean isWXAppInstalled = api.isWXAppInstalled();

                // The install check comes before the agreement check, so a missing WeChat client
                // is reported even while the agreement is unticked.
                if (!isWXAppInstalled) {
                    Toast.makeText(WxShortCutLoginActivity.this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                } else {

                    if(!ivCheckAgreement.isSelected()){
                        ToastUtils.showLong("请先同意用户协议与隐私政策");
                        // Returning here skips the request entirely; the effect is the same as
                        // break because nothing follows the switch.
                        return;
                    }

                    final SendAuth.Req req = new SendAuth.Req();
                    // "snsapi_userinfo" asks WeChat for user-info authorization; the state string
                    // is sent back unchanged in WeChat's response.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_ggb";
                    // The outcome does not come back through this call; this screen picks it up
                    // later in getWxUserInfo.
                    api.sendReq(req);

                }

                break;
            case R.id.tv_to_account_login:

                // Account login has the same agreement requirement as WeChat login.
                if(!ivCheckAgreement.isSelected()){
                    ToastUtils.showLong("请先同意用户协议与隐私政策");
                    return;
                }


                startActivity(new Intent(this, VerifyCodeActivity.class));
                // Finishing means back from the verification screen does not land here again.
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the presenter call and its callbacks
     * into this view start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxUserInfo(WxUserInfo info){
        // Only the authorization code from the event is forwarded.
        loginPre.postWxLogin(info.getCode());
    }

    @Override
    public void loginSuccess(LoginEntity entity) {

    }

    @Override
    public void wxLoginSuccess(String key) {
        UserData.getInstance().setUserKey(key);
        UserData.getInstance().setLogin(true);
        // A result is set only when the launching intent set "isMainReq" to true; it carries
        // MainActivity.Login_Result_Code with "login" = true.
        if (getIntent().getBooleanExtra("isMainReq", false)) setResult(MainActivity.Login_Result_Code, new Intent().putExtra("login", true));

        finish();
    }

    @Override
    public void toWxBind(String key) {
        // The key goes out under the extra name "key", not the "wx_login_key" name read by
        // WxBindActivity.
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("key",key);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginFail(String msg) {
    }

    @Override
    public void wxLoginFail(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
