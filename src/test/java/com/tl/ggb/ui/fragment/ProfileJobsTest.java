/*
 * Drives the profile screens end to end under Robolectric. Each test logs in, registers canned
 * JSON replies on backend by request path, opens an activity and clicks and types through its
 * fragments. It then checks the requests that backend recorded, the toasts and dialogs, and the
 * texts shown. shown works out which fragment a QMUI activity currently displays. user seeds the
 * static PersonFragment.mUserInfoEntity that the profile and settings screens read, so tests that
 * need a user call it before opening the activity. The tests cover profile edits, bank card
 * binding, real-name certification, the pay password and the settings list.
 */
package com.tl.ggb.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.MainLooper;
import com.tl.ggb.activity.AboutActivity;
import com.tl.ggb.activity.RealNameActivity;
import com.tl.ggb.activity.SetActivity;
import com.tl.ggb.activity.SetPayPwdActivity;
import com.tl.ggb.activity.UserInfoActivity;
import com.tl.ggb.entity.EventMessage.WxUserInfo;
import com.tl.ggb.entity.remoteEntity.UserInfoEntity;
import com.tl.ggb.utils.constants.UserData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs 31-35: profile, bank card, real-name certification, pay password, settings.
 */
public class ProfileJobsTest extends AppTest {

    /**
     * Generic success reply, used for updates whose reply body the screens do not read.
     */
    static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"\"}";
    /**
     * Real-name record with aux false, which the profile page shows as 未认证; its name is what the
     * bank card form fills in as the holder.
     */
    static final String NOT_CERTIFIED = "{\"success\":true,\"body\":{\"aux\":false,\"name\":\"张三\"}}";

