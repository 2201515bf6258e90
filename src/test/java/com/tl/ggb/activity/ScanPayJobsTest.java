/*
 * These tests cover scanned codes (shop payment, red packet, web login), the payment-code screen
 * and the H5 fee page. Each test logs in and queues canned backend replies keyed by path. It then
 * opens activities one by one under Robolectric and checks recorded backend calls, toasts, dialogs
 * and the intents each screen starts. scan gives QrCodeActivity the decoded text and returns the
 * intent it launched, which the test opens itself. The web tests reach the page's JavaScript
 * bridge through the WebView shadow and call its pay method by reflection.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.ui.receiptCode.paymentCodeActivity;
import com.tl.ggb.ui.widget.pop.BottomPayPop;
import com.tl.ggb.utils.QR.QrCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * Jobs 26-30: scan a code (shop payment, red packet, web login), the payment code, the H5 fee page.
 */
public class ScanPayJobsTest extends AppTest {

    /**
     * This is a minimal success reply, with code 0 and an empty message, shared by several
     * endpoints.
     */
    static final String OK = "{\"code\":0,\"success\":true,\"msg\":\"\"}";

    /** What the scanner screen opens for this decoded text. */
    private static Intent scan(String text) {
        // The text arrives through EXTRA_SCAN_TEXT instead of a camera decode. started yields the
        // launched intent, or null when nothing was started, as the unknown-code case asserts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class);
        intent.putExtra(QrCodeActivity.EXTRA_SCAN_TEXT, text);
        return started(open(QrCodeActivity.class, intent));
    }

