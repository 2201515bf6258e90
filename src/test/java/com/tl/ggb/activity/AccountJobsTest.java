/*
 * Exercises the register, password-reset, agreement, settings log-out, account-deletion and
 * rider-info screens as a user would. Each test registers canned replies with the backend, opens
 * the screen, types and clicks, and calls settle() so requests finish. It then checks the
 * parameters the backend received, the toast or dialog shown, and whether the screen finished or
 * started another. AppTest's setup gives each test fresh user data, and login() seeds a logged-in
 * user where a screen needs one.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.MainLooper;
import com.tl.ggb.ui.fragment.CancelAccountFragment;
import com.tl.ggb.ui.fragment.SetFragment;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.constants.UserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Jobs 4 (register), 5 (reset password), 7 (agreement / privacy page), 8 (log out / delete the
 * account) and 72 (rider personal info form).
 */
public class AccountJobsTest extends AppTest {

    /**
     * Lets tests click by id under any root view, including a fragment's view; it goes through the
     * base click, which idles the looper around the tap.
     */
    private static void click(View root, int id) {
        click(root.findViewById(id));
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * The body "sms-key" of the code reply comes back later as the "key" parameter of register and
     * reset, which shows the screens keep it for the submit step.
     */
    private static final String CODE = "{\"code\":0,\"success\":true,\"body\":\"sms-key\"}";
    private static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"ok\"}";

    @Test
    public void registerAnAccount() {
        backend.reply("app/validate", OK).reply("app/getCode", CODE).reply("app/register", OK);
        RegsiterActivity reg = open(RegsiterActivity.class);
        View r = root(reg);
        assertEquals("用户注册", text(r, R.id.tv_common_view_title));
        type(r, R.id.et_register_usrn, "13812345678");
        // Typing the phone alone sends app/validate; with an OK reply the warning row stays
        // INVISIBLE, while a refusal makes it VISIBLE with the server's message.
        settle();
        assertEquals("13812345678", backend.callsTo("app/validate").get(0).param("username"));
        assertEquals(View.INVISIBLE, r.findViewById(R.id.ll_phone).getVisibility());
        click(r, R.id.tv_register_verify_code_get);
        settle();
        BackendStandIn.Call code = backend.callsTo("app/getCode").get(0);
        assertEquals("13812345678", code.param("phone"));
        assertEquals("register", code.param("type"));
        type(r, R.id.et_register_pwd, "Secret1!");
        type(r, R.id.et_register_pwd_repeat, "Secret1!");
        // The tick appears as soon as both password fields match, before any submit.
        assertEquals(View.VISIBLE, r.findViewById(R.id.iv_register_pwd_correct).getVisibility());
        type(r, R.id.et_register_verfiy_code, "654321");
        click(r, R.id.bt_to_register);
        settle();
        BackendStandIn.Call call = backend.callsTo("app/register").get(0);
        assertEquals("13812345678", call.param("username"));
        // The password is sent as SignUtils.encode of the typed text, never as typed.
        assertEquals(SignUtils.encode("Secret1!"), call.param("password"));
        assertEquals("654321", call.param("code"));
        assertEquals("sms-key", call.param("key"));
        // shown() idles the looper first, so the toast posted from the reply is the latest one.
        assertEquals("注册成功", shown());
        assertTrue(reg.isFinishing());
        // the agreement links open the web pages
        click(r, R.id.tv_user_private);
        // The link starts a page with extra "type" set to 1; the default -1 would mean the extra
        // was absent.
        assertEquals(1, started(reg).getIntExtra("type", -1));
    }

    @Test
    public void registerRulesAndServerRefusals() {
        backend.reply("app/validate", "{\"code\":1,\"success\":false,\"msg\":\"该手机号已注册\"}")
                .reply("app/register", "{\"code\":1,\"success\":false,\"msg\":\"验证码错误\"}");
        RegsiterActivity reg = open(RegsiterActivity.class);
        View r = root(reg);
        type(r, R.id.et_register_usrn, "13812345678");
        settle();
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_phone).getVisibility());
        assertEquals("该手机号已注册", text(r, R.id.tv_usrn_tip));
        // A five-character password is rejected on the device with 密码长度过短, before any request.
        type(r, R.id.et_register_pwd, "12345");
        type(r, R.id.et_register_pwd_repeat, "12345");
        type(r, R.id.et_register_verfiy_code, "654321");
        click(r, R.id.bt_to_register);
        assertEquals("密码长度过短", shown());
        type(r, R.id.et_register_pwd, "Secret1!");
        // A mismatched repeat is also refused locally; the assertion that app/register got no call
        // covers all of these attempts.
        type(r, R.id.et_register_pwd_repeat, "Secret1?");
        click(r, R.id.bt_to_register);
        type(r, R.id.et_register_pwd_repeat, "Secret1!");
        // The agreement starts ticked, as registerAnAccount submits without touching it, so this
        // first tap unticks it and the second tap ticks it again.
        click(r, R.id.iv_check_agreement);
        click(r, R.id.bt_to_register);
        assertEquals("请先同意用户协议", shown());
        settle();
        assertEquals(0, backend.callsTo("app/register").size());
        click(r, R.id.iv_check_agreement);
        click(r, R.id.bt_to_register);
        settle();
        assertEquals(1, backend.callsTo("app/register").size());
        assertEquals("验证码错误", shown());
        // A server refusal shows its msg as a toast and keeps the screen open.
        assertFalse(reg.isFinishing());
    }

    @Test
    public void registerWithAWeChatKeyLogsIn() {
        // With the wx_login_key extra, submit goes to app/registerByWx instead, and its body
        // becomes the stored user key with the login flag set.
        backend.reply("app/registerByWx", "{\"code\":0,\"success\":true,\"body\":\"token-r\"}");
        // as the legacy WeChat bind screen opens it
        RegsiterActivity reg = open(RegsiterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RegsiterActivity.class).putExtra("wx_login_key", "wx-key"));
        View r = root(reg);
        type(r, R.id.et_register_usrn, "13812345678");
        type(r, R.id.et_register_pwd, "Secret1!");
        type(r, R.id.et_register_pwd_repeat, "Secret1!");
        type(r, R.id.et_register_verfiy_code, "654321");
        click(r, R.id.bt_to_register);
        settle();
        BackendStandIn.Call call = backend.callsTo("app/registerByWx").get(0);
        assertEquals("wx-key", call.param("key"));
        assertEquals("654321", call.param("code"));
        assertEquals("token-r", UserData.getInstance().getUserKey());
        assertTrue(UserData.getInstance().isLogin());
        assertTrue(reg.isFinishing());
    }

    @Test
    public void resetAForgottenPassword() {
        backend.reply("app/getCode", CODE).reply("app/password/reset", OK);
        ForgetActivity forget = open(ForgetActivity.class);
        View r = root(forget);
        assertEquals("修改/忘记密码", text(r, R.id.tv_common_view_title));
        assertEquals(View.GONE, r.findViewById(R.id.ll_agreement).getVisibility());
        click(r, R.id.tv_register_verify_code_get);
        settle();
        // An empty phone is caught locally: the tip shows 请输入手机号 and no code request is sent.
        assertEquals(0, backend.callsTo("app/getCode").size()); // no phone yet
        assertEquals("请输入手机号", text(r, R.id.tv_usrn_tip));
        type(r, R.id.et_register_usrn, "13812345678");
        click(r, R.id.tv_register_verify_code_get);
        settle();
        // The reset screen asks for codes of type "updateLogin", where registration uses
        // "register".
        assertEquals("updateLogin", backend.callsTo("app/getCode").get(0).param("type"));
        type(r, R.id.et_register_pwd, "Secret2!");
        type(r, R.id.et_register_pwd_repeat, "Secret2!");
        type(r, R.id.et_register_verfiy_code, "654321");
        // Registering a new reply for the same path switches the answer between taps, first a
        // refusal, then OK.
        backend.reply("app/password/reset", failReply("验证码错误"));
        click(r, R.id.bt_to_register);
        settle();
        assertEquals("验证码错误", shown());
        backend.reply("app/password/reset", OK);
        click(r, R.id.bt_to_register);
        settle();
        // get(0) is the refused first attempt; its parameters are the same as those of the
        // successful one.
        BackendStandIn.Call call = backend.callsTo("app/password/reset").get(0);
        assertEquals("13812345678", call.param("phone"));
        assertEquals(SignUtils.encode("Secret2!"), call.param("password"));
        assertEquals("sms-key", call.param("key"));
        assertEquals("654321", call.param("code"));
        assertEquals("修改成功", shown());
        // Result code 102 is handed back to the screen that opened the reset page.
        assertEquals(102, shadowOf(forget).getResultCode());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void agreementAndPrivacyPages() {
        // The login screen's two links yield the privacy and agreement intents, which are then
        // reused to open the page directly.
        WxShortCutLoginActivity entry = open(WxShortCutLoginActivity.class);
        click(entry, R.id.tv_agreement);
        Intent privacy = started(entry);
        click(entry, R.id.tv_agreement1);
        Intent agreement = started(entry);

        UserAgreementActivity page = open(UserAgreementActivity.class, privacy);
        assertEquals("隐私政策", text(root(page), R.id.tv_common_view_title));
        // The WebView is created at run time as the first child of ll_layout, not found by id.
        WebView web = (WebView) ((LinearLayout) page.findViewById(R.id.ll_layout)).getChildAt(0);
        assertEquals("http://h5.shop.example/privacy_agreement", shadowOf(web).getLastLoadedUrl());
        page = open(UserAgreementActivity.class, agreement);
        assertEquals("用户协议", text(root(page), R.id.tv_common_view_title));
        web = (WebView) ((LinearLayout) page.findViewById(R.id.ll_layout)).getChildAt(0);
        assertEquals("http://h5.shop.example/user_register", shadowOf(web).getLastLoadedUrl());
        // opened with fromMain, a ticked box is handed back as result 1000
        assertEquals(View.GONE, page.findViewById(R.id.ll_agreement).getVisibility());
        page = open(UserAgreementActivity.class, new Intent(agreement).putExtra("fromMain", true));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_agreement).getVisibility());
        click(page, R.id.iv_check_agreement);
        click(page, R.id.iv_common_back);
        // A ticked box followed by back returns result 1000 and finishes the page.
        assertEquals(1000, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void logOutFromSettings() {
        login();
        SetActivity set = open(SetActivity.class);
        settle();
        SetFragment fragment = (SetFragment) set.getSupportFragmentManager().findFragmentByTag("SetFragment");
        // Position 9 is the log-out row; the null parent and view show the fragment uses only the
        // position.
        fragment.onItemClick(null, null, 9);
        // Cancelling the confirmation leaves the user logged in.
        clickInDialog("取消");
        assertTrue(UserData.getInstance().isLogin());
        fragment.onItemClick(null, null, 9);
        clickInDialog("确定");
        assertFalse(UserData.getInstance().isLogin());
        assertEquals("", UserData.getInstance().getUserKey());
        assertTrue(set.isFinishing());
        assertEquals(WxShortCutLoginActivity.class.getName(), started(set).getComponent().getClassName());
        // logged out, the row only says so
        fragment.onItemClick(null, null, 9);
        // Once logged out, the same row only toasts and starts nothing.
        assertEquals("您还未登录", shown());
    }

    @Test
    public void deleteTheAccount() {
        login();
        backend.reply("app/destroy/code", CODE).reply("app/destroy", OK);
        SetActivity set = open(SetActivity.class);
        settle();
        SetFragment setFragment = (SetFragment) set.getSupportFragmentManager().findFragmentByTag("SetFragment");
        // Position 8 adds CancelAccountFragment; idling commits that transaction before the tag
        // lookup.
        setFragment.onItemClick(null, null, 8);
        ShadowLooper.idleMainLooper();
        CancelAccountFragment cancel = (CancelAccountFragment) set.getSupportFragmentManager()
                .findFragmentByTag("CancelAccountFragment");
        View r = cancel.getView();
        type(r, R.id.et_change_pay_phone, "13812345678");
        click(r, R.id.tv_get_code);
        settle();
        // The token is the user key that login() stored.
        assertEquals("token-1", backend.callsTo("app/destroy/code").get(0).param("token"));
        type(r, R.id.et_pwd_yzm, "654321");
        click(r, R.id.bt_to_commit);
        settle();
        BackendStandIn.Call call = backend.callsTo("app/destroy").get(0);
        assertEquals("token-1", call.param("token"));
        assertEquals("654321", call.param("code"));
        // Logging out after deletion happens later, so the clock is advanced 2 seconds before
        // checking.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(UserData.getInstance().isLogin());
        assertTrue(set.isFinishing());
        assertEquals(WxShortCutLoginActivity.class.getName(), started(set).getComponent().getClassName());
    }

    @Test
    public void deleteTheAccountStopsOnBadInputAndServerRefusal() {
        login();
        backend.reply("app/destroy", "{\"code\":1,\"success\":false,\"msg\":\"验证码已失效\"}");
        SetActivity set = open(SetActivity.class);
        settle();
        ((SetFragment) set.getSupportFragmentManager().findFragmentByTag("SetFragment")).onItemClick(null, null, 8);
        ShadowLooper.idleMainLooper();
        View r = set.getSupportFragmentManager().findFragmentByTag("CancelAccountFragment").getView();
        // A seven-digit phone is rejected in a tip dialog, and no code request is sent, as the
        // count of app/destroy/code calls later confirms.
        type(r, R.id.et_change_pay_phone, "1381234");
        click(r, R.id.tv_get_code);
        assertTrue(tipShows("手机号有误"));
        click(r, R.id.bt_to_commit);
        assertTrue(tipShows("请输入验证码"));
        type(r, R.id.et_pwd_yzm, "654321");
        click(r, R.id.bt_to_commit);
        settle();
        // The server's refusal message appears in the same tip dialog.
        assertTrue(tipShows("验证码已失效"));
        // Even after 2 seconds of looper time, a refused deletion keeps the user logged in and
        // starts no screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, backend.callsTo("app/destroy/code").size());
        assertTrue(UserData.getInstance().isLogin());
        assertFalse(set.isFinishing());
        assertNull(started(set));
    }

    /**
     * Looks only at the most recent dialog, after idling so that a newly posted dialog is showing.
     */
    private static boolean tipShows(String text) {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void riderInfoPicksProvinceAndCity() {
        RiderInfoActivity info = open(RiderInfoActivity.class);
        click(info, R.id.et_rider_info_address);
        // The province and city picker opens asynchronously; await runs the looper until it shows,
        // for up to 10 seconds.
        MainLooper.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(tipShows("湖北省") && tipShows("武汉市"));
        clickInDialog("确定");
        // Confirming the default choice writes province, city and district into the field as one
        // string.
        assertEquals("湖北省武汉市江岸区", text(root(info), R.id.et_rider_info_address));
        click(info, R.id.iv_back);
        assertTrue(info.isFinishing());
    }
}