    /** The fragment now shown by a QMUI activity. */
    private static Fragment shown(FragmentActivity activity) {
        // Idling first runs transactions that were committed by posting to the main looper;
        // executePendingTransactions then flushes any still queued, so the list below reflects the
        // latest navigation.
        ShadowLooper.idleMainLooper();
        activity.getSupportFragmentManager().executePendingTransactions();
        // Keeps the last visible fragment in the manager's order, so a pushed fragment wins over
        // one beneath it if both report visible; null when none is visible.
        Fragment last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                last = f;
            }
        }
        return last;
    }

    /** Clicks, then waits for the replies of the requests the click sent. */
    private static void clickAndSettle(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static void user(boolean boundWx) {
        // Replaces the shared static entity. sex "0" is what the profile shows as 男, and boundWx
        // decides the settings binding label: 未绑定 for false, 已绑定 for true, as the settings tests
        // assert.
        PersonFragment.mUserInfoEntity = JSON.parseObject("{\"success\":true,\"body\":{\"boundWx\":" + boundWx
                + ",\"ext\":{\"nikeName\":\"小张\",\"username\":\"13812345678\",\"sex\":\"0\",\"icon\":\"\"}}}",
                UserInfoEntity.class);
    }

    @Test
    public void editSexInTheProfile() {
        login();
        user(false);
        // Replies are chained and keyed by path; the aux/get reply is what makes the status row
        // read 未认证.
        backend.reply("app/user/aux/get", NOT_CERTIFIED).reply("app/user/basic/updateOne", OK);
        UserInfoActivity info = open(UserInfoActivity.class);
        // settle lets the aux/get reply arrive before the status text is checked.
        settle();
        assertEquals("未认证", text(info.getWindow().getDecorView(), R.id.tv_rz_status));
        clickAndSettle(info, R.id.rl_user_info);
        assertTrue(shown(info) instanceof UserDetaFra);
        assertEquals("小张", text(info.getWindow().getDecorView(), R.id.tv_nick));
        assertEquals("男", text(info.getWindow().getDecorView(), R.id.tv_sex));
        clickAndSettle(info, R.id.rl_sex);
        // Choosing 女 sends an updateOne with type "0" for the sex field and param "1" for the new
        // value, as the asserts below require.
        inDialog("女").performClick();
        settle();
        BackendStandIn.Call call = backend.callsTo("app/user/basic/updateOne").get(0);
        assertEquals("0", call.param("type"));
        assertEquals("1", call.param("param"));
        assertEquals("性别修改成功", toast());
        // The success path writes the new code back into the shared entity, so the detail page
        // switches from 男 to 女 without another load.
        assertEquals("1", PersonFragment.mUserInfoEntity.getBody().getExt().getSex());
        assertEquals("女", text(info.getWindow().getDecorView(), R.id.tv_sex));
        clickAndSettle(info, R.id.rl_nick);
        View nick = shown(info).getView();
        // The clear icon empties the nickname field locally; no request is checked here.
        nick.findViewById(R.id.iv_clear).performClick();
        assertEquals("", text(nick, R.id.edt_nick));
    }

    @Test
    public void bindABankCardAndLookUpItsBank() {
        login();
        // The validate reply gives only the bank code ICBC; the full bank name asserted later
        // comes from the names table, not from the reply.
        backend.reply("app/user/aux/get", NOT_CERTIFIED).reply("app/user/bankCard/set", OK)
                .reply("validateAndCacheCardInfo.json", "{\"validated\":true,\"bank\":\"ICBC\"}");
        UserInfoActivity info = open(UserInfoActivity.class);
        settle();
        clickAndSettle(info, R.id.rl_bank_info);
        Fragment bank = shown(info);
        assertTrue(bank instanceof BankInfoFragment);
        // the bank names are read from assets in the background
        MainLooper.await(() -> bankNamesRead(((BankInfoFragment) bank).bankInfoPre));
        assertEquals("张三", text(info.getWindow().getDecorView(), R.id.et_bk_usrn));
        // Once settled, typing the card number has sent one validation request whose cardNo equals
        // the typed digits.
        type(info, R.id.et_bk_num, "6222021234567890123");
        settle();
        assertEquals("6222021234567890123", backend.callsTo("validateAndCacheCardInfo.json").get(0).param("cardNo"));
        assertEquals("中国工商银行", text(info.getWindow().getDecorView(), R.id.et_bk_bankname));
        type(info, R.id.et_bk_addres, "杭州西湖支行");
        // Commit goes to bankCard/set because the certification record holds no card yet; holder,
        // number, bank name and address all come from the form.
        clickAndSettle(info, R.id.bt_to_commit);
        BackendStandIn.Call call = backend.callsTo("app/user/bankCard/set").get(0);
        assertEquals("6222021234567890123", call.param("cardNumber"));
        assertEquals("中国工商银行", call.param("bankOfDeposi"));
        assertEquals("杭州西湖支行", call.param("bankOfAddress"));
        assertEquals("张三", call.param("bankName"));
        assertEquals("添加成功", toast());
        // After a successful add the activity returns to the classify list.
        assertTrue(shown(info) instanceof UserInfoClassify);
    }

    /**
     * Reads the private bankNamesByCode field by reflection and returns true once it is non-null.
     * A missing field becomes an AssertionError, so a renamed field fails the test at once.
     */
    private static boolean bankNamesRead(Object presenter) {
        try {
            java.lang.reflect.Field names = presenter.getClass().getDeclaredField("bankNamesByCode");
            names.setAccessible(true);
            return names.get(presenter) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void bankCardFormChecksAndChangeErrors() {
        login();
        // aux true with an existing card number puts the form in edit mode, so the button reads 修改
        // and commit uses bankCard/edit.
        backend.reply("app/user/aux/get", "{\"success\":true,\"body\":{\"aux\":true,\"name\":\"张三\","
                + "\"cardNumber\":\"6222020000000000\",\"bankName\":\"张三\",\"bankOfDeposi\":\"中国银行\"}}")
                .reply("app/user/bankCard/edit", "{\"success\":false,\"msg\":\"卡号与姓名不符\"}");
        UserInfoActivity info = open(UserInfoActivity.class);
        settle();
        clickAndSettle(info, R.id.rl_bank_info);
        shown(info);
        assertEquals("修改", text(info.getWindow().getDecorView(), R.id.bt_to_commit));
        // The empty address is caught before any request is sent.
        clickAndSettle(info, R.id.bt_to_commit);
        assertEquals("请输入开户银行地址", toast());
        type(info, R.id.et_bk_addres, "北京");
        clickAndSettle(info, R.id.bt_to_commit);
        // One edit request and no set request confirm edit mode.
        assertEquals(0, backend.callsTo("app/user/bankCard/set").size());
        assertEquals(1, backend.callsTo("app/user/bankCard/edit").size());
        assertEquals("卡号与姓名不符", toast());
        // A refused edit shows the server's msg and leaves the bank form in place.
        assertTrue(shown(info) instanceof BankInfoFragment);
    }

    @Test
    public void certifyRealName() {
        login();
        backend.reply("app/user/aux", "{\"success\":true,\"body\":{}}");
        RealNameActivity activity = open(RealNameActivity.class);
        assertTrue(shown(activity) instanceof RealNameFragment);
        type(activity, R.id.et_rn_name, "李四");
        // A well-formed ID number ending in X; name and number go out as name and idCard.
        type(activity, R.id.et_rn_id_number, "11010519491231002X");
        clickAndSettle(activity, R.id.bt_to_commit);
        BackendStandIn.Call call = backend.callsTo("app/user/aux").get(0);
        assertEquals("李四", call.param("name"));
        assertEquals("11010519491231002X", call.param("idCard"));
        assertNotNull(inDialog("认证成功"));
        // Advancing the main looper two seconds lets the delayed close after the success dialog
        // run.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void realNameChecksAndServerRefusal() {
        login();
        backend.reply("app/user/aux", "{\"success\":false,\"msg\":\"身份证号已被使用\"}");
        RealNameActivity activity = open(RealNameActivity.class);
        shown(activity);
        // Submitting the empty form stops at the name check, before the number is validated.
        clickAndSettle(activity, R.id.bt_to_commit);
        assertNotNull(inDialog("请输入姓名"));
        type(activity, R.id.et_rn_name, "李四");
        // This number fails the app's format check, so no request is sent.
        type(activity, R.id.et_rn_id_number, "110105194913310021");
        clickAndSettle(activity, R.id.bt_to_commit);
        assertNotNull(inDialog("请输入正确证件号码"));
        assertEquals(0, backend.callsTo("app/user/aux").size());
        type(activity, R.id.et_rn_id_number, "11010519491231002X");
        clickAndSettle(activity, R.id.bt_to_commit);
        assertNotNull(inDialog("身份证号已被使用"));
        // The same two-second advance gives any delayed close time to run.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // a refused certification leaves the form open to correct it
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void setThePayPassword() {
        login();
        // The body of the code reply is the key that the later edit request must echo back.
        backend.reply("app/getPayPawCode", "{\"success\":true,\"body\":\"sms-key-4\"}")
                .reply("app/user/payPassword/edit", OK);
        SetPayPwdActivity activity = open(SetPayPwdActivity.class);
        assertTrue(shown(activity) instanceof ChangePayPwdFragment);
        type(activity, R.id.et_change_pay_phone, "13812345678");
        // Asking for a code needs a valid phone; exactly one code request is recorded.
        clickAndSettle(activity, R.id.tv_get_code);
        assertEquals(1, backend.callsTo("app/getPayPawCode").size());
        type(activity, R.id.et_pwd_yzm, "8888");
        type(activity, R.id.et_pwd, "135790");
        type(activity, R.id.et_pwd_repeat, "135790");
        clickAndSettle(activity, R.id.bt_to_commit);
        BackendStandIn.Call call = backend.callsTo("app/user/payPassword/edit").get(0);
        assertEquals("sms-key-4", call.param("key"));
        assertEquals("8888", call.param("code"));
        // The password is sent transformed, never as the six digits typed, as the next assert
        // requires.
        assertNotNull(call.param("payPassword"));
        assertTrue(!"135790".equals(call.param("payPassword")));
        assertNotNull(inDialog("成功"));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payPasswordChecksAndServerRefusal() {
        login();
        backend.reply("app/user/payPassword/edit", "{\"success\":false,\"msg\":\"验证码错误\"}");
        SetPayPwdActivity activity = open(SetPayPwdActivity.class);
        shown(activity);
        // "123" fails the phone check, so no code request is sent.
        type(activity, R.id.et_change_pay_phone, "123");
        clickAndSettle(activity, R.id.tv_get_code);
        assertNotNull(inDialog("手机号有误"));
        assertEquals(0, backend.callsTo("app/getPayPawCode").size());
        // The checks run in a fixed order: mismatched passwords are reported before the missing
        // code, and neither reaches the server.
        type(activity, R.id.et_pwd, "135790");
        type(activity, R.id.et_pwd_repeat, "135791");
        clickAndSettle(activity, R.id.bt_to_commit);
        assertNotNull(inDialog("两次密码不一致"));
        type(activity, R.id.et_pwd_repeat, "135790");
        clickAndSettle(activity, R.id.bt_to_commit);
        assertNotNull(inDialog("请输入验证码"));
        assertEquals(0, backend.callsTo("app/user/payPassword/edit").size());
        // A one-digit code passes the local check; the refusal then comes from the server's msg.
        type(activity, R.id.et_pwd_yzm, "1");
        clickAndSettle(activity, R.id.bt_to_commit);
        assertNotNull(inDialog("验证码错误"));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(!activity.isFinishing());
    }

    /**
     * Settings rows live in rv_list. The tests use position 1 for payment records, 2 for the
     * WeChat binding, 3 for the cache and 4 for About.
     */
    private static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.rv_list), position);
    }

    @Test
    public void settingsShowPaymentRecordsAndOpenAbout() {
        login();
        user(false);
        backend.reply("app/me/pay/record", "{\"success\":true,\"body\":{\"hasNextPage\":false,\"list\":["
                + "{\"typeName\":\"扫码付款\",\"date\":\"2020-01-02\",\"factMoney\":\"-12.00\",\"money\":\"12.00\"}]}}")
                .reply("app/me/pay/statistics", "{\"success\":true,\"body\":{\"moneyNum\":\"1\",\"allMoney\":\"12.00\"}}");
        SetActivity set = open(SetActivity.class);
        assertTrue(shown(set) instanceof SetFragment);
        assertEquals("未绑定", ((TextView) row(set, 2).findViewById(R.id.tv_rz_status)).getText().toString());
        row(set, 4).performClick();
        // About is started as its own activity rather than pushed as a fragment.
        assertEquals(AboutActivity.class.getName(), started(set).getComponent().getClassName());
        row(set, 1).performClick();
        assertTrue(shown(set) instanceof FkRecordFragment);
        settle();
        // The total line is built from the statistics reply: moneyNum "1" and allMoney "12.00"
        // give 付款共1笔 and ￥12.00元 on two lines.
        assertEquals("付款共1笔,共计\n￥12.00元", text(set.getWindow().getDecorView(), R.id.tv_total));
        RecyclerView records = set.findViewById(R.id.rv_record_list);
        // Measuring and laying out the list at a fixed size makes the RecyclerView bind its rows,
        // so the searches below can find them.
        records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 1080, 2000);
        assertNotNull(findText(records, "扫码付款"));
        assertNotNull(findText(records, "-12.00"));
        // a payment holds no balance: the shared row's 余额 label is hidden
        assertEquals(View.GONE, records.getChildAt(0).findViewById(R.id.tv_item_balance_label).getVisibility());
        // The first record page requested is page 1.
        assertEquals("1", backend.callsTo("app/me/pay/record").get(0).param("pageNo"));
    }

    @Test
    public void settingsUnbindAndBindWeChat() {
        login();
        user(true);
        // The user name set here is masked in the unbind dialog: 13812345678 keeps its first three
        // and last four digits, giving 138****5678.
        UserData.getInstance().setUserName("13812345678");
        backend.reply("app/user/weixin/unbound", "{\"success\":true,\"msg\":\"解绑成功\"}")
                .reply("app/user/weixin/bound", "{\"success\":false,\"msg\":\"该微信已绑定其他账号\"}");
        SetActivity set = open(SetActivity.class);
        shown(set);
        assertEquals("已绑定", ((TextView) row(set, 2).findViewById(R.id.tv_rz_status)).getText().toString());
        row(set, 2).performClick();
        assertNotNull(inDialog("您的账号138****5678已绑定微信解绑后无法用微信快捷登录逛逛吧"));
        inDialog("确认解绑").performClick();
        settle();
        // The unbind request carries the login token; on success the label turns back to 未绑定.
        assertEquals("token-1", backend.callsTo("app/user/weixin/unbound").get(0).param("token"));
        assertEquals("解绑成功", toast());
        assertEquals("未绑定", ((TextView) row(set, 2).findViewById(R.id.tv_rz_status)).getText().toString());
        // a WeChat auth code arriving here is bound on the app's backend
        WxUserInfo auth = new WxUserInfo();
        auth.setCode("wx-code-1");
        // Delivered through the default EventBus to the open settings screen. The asserts require
        // one bound request with this code and no token exchange call.
        EventBus.getDefault().post(auth);
        settle();
        assertEquals("wx-code-1", backend.callsTo("app/user/weixin/bound").get(0).param("code"));
        assertEquals(0, backend.callsTo("sns/oauth2/access_token").size());
        set.finish();
    }

    @Test
    public void settingsClearCacheAndAskLoggedOutUsersToLogIn() {
        login();
        user(false);
        SetActivity set = open(SetActivity.class);
        shown(set);
        row(set, 3).performClick();
        // Confirming the clear dialog resets the cache size label to 0M.
        inDialog("确定").performClick();
        assertEquals("0M", ((TextView) row(set, 3).findViewById(R.id.tv_rz_status)).getText().toString());
        // With login cleared, the payment records row starts the shortcut login activity and the
        // settings fragment stays shown.
        UserData.getInstance().setLogin(false);
        row(set, 1).performClick();
        assertEquals("com.tl.ggb.activity.WxShortCutLoginActivity", started(set).getComponent().getClassName());
        assertTrue(shown(set) instanceof SetFragment);
    }

    @Test
    public void changeTheAvatarFromTheAlbum() throws Exception {
        login();
        user(false);
        backend.reply("app/user/aux/get", NOT_CERTIFIED)
                .reply("app/upload", "{\"code\":0,\"success\":true,\"body\":\"http://img.example/head.jpg\"}")
                .reply("app/user/basic/updateOne", OK);
        UserInfoActivity info = open(UserInfoActivity.class);
        settle();
        clickAndSettle(info, R.id.rl_user_info);
        assertTrue(shown(info) instanceof UserDetaFra);
        clickAndSettle(info, R.id.rl_user_avar);
        inDialog("相册").performClick();
        assertEquals(com.yanzhenjie.album.app.album.AlbumActivity.class.getName(), started(info).getComponent().getClassName());
        // A three-byte temp file is enough, because the test checks only the multipart part names
        // and not the image.
        java.io.File photo = java.io.File.createTempFile("head", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        com.yanzhenjie.album.AlbumFile file = new com.yanzhenjie.album.AlbumFile();
        file.setPath(photo.getPath());
        // Calls the album's result callback directly with one picked file, as the album screen
        // would on selection.
        com.yanzhenjie.album.app.album.AlbumActivity.sResult.onAction(new java.util.ArrayList<>(java.util.Arrays.asList(file)));
        settle();
        // Two settles: the first lets the upload reply arrive, the second the updateOne request it
        // triggers.
        settle();
        String upload = backend.callsTo("app/upload").get(0).body;
        // The upload is multipart, with a file part whose file name starts with the temp file's
        // prefix and a separate token part.
        assertTrue(upload, upload.contains("name=\"file\"; filename=\"head") && upload.contains("name=\"token\""));
        BackendStandIn.Call update = backend.callsTo("app/user/basic/updateOne").get(0);
        // type "3" marks the avatar field; param is the URL from the upload reply, sent with the
        // login token.
        assertEquals("3", update.param("type"));
        assertEquals("http://img.example/head.jpg", update.param("param"));
        assertEquals("token-1", update.param("token"));
    }
}