    @Test
    public void scanShopCodeThenPayWithRedPacket() {
        login();
        backend.reply("shop/intro", "{\"success\":true,\"body\":{\"name\":\"老王小店\",\"logo\":\"\"}}")
                .reply("app/user/basic/payPassword", "{\"success\":true,\"body\":true}")
                .reply("app/shop/offline/pay", "{\"success\":true,\"body\":{\"orderCode\":\"OC1\",\"total\":20.0,"
                        + "\"real\":0.0,\"useRedPacket\":20.0,\"useRedPacketPull\":true,\"redPacket\":50.0}}")
                .reply("app/shop/offline/payAffirm", OK);
        // The part after the comma, shop-9, is sent as uuid both to shop/intro and with the order.
        // The host differs in the next test and routing still works.
        Intent toPay = scan("http://api.payshop.example/sk,shop-9");
        assertEquals(QrPayActivity.class.getName(), toPay.getComponent().getClassName());
        QrPayActivity qrPay = open(QrPayActivity.class, toPay);
        settle();
        assertEquals("老王小店", text(qrPay.getWindow().getDecorView(), R.id.tv_payee));
        assertEquals("shop-9", backend.callsTo("shop/intro").get(0).param("uuid"));
        ((EditText) qrPay.findViewById(R.id.et_pay_number)).setText("20");
        // Paying sends the typed amount as money, together with the scanned uuid.
        qrPay.findViewById(R.id.tv_to_pay).performClick();
        settle();
        BackendStandIn.Call order = backend.callsTo("app/shop/offline/pay").get(0);
        assertEquals("20", order.param("money"));
        assertEquals("shop-9", order.param("uuid"));
        Intent next = started(qrPay);
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        // payData carries the order body as a Serializable; OC1 comes from the pay reply.
        assertEquals("OC1", ((QrPayEntity.BodyBean) next.getSerializableExtra("payData")).getOrderCode());
        // The scan-pay screen finishes once it hands over to PayActivity.
        assertTrue(qrPay.isFinishing());

        PayActivity pay = open(PayActivity.class, next);
        settle();
        // The price shown matches the reply's total of 20.0.
        assertEquals("￥20.0", text(pay.getWindow().getDecorView(), R.id.tv_original_price));
        pay.findViewById(R.id.bt_to_register).performClick();
        // Idling runs the fragment transaction so the popup is in the fragment manager.
        ShadowLooper.idleMainLooper();
        BottomPayPop pop = null;
        // The last BottomPayPop found in the manager's list is kept.
        for (Fragment f : pay.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomPayPop) {
                pop = (BottomPayPop) f;
            }
        }
        assertNotNull(pop);
        ((TextView) pop.getView().findViewById(R.id.piv_pay_pwd)).setText("123456");
        // Typing the six digits is enough for payAffirm to be sent; no confirm button is clicked.
        settle();
        BackendStandIn.Call affirm = backend.callsTo("app/shop/offline/payAffirm").get(0);
        assertEquals("OC1", affirm.param("orderCode"));
        assertEquals("2", affirm.param("aisle"));
        // Only the presence of the password is checked, not its value.
        assertNotNull(affirm.param("payPassword"));
        Intent status = started(pay);
        assertEquals(PayStatusActivity.class.getName(), status.getComponent().getClassName());
        // The status screen is told the payment succeeded and shows the same amount.
        assertTrue(status.getBooleanExtra("payStatus", false));
        assertEquals("￥20.0", status.getStringExtra("payMoney"));
    }

    @Test
    public void shopPaymentErrorsAndMissingPayPassword() {
        login();
        backend.reply("shop/intro", "{\"success\":true,\"body\":{\"name\":\"店\"}}")
                .reply("app/user/basic/payPassword", "{\"success\":true,\"body\":false}")
                .reply("app/shop/offline/pay", "{\"success\":false,\"msg\":\"商家已停业\"}");
        QrPayActivity qrPay = open(QrPayActivity.class, scan("http://x.example/qr/sk,shop-1"));
        settle();
        // Because the payPassword reply's body is false, a dialog prompting to set one appears as
        // soon as the screen opens.
        assertTrue(dialogShows("请先去设置支付密码"));
        // no amount: nothing is sent
        qrPay.findViewById(R.id.tv_to_pay).performClick();
        settle();
        // With an empty amount, no order request is made.
        assertEquals(0, backend.callsTo("app/shop/offline/pay").size());
        ((EditText) qrPay.findViewById(R.id.et_pay_number)).setText("5");
        qrPay.findViewById(R.id.tv_to_pay).performClick();
        settle();
        assertEquals("商家已停业", toast());
        // A failed order shows the reply's msg and starts no screen.
        assertNull(started(qrPay));

        // red-packet payment without a pay password offers to set one
        QrPayEntity.BodyBean body = new QrPayEntity.BodyBean();
        // A hand-built body with useRedPacketPull set opens PayActivity directly, without a scan.
        body.setOrderCode("OC2");
        body.setUseRedPacketPull(true);
        PayActivity pay = open(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("payData", body));
        settle();
        pay.findViewById(R.id.bt_to_register).performClick();
        // With no pay password, the pay click shows a dialog instead of the password popup.
        assertTrue(dialogShows("您还未设置支付密码"));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即设置").performClick();
        // started is read repeatedly to skip other launched intents until SetPayPwdActivity
        // appears. A null ends the loop and fails assertNotNull.
        Intent next = started(pay);
        while (next != null && !SetPayPwdActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = started(pay);
        }
        assertNotNull(next);
        assertEquals(0, backend.callsTo("app/shop/offline/payAffirm").size());

        // an unknown code opens nothing
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class)
                .putExtra(QrCodeActivity.EXTRA_SCAN_TEXT, "hello");
        // Text matching no known prefix starts nothing and only shows a toast.
        assertNull(started(open(QrCodeActivity.class, intent)));
        assertEquals("无法识别该二维码", toast());
    }

    @Test
    public void scanRedPacketAndClaimIt() {
        login();
        backend.reply("app/shop/redpacket", "{\"success\":true,\"body\":\"1.50\"}");
        // the opening sound plays on the device's media player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The hb prefix routes to QrHbActivity, and the text after the comma becomes the uuid sent
        // when claiming.
        Intent intent = scan("hb,hb-uuid-3");
        assertEquals(QrHbActivity.class.getName(), intent.getComponent().getClassName());
        QrHbActivity hb = open(QrHbActivity.class, intent);
        hb.findViewById(R.id.iv_hb_status).performClick();
        settle();
        assertEquals("hb-uuid-3", backend.callsTo("app/shop/redpacket").get(0).param("uuid"));
        // The amount 1.50 from the reply body is built into the shown message.
        assertEquals("获得1.50元红包\n已存入您钱包", text(hb.getWindow().getDecorView(), R.id.tv_hb_money));
        assertEquals(View.VISIBLE, hb.findViewById(R.id.ll_hb_check).getVisibility());

        backend.reply("app/shop/redpacket", "{\"success\":false,\"msg\":\"红包已领完\"}");
        // The same intent opens a new screen. The toast below shows that the second claim receives
        // the later reply for the path.
        QrHbActivity again = open(QrHbActivity.class, intent);
        again.findViewById(R.id.iv_hb_status).performClick();
        settle();
        assertEquals("红包已领完", toast());
        // After a failed claim, tv_to_register is shown.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_to_register).getVisibility());
    }

    @Test
    public void scanToLogInOnTheWebConsole() {
        login();
        backend.reply("app/qr/scan", OK).reply("app/qr/affirm", OK);
        Intent intent = scan("login,web-key-5");
        // The key after "login," travels in the DLKEY extra and is sent to both scan and affirm.
        assertEquals("web-key-5", intent.getStringExtra("DLKEY"));
        ScanWebLoginActivity web = open(ScanWebLoginActivity.class, intent);
        settle();
        assertEquals("web-key-5", backend.callsTo("app/qr/scan").get(0).param("key"));
        // The confirm button is visible after a successful scan call.
        assertEquals(View.VISIBLE, web.findViewById(R.id.bt_affirm).getVisibility());
        web.findViewById(R.id.bt_affirm).performClick();
        settle();
        assertEquals("web-key-5", backend.callsTo("app/qr/affirm").get(0).param("key"));
        assertEquals("登陆成功", toast());
        assertTrue(web.isFinishing());
    }

    @Test
    public void webLoginFailuresKeepTheScreenOpen() {
        login();
        backend.reply("app/qr/scan", "{\"success\":false,\"msg\":\"二维码已过期\"}")
                .reply("app/qr/cancel", "{\"success\":false,\"msg\":\"x\"}");
        ScanWebLoginActivity web = open(ScanWebLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanWebLoginActivity.class).putExtra("DLKEY", "k"));
        settle();
        // A failed scan call only shows a toast. A failed cancel keeps the screen open, and only a
        // successful cancel finishes it.
        assertEquals("扫码登陆失败", toast());
        web.findViewById(R.id.bt_cancel).performClick();
        settle();
        assertEquals("取消登陆失败", toast());
        assertTrue(!web.isFinishing());
        backend.reply("app/qr/cancel", OK);
        web.findViewById(R.id.bt_cancel).performClick();
        settle();
        assertEquals("已取消登陆", toast());
        assertTrue(web.isFinishing());
    }

    @Test
    public void paymentCodeShowsKeyAndNoticesThePayment() {
        login();
        backend.reply("app/pay/qr/get", "{\"success\":true,\"body\":\"pay-key-1\"}")
                .reply("app/pay/qr/query", "{\"success\":true,\"body\":{\"status\":1}}");
        paymentCodeActivity code = open(paymentCodeActivity.class);
        settle();
        View root = code.getWindow().getDecorView();
        assertEquals("向收银员出示付款码", text(root, R.id.tv_pay_status));
        // Polling is driven by the looper clock; two seconds of idle produce a query with the key
        // from qr/get. With status 1 the prompt text stays the same.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        assertEquals("pay-key-1", backend.callsTo("app/pay/qr/query").get(0).param("key"));
        assertEquals("向收银员出示付款码", text(root, R.id.tv_pay_status));
        backend.reply("app/pay/qr/query", "{\"success\":true,\"body\":{\"status\":4}}");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        settle();
        // A status 4 reply switches the text to the success message.
        assertEquals("付款成功", text(root, R.id.tv_pay_status));
        // Four more seconds of looper time add no queries, so polling stops after success.
        int polls = backend.callsTo("app/pay/qr/query").size();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        settle();
        assertEquals(polls, backend.callsTo("app/pay/qr/query").size());

        backend.reply("app/pay/qr/get", "{\"success\":false,\"msg\":\"账户已冻结\"}");
        // Refreshing calls qr/get again, and its failure msg is toasted.
        code.findViewById(R.id.tv_refresh_code).performClick();
        settle();
        assertEquals("账户已冻结", toast());
    }

    /** The page's "android.pay(json)" call. */
    private static void pagePays(WebActivity activity, String json) throws Exception {
        // The bridge is the object registered under the name "android". setAccessible lets invoke
        // succeed even when the bridge's class is not public.
        WebView webView = findWebView(activity.getWindow().getDecorView());
        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        Method pay = bridge.getClass().getMethod("pay", String.class);
        pay.setAccessible(true);
        pay.invoke(bridge, json);
        // Idling runs any work the bridge posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The search is depth-first over the view tree and returns the first WebView in child order,
     * or null when there is none.
     */
    private static WebView findWebView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void feePageSubmitsThePaymentItAsksFor() throws Exception {
        login();
        backend.reply("app/pay/rzjf", OK);
        WebActivity web = open(WebActivity.class);
        WebView webView = findWebView(web.getWindow().getDecorView());
        // The page URL has the token appended as a query parameter, and the same token comes back
        // as the payment's token param.
        assertEquals(WebActivity.PAY_PAGE + "?token=token-1", shadowOf(webView).getLastLoadedUrl());
        // path rzjf selects the app/pay/rzjf endpoint, and orderCode and aisle are passed through.
        pagePays(web, "{\"path\":\"rzjf\",\"orderCode\":\"RZ-77\",\"aisle\":\"2\"}");
        settle();
        BackendStandIn.Call call = backend.callsTo("app/pay/rzjf").get(0);
        assertEquals("RZ-77", call.param("orderCode"));
        assertEquals("2", call.param("aisle"));
        assertEquals("token-1", call.param("token"));
    }

    @Test
    public void feePageErrorsReachTheUser() throws Exception {
        login();
        backend.reply("app/pay/rzjf", "{\"success\":false,\"msg\":\"订单已支付\"}");
        WebActivity web = open(WebActivity.class);
        // A payload without path is refused in the app with an error toast and no request. A path
        // containing ../ is refused the same way, and only rzjf reaches the backend, whose failure
        // msg is then toasted.
        pagePays(web, "{\"orderCode\":\"RZ-1\",\"aisle\":\"0\"}");
        settle();
        assertEquals("支付信息有误", toast());
        assertEquals(0, backend.callsTo("app/pay/rzjf").size());
        pagePays(web, "{\"path\":\"../user/del\",\"orderCode\":\"RZ-1\",\"aisle\":\"0\"}");
        settle();
        assertEquals("支付信息有误", toast());
        pagePays(web, "{\"path\":\"rzjf\",\"orderCode\":\"RZ-1\",\"aisle\":\"0\"}");
        settle();
        assertEquals("订单已支付", toast());
        // a link to another site loads in the view, but that page gets no payment
        WebView webView = findWebView(web.getWindow().getDecorView());
        // After the view is sent to another site through the client, the next bridge payment is
        // ignored, so the count stays at the one earlier call.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://other.example/pay");
        pagePays(web, "{\"path\":\"rzjf\",\"orderCode\":\"RZ-2\",\"aisle\":\"0\"}");
        settle();
        assertEquals(1, backend.callsTo("app/pay/rzjf").size());
    }
}
