/*
 * Drives the login screens end to end under Robolectric: each test opens an activity through the
 * AppTest helpers, registers backend replies per path, acts on views by id, then checks the
 * request parameters the backend recorded and the login state left in UserData. Screens are
 * chained by taking the intent one activity started and opening the next screen with it, so every
 * step runs on the exact extras the previous screen set. WeChat authorisation is driven by posting
 * a WxUserInfo with an auth code on the default EventBus. Actions expected to reach the backend
 * are followed by settle() before their outcome is checked.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.bralera.app.ggb.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.entity.EventMessage.WxUserInfo;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.constants.UserData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs 2 (phone + SMS code login), 3 (WeChat login, bind phone) and 6 (legacy WeChat bind by password).
 */
public class LoginJobsTest extends AppTest {

    /**
     * Shared by the three tests that begin on the login screen directly rather than through a tap
     * on the main screen's bottom menu.
     */
    private static Intent loginIntent() {
        // as MainActivity starts it for a logged-out user (tabs 2/3)
        return new Intent(RuntimeEnvironment.getApplication(), WxShortCutLoginActivity.class).putExtra("isMainReq", true);
    }

    @Test
    public void phoneCodeLoginFromTheLoginScreen() {
        // The agreement checkbox starts unticked: the first tap on the account-login link is
        // refused with the agreement prompt and starts nothing, and only after iv_check_agreement
        // is tapped does the same link open VerifyCodeActivity and finish the entry screen.
        WxShortCutLoginActivity entry = open(WxShortCutLoginActivity.class, loginIntent());
        click(entry, R.id.tv_to_account_login);
        assertEquals("请先同意用户协议与隐私政策", shown());
        assertNull(started(entry));
        click(entry, R.id.iv_check_agreement);
        click(entry, R.id.tv_to_account_login);
        Intent next = started(entry);
        assertEquals(VerifyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(entry.isFinishing());

        // Both replies are registered before VerifyCodeActivity opens; the getCode body "sms-key"
        // is the key the later login request must send back, and "token-9" is what UserData should
        // end up holding.
        backend.reply("app/getCode", "{\"code\":0,\"success\":true,\"body\":\"sms-key\"}")
                .reply("app/login/code", "{\"code\":0,\"success\":true,\"body\":\"token-9\"}");
        VerifyCodeActivity login = open(VerifyCodeActivity.class, next);
        type(login, R.id.et_login_usrn, "13812345678");
        type(login, R.id.et_verfify_code, "ab12");
        // The SMS request carries the phone, the fixed type "code_login" and the typed image code
        // as verifyCode; once it succeeds the get-code button stays disabled.
        click(login, R.id.tv_get_code);
        settle();
        BackendStandIn.Call code = backend.callsTo("app/getCode").get(0);
        assertEquals("13812345678", code.param("phone"));
        assertEquals("code_login", code.param("type"));
        assertEquals("ab12", code.param("verifyCode"));
        assertFalse(login.findViewById(R.id.tv_get_code).isEnabled());

        type(login, R.id.et_login_verify_code, "654321");
        // Login sends the phone as username, the key from the earlier getCode reply and the typed
        // SMS code; a successful reply marks the user logged in, stores the body as user key and
        // closes the screen.
        click(login, R.id.bt_to_login);
        settle();
        BackendStandIn.Call call = backend.callsTo("app/login/code").get(0);
        assertEquals("13812345678", call.param("username"));
        assertEquals("sms-key", call.param("key"));
        assertEquals("654321", call.param("code"));
        assertTrue(UserData.getInstance().isLogin());
        assertEquals("token-9", UserData.getInstance().getUserKey());
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneCodeLoginChecksItsFieldsAndShowsServerErrors() {
        // Opened with a bare intent; validation runs in a fixed order, phone, then image code,
        // then SMS code, so each field is filled only after its own prompt has been checked.
        VerifyCodeActivity login = open(VerifyCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class));
        click(login, R.id.bt_to_login);
        assertEquals("请输入手机号", shown());
        type(login, R.id.et_login_usrn, "13812345678");
        click(login, R.id.bt_to_login);
        assertEquals("请输入图片验证码", shown());
        type(login, R.id.et_verfify_code, "ab12");
        click(login, R.id.bt_to_login);
        assertEquals("请输入验证码", shown());
        type(login, R.id.et_login_verify_code, "654321");
        // All three fields are filled but no SMS key has been obtained yet, so the login is
        // refused locally with the wrong-code message.
        click(login, R.id.bt_to_login);
        assertEquals("验证码错误", shown()); // no SMS code asked for yet
        // A seven-digit number fails the phone format check before any request goes out, so
        // getCode is never called.
        type(login, R.id.et_login_usrn, "1381234");
        click(login, R.id.tv_get_code);
        assertEquals("请输入正确手机号", shown());
        assertEquals(0, backend.callsTo("app/getCode").size());

        // A failed getCode shows the server's msg and leaves no key, so the following login
        // attempt is still refused locally and app/login/code is never called.
        backend.reply("app/getCode", "{\"code\":1,\"success\":false,\"msg\":\"图片验证码错误\"}");
        type(login, R.id.et_login_usrn, "13812345678");
        click(login, R.id.tv_get_code);
        settle();
        assertEquals("图片验证码错误", shown());
        click(login, R.id.bt_to_login);
        assertEquals("验证码错误", shown());
        assertEquals(0, backend.callsTo("app/login/code").size());
        assertFalse(UserData.getInstance().isLogin());
    }

    @Test
    public void weChatLoginFromMainTabOpensPersonTab() {
        // version/get answers MainActivity's start-up request; app/wx/login answers boundWx true
        // with a token, the case of an account already bound to WeChat.
        backend.reply("version/get", "{\"code\":0,\"success\":true,\"body\":{\"version\":\"182\",\"isUse\":false}}")
                .reply("app/wx/login", "{\"code\":0,\"success\":true,\"body\":{\"boundWx\":true,\"token\":\"token-wx\"}}");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        settle();
        RecyclerView menus = main.findViewById(R.id.rv_main_bottom_menus);
        // Tapping menu index 3 while logged out starts the login screen for a result with
        // Login_Request_Code.
        menus.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MainActivity.Login_Request_Code, request.requestCode);

        WxShortCutLoginActivity entry = open(WxShortCutLoginActivity.class, request.intent);
        click(entry, R.id.ll_to_wx_short_cut_login);
        assertEquals("您的设备未安装微信客户端", shown()); // the WeChat SDK finds no WeChat app here
        // a cancelled SendAuth closes the WeChat callback screen and posts nothing
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity callback = open(WXEntryActivity.class);
        callback.onResp(cancel);
        settle();
        assertTrue(callback.isFinishing());
        assertEquals(0, backend.callsTo("app/wx/login").size());
        // WXEntryActivity hands the auth code of a granted SendAuth on like this
        WxUserInfo info = new WxUserInfo();
        info.setCode("wx-code");
        // Posting the auth code sends it to app/wx/login; with boundWx true the token is stored,
        // the user is logged in and the entry screen finishes with Login_Result_Code.
        EventBus.getDefault().post(info);
        settle();
        assertEquals("wx-code", backend.callsTo("app/wx/login").get(0).param("code"));
        assertEquals("token-wx", UserData.getInstance().getUserKey());
        assertTrue(UserData.getInstance().isLogin());
        assertTrue(entry.isFinishing());
        assertEquals(MainActivity.Login_Result_Code, shadowOf(entry).getResultCode());

        // Feeding that result back to MainActivity selects page 3 of the content pager, the same
        // index as the tapped menu entry.
        shadowOf(main).receiveResult(request.intent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_main_content)).getCurrentItem());
    }

    @Test
    public void weChatLoginOfAnUnboundUserBindsAPhone() {
        // With boundWx false the reply carries a key instead of a token; that key has to travel
        // through BindPhoneActivity into both getCode and the final bind call.
        backend.reply("app/wx/login", "{\"code\":0,\"success\":true,\"body\":{\"boundWx\":false,\"key\":\"wx-key\"}}")
                .reply("app/getCode", "{\"code\":0,\"success\":true,\"body\":\"sms-key\"}")
                .reply("app/wx/bound/v2", "{\"code\":0,\"success\":true,\"body\":\"token-b\"}");
        WxShortCutLoginActivity entry = open(WxShortCutLoginActivity.class, loginIntent());
        WxUserInfo info = new WxUserInfo();
        info.setCode("wx-code");
        EventBus.getDefault().post(info);
        settle();
        // The unbound case hands over to BindPhoneActivity with the key as the "key" extra and
        // finishes the entry screen, leaving the user logged out until the bind succeeds.
        Intent next = started(entry);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx-key", next.getStringExtra("key"));
        assertTrue(entry.isFinishing());
        assertFalse(UserData.getInstance().isLogin());

        BindPhoneActivity bind = open(BindPhoneActivity.class, next);
        type(bind, R.id.et_get_phone, "13812345678");
        // With the image code still empty, the get-code button refuses with the enter-code prompt
        // and sends nothing.
        click(bind, R.id.tv_get_code);
        assertEquals("请输入验证码", shown()); // image code first
        type(bind, R.id.et_verfify_code, "ab12");
        click(bind, R.id.tv_get_code);
        settle();
        // Unlike the phone-login screen, the bind screen's getCode carries the WeChat key, with
        // the same "code_login" type.
        BackendStandIn.Call code = backend.callsTo("app/getCode").get(0);
        assertEquals("wx-key", code.param("key"));
        assertEquals("code_login", code.param("type"));
        type(bind, R.id.et_get_verify_code, "654321");
        // The v2 bind sends phone, key, SMS code and image code together, and its body becomes the
        // user key.
        click(bind, R.id.bt_to_login);
        settle();
        BackendStandIn.Call call = backend.callsTo("app/wx/bound/v2").get(0);
        assertEquals("13812345678", call.param("username"));
        assertEquals("wx-key", call.param("key"));
        assertEquals("654321", call.param("code"));
        assertEquals("ab12", call.param("verifyCode"));
        assertEquals("token-b", UserData.getInstance().getUserKey());
        assertTrue(UserData.getInstance().isLogin());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void weChatLoginFailuresAreShownAndKeepTheUserOut() {
        // With no WeChat app present the button stops at the not-installed message, so both
        // failures below come from posting the code directly.
        WxShortCutLoginActivity entry = open(WxShortCutLoginActivity.class, loginIntent());
        click(entry, R.id.ll_to_wx_short_cut_login);
        assertEquals("您的设备未安装微信客户端", shown());
        WxUserInfo info = new WxUserInfo();
        info.setCode("wx-code");
        // a failed envelope
        backend.reply("app/wx/login", "{\"code\":1,\"success\":false,\"msg\":\"授权已过期\"}");
        // code 1 with success false is rejected and its msg is shown to the user.
        EventBus.getDefault().post(info);
        settle();
        assertEquals("授权已过期", shown());
        // a reply without the success flag passes the envelope check but LoginPre still refuses it
        backend.reply("app/wx/login", "{\"code\":0,\"msg\":\"微信登录失败\"}");
        EventBus.getDefault().post(info);
        settle();
        assertEquals("微信登录失败", shown());
        // After both failures the user stays logged out and the entry screen neither finishes nor
        // sets a result, so its result code is still RESULT_CANCELED.
        assertFalse(UserData.getInstance().isLogin());
        assertFalse(entry.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(entry).getResultCode());

        // the phone-bind screen sends nothing for an incomplete form, and shows the server's refusal
        backend.reply("app/wx/bound/v2", "{\"code\":1,\"success\":false,\"msg\":\"短信验证码错误\"}");
        BindPhoneActivity bind = open(BindPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BindPhoneActivity.class).putExtra("key", "wx-key"));
        type(bind, R.id.et_get_phone, "13812345678");
        type(bind, R.id.et_get_verify_code, "654321");
        // The image-code field is left empty here, which is enough for the bind screen to send no
        // request.
        click(bind, R.id.bt_to_login);
        settle();
        assertEquals(0, backend.callsTo("app/wx/bound/v2").size());
        type(bind, R.id.et_verfify_code, "ab12");
        click(bind, R.id.bt_to_login);
        settle();
        // The server's refusal is shown and the screen stays open with the user still logged out.
        assertEquals("短信验证码错误", shown());
        assertFalse(bind.isFinishing());
        assertFalse(UserData.getInstance().isLogin());
    }

    @Test
    public void legacyWeChatBindByPassword() {
        // The legacy bind screen reads its key from the "wx_login_key" extra, not from "key".
        WxBindActivity bind = open(WxBindActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WxBindActivity.class).putExtra("wx_login_key", "wx-key"));
        assertEquals("微信绑定登录", text(bind.getWindow().getDecorView(), R.id.tv_common_view_title));
        // The phone is checked first, then the password; neither failure reaches app/wx/bound.
        click(bind, R.id.bt_to_login);
        assertEquals("请输入手机号", shown());
        type(bind, R.id.et_login_usrn, "13812345678");
        click(bind, R.id.bt_to_login);
        assertEquals("请输入登录密码", shown());
        assertEquals(0, backend.callsTo("app/wx/bound").size());

        backend.reply("app/wx/bound", "{\"code\":0,\"success\":true,\"body\":\"token-p\"}");
        type(bind, R.id.et_login_pwd, "Secret1!");
        click(bind, R.id.bt_to_login);
        settle();
        BackendStandIn.Call call = backend.callsTo("app/wx/bound").get(0);
        assertEquals("13812345678", call.param("username"));
        // The password goes out as SignUtils.encode of the typed text, so the expected value is
        // computed with the same call instead of being written out.
        assertEquals(SignUtils.encode("Secret1!"), call.param("password"));
        assertEquals("wx-key", call.param("key"));
        assertEquals("token-p", UserData.getInstance().getUserKey());
        assertTrue(bind.isFinishing());
    }
}
