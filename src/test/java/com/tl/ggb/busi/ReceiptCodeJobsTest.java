/*
 * Drives the merchant receipt-code screen and the cashier charge screen through Robolectric. Each
 * backend path is answered with canned JSON, and the tests then check which requests were sent,
 * with which parameters, and what the screens showed. Each test logs in, registers replies with
 * backend.reply, opens the activity with open, and calls settle after every action before reading
 * backend.callsTo or toast. The BusiViews helpers names and next do two jobs. names measures and
 * lays out the RecyclerView before reading row texts, which is why it is called before any
 * getChildAt on a row. next skips started intents that have no component.
 */
package com.tl.ggb.busi;

import static com.tl.ggb.busi.BusiViews.names;
import static com.tl.ggb.busi.BusiViews.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.activity.BusiFuncActivity;
import com.tl.ggb.ui.receiptCode.PaymentActivity;
import com.tl.ggb.ui.receiptCode.ReceiptCodeActivity;
import com.tl.ggb.utils.QR.QrCodeActivity;
import com.tl.ggb.utils.constants.UserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Jobs 39 (aggregated receipt codes) and 40 (cashier charges a scanned payment code).
 */
public class ReceiptCodeJobsTest extends AppTest {

    /**
     * Two codes for the list reply. The first has no authUser, so its row offers to authorise and
     * shows its creation day. The second is authorised, so its row offers to cancel the
     * authorisation and shows the phone masked in its middle digits.
     */
    static final String CODES = "{\"success\":true,\"body\":[{\"paymentCode\":\"pc-1\",\"paymentName\":\"001\",\"createTime\":\"2024-05-01 10:00:00\"},"
            + "{\"paymentCode\":\"pc-2\",\"paymentName\":\"002\",\"authUserid\":\"9\",\"authUser\":\"13912345678\",\"authTime\":\"2024-05-02 10:00:00\"}]}";
    /**
     * A plain success reply with an empty body, used for every create, delete, auth, unauth and
     * affirm answer in this class.
     */
    static final String OK = "{\"success\":true,\"msg\":\"ok\",\"body\":\"\"}";

    // ---------- job 39 ----------

    @Test
    public void merchantManagesReceiptCodes() {
        login();
        // The first list request is expected to carry this uuid, so it is set on UserData before
        // any screen opens.
        UserData.getInstance().setUuid("shop-uuid");
        backend.reply("app/shop/get", "{\"success\":true,\"body\":{\"uuid\":\"shop-uuid\",\"shopName\":\"小店\"}}")
                .reply("app/shop/offline/payment/list", CODES).reply("app/shop/offline/payment/create", OK)
                .reply("app/shop/offline/payment/del", OK).reply("app/shop/offline/payment/auth", OK)
                .reply("app/shop/offline/payment/unauth", OK);
        // The console is opened with inType set for an offline merchant, and its receipt-code
        // entry must start ReceiptCodeActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusiFuncActivity.class).putExtra("inType", "线下商家");
        BusiFuncActivity console = open(BusiFuncActivity.class, intent);
        settle();
        click(console.findViewById(R.id.rl_receipt_code));
        // next drops the started intents without a component, so codes is the first explicit
        // screen start after the click.
        Intent codes = next(console);
        assertEquals(ReceiptCodeActivity.class.getName(), codes.getComponent().getClassName());

        ReceiptCodeActivity activity = open(ReceiptCodeActivity.class, codes);
        settle();
        // The first list request asks for page 1 with a page size of 20 for the shop's uuid; the
        // three parameters are joined with spaces so that one assertion covers them all.
        BackendStandIn.Call list = backend.callsTo("app/shop/offline/payment/list").get(0);
        assertEquals("shop-uuid 1 20", list.param("uuid") + " " + list.param("pageNo") + " " + list.param("pageSize"));
        RecyclerView rv = activity.findViewById(R.id.rc_receipt);
        // names lays the list out 1080 px wide and up to 20000 px tall, so both rows are bound
        // before their name, authorisation, date and phone texts are read.
        assertEquals("001 002", String.join(" ", names(rv, R.id.tv_name)));
        assertEquals("授权 取消授权", String.join(" ", names(rv, R.id.tv_receipt_authorization)));
        assertEquals("创建日期：2024-05-01", names(rv, R.id.tv_receipt_authorization_time).get(0));
        assertEquals("手机号：139****5678", names(rv, R.id.tv_phone).get(1));

        click(activity.findViewById(R.id.rtl_add_receipt));
        settle();
        // Adding a code sends one create request, shows the success toast and reloads the list,
        // which makes two list requests in total.
        assertEquals(1, backend.callsTo("app/shop/offline/payment/create").size());
        assertEquals("添加成功", toast());
        assertEquals(2, backend.callsTo("app/shop/offline/payment/list").size());

        // Called only for its layout, so the reloaded rows exist as children before getChildAt(0)
        // picks the delete icon of the first row.
        names(rv, R.id.tv_name);
        click(rv.getChildAt(0).findViewById(R.id.img_delete));
        clickInDialog("确定");
        settle();
        // Deleting row 0 sends that code's paymentCode, pc-1, as payment_code once the dialog is
        // confirmed.
        assertEquals("pc-1", backend.callsTo("app/shop/offline/payment/del").get(0).param("payment_code"));
        assertEquals("删除成功", toast());

        names(rv, R.id.tv_name);
        // Row 0 has no authorised user, so its authorisation text opens an input dialog labelled
        // with the code's name. The phone is typed into the first EditText found in the dialog's
        // view tree.
        click(rv.getChildAt(0).findViewById(R.id.tv_receipt_authorization));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertTrue(dialogShows("编号：001"));
        ((EditText) find(edit.getWindow().getDecorView(), EditText.class)).setText("13800001111");
        clickInDialog("确定");
        settle();
        BackendStandIn.Call auth = backend.callsTo("app/shop/offline/payment/auth").get(0);
        // auth carries the row's payment code and the typed phone, and the two are joined for a
        // single assertion.
        assertEquals("pc-1 13800001111", auth.param("payment_code") + " " + auth.param("phone"));
        assertEquals("授权成功", toast());

        names(rv, R.id.tv_name);
        // Row 1 is already authorised, so the same view asks to confirm the cancellation instead
        // of asking for a phone.
        click(rv.getChildAt(1).findViewById(R.id.tv_receipt_authorization));
        assertTrue(dialogShows("是否确认取消授权？"));
        clickInDialog("确定");
        settle();
        assertEquals("pc-2", backend.callsTo("app/shop/offline/payment/unauth").get(0).param("payment_code"));
        assertEquals("取消授权成功", toast());
        // Five list requests in all: the first load plus one reload after each of create, delete,
        // auth and unauth.
        assertEquals(5, backend.callsTo("app/shop/offline/payment/list").size());
    }

    @Test
    public void receiptCodeRefusalsAreToldAndCancelSendsNothing() {
        // A refused create shows the server's msg and does not reload the list, so only the first
        // list request exists afterwards.
        login();
        backend.reply("app/shop/offline/payment/list", CODES)
                .reply("app/shop/offline/payment/create", "{\"success\":false,\"msg\":\"收款码数量已达上限\"}");
        ReceiptCodeActivity activity = open(ReceiptCodeActivity.class);
        settle();
        click(activity.findViewById(R.id.rtl_add_receipt));
        settle();
        assertEquals("收款码数量已达上限", toast());
        assertEquals(1, backend.callsTo("app/shop/offline/payment/list").size());

        RecyclerView rv = activity.findViewById(R.id.rc_receipt);
        names(rv, R.id.tv_name);
        // Cancelling the delete dialog of row 1 sends no del request, as the count below checks.
        click(rv.getChildAt(1).findViewById(R.id.img_delete));
        clickInDialog("取消");
        // an empty phone number is refused by the input dialog
        click(rv.getChildAt(0).findViewById(R.id.tv_receipt_authorization));
        clickInDialog("确定");
        settle();
        // The empty field is refused with a prompt toast, and neither a del nor an auth request
        // has been sent.
        assertEquals("请输入内容", toast());
        assertEquals(0, backend.callsTo("app/shop/offline/payment/del").size());
        assertEquals(0, backend.callsTo("app/shop/offline/payment/auth").size());
    }

    // ---------- job 40 ----------

    @Test
    public void cashierChargesScannedPaymentCode() {
        login();
        // affirm succeeds, and every query reports status 4. The test expects status 4 to end in
        // the success dialog, with no polling afterwards.
        backend.reply("app/pay/qr/affirm", OK).reply("app/pay/qr/query", "{\"success\":true,\"body\":{\"status\":4}}");
        // The scanned text is given directly through EXTRA_SCAN_TEXT. Its comma-separated parts
        // after pay become the key sent to affirm and the payee name shown on PaymentActivity.
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class)
                .putExtra(QrCodeActivity.EXTRA_SCAN_TEXT, "pay,key-9,李四");
        QrCodeActivity scanner = open(QrCodeActivity.class, scan);
        Intent intent = next(scanner);
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());

        PaymentActivity pay = open(PaymentActivity.class, intent);
        assertEquals("李四", text(pay.findViewById(android.R.id.content), R.id.tv_payee));
        ((EditText) pay.findViewById(R.id.et_pay_number)).setText("12.5");
        // Typing an amount makes the amount tip visible before paying.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_moeny_tip).getVisibility());
        click(pay.findViewById(R.id.tv_to_pay));
        settle();
        BackendStandIn.Call affirm = backend.callsTo("app/pay/qr/affirm").get(0);
        // affirm carries the typed money, the scanned key and the login token, joined for one
        // assertion.
        assertEquals("12.5 key-9 token-1", affirm.param("money") + " " + affirm.param("key") + " " + affirm.param("token"));
        // Polling runs on the main looper clock, so advancing it one second lets the first query
        // run with the scanned key.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
        assertEquals("key-9", backend.callsTo("app/pay/qr/query").get(0).param("key"));
        assertTrue(dialogShows("收款成功"));
        assertTrue(!dialogShows("用户付款中..."));
        // paid: polling stops
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        settle();
        assertEquals(1, backend.callsTo("app/pay/qr/query").size());
        clickInDialog("继续");
        // Tapping continue in the success dialog starts the scanner again and finishes the payment
        // screen.
        assertEquals(QrCodeActivity.class.getName(), next(pay).getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void chargeNeedsAmountAndReportsFailures() {
        login();
        backend.reply("app/pay/qr/affirm", "{\"success\":false,\"msg\":\"付款码已失效\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("key", "key-9").putExtra("name", "李四");
        PaymentActivity pay = open(PaymentActivity.class, intent);
        // With no amount typed, tapping pay sends no affirm request.
        click(pay.findViewById(R.id.tv_to_pay));
        settle();
        assertEquals(0, backend.callsTo("app/pay/qr/affirm").size());
        ((EditText) pay.findViewById(R.id.et_pay_number)).setText("5");
        click(pay.findViewById(R.id.tv_to_pay));
        settle();
        // A refused affirm shows the server's msg. Even after two seconds no query is sent, so
        // polling only starts after a successful affirm.
        assertEquals("付款码已失效", toast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(0, backend.callsTo("app/pay/qr/query").size());

        // a query without body: the payment failed on the customer's side; polling ends after ten queries
        backend.reply("app/pay/qr/affirm", OK).reply("app/pay/qr/query", "{\"success\":true}");
        click(pay.findViewById(R.id.tv_to_pay));
        settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
        // The first query, one second after the affirm, gets a reply without a body and shows the
        // payment-error toast.
        assertEquals("用户支付异常", toast());
        // Twelve more seconds go past the polling limit. The count stays at ten, so polling stops
        // by itself after ten queries.
        for (int i = 0; i < 12; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            settle();
        }
        assertEquals(10, backend.callsTo("app/pay/qr/query").size());
    }

    /**
     * Depth-first search for the first view of the given type, including the root itself. It
     * returns null when no view in the tree matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
