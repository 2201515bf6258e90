/*
 * These tests drive the Wi-Fi printer setup screens and pushed print jobs, with a loopback
 * ServerSocket playing the printer. Each test gets a socket on a free port, and the app-wide
 * printer link is cleared before and after the test by disconnect. received() accepts one
 * connection on a background thread and reads one page, ending at the cut sequence. await pumps
 * the main looper until that read completes, so main-thread work can run while the reader waits.
 * The push test also swaps the static MainActivity.mService to follow a Bluetooth job through a
 * shadow socket's output sink.
 */
package com.tl.ggb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.tl.ggb.AppTest;
import com.tl.ggb.R;
import backend.BackendStandIn;
import com.tl.ggb.MainLooper;
import com.tl.ggb.reciver.JpushReciver;
import com.tl.ggb.ui.printer.BluetoothService;
import com.tl.ggb.ui.printer.PrinterNameActivity;
import com.tl.ggb.ui.printer.TytpeSelectActivity;
import com.tl.ggb.ui.printer.WifiPrinterActivity;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.printer.PrinterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.CustomMessage;

/**
 * Order printers: configuring a Wi-Fi printer (66) and printing a pushed order on it (67).
 */
public class PrinterJobsTest extends AppTest {

    /**
     * The assertions match Chinese text, so the received bytes are decoded as GBK; if the app
     * encoded pages differently, those contains checks would fail.
     */
    static final Charset GBK = Charset.forName("GBK");
    /**
     * page() treats these four bytes as the end of a page and stops reading once the last four
     * bytes received equal them.
     */
    static final byte[] CUT = {0x1D, 0x56, 0x42, 0x00};

    ServerSocket printer;

    @Before
    public void startPrinter() throws Exception {
        // Port 0 asks for a free ephemeral port, read back later with getLocalPort. The socket has
        // a backlog of 1 and is bound to loopback only.
        printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Clearing the link before each test means a connection left open earlier cannot pick up
        // this test's page.
        disconnect();
    }

    @After
    public void stopPrinter() throws Exception {
        // The stream is dropped before the socket closes, so no later test writes to a link
        // pointing at this closed socket.
        disconnect();
        printer.close();
    }

    /** The Wi-Fi printer link is one per app: no test leaves one behind. */
    static void disconnect() {
        new PrinterUtils().setIsconnected(false);
        new PrinterUtils().setOutputStream(null);
    }

    /** What the printer receives up to and including the paper cut. */
    CompletableFuture<String> received() {
        // supplyAsync runs on the common pool, so accept blocks off the test thread while buttons
        // are clicked. Any I/O failure is wrapped and comes out of get as an ExecutionException.
        return CompletableFuture.supplyAsync(() -> {
            try (Socket s = printer.accept(); InputStream in = s.getInputStream()) {
                return page(in);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** One page read from a printer's input, up to and including the paper cut. */
    static String page(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int b;
        // The loop reads one byte at a time and ends on the cut or at end of stream. A connection
        // closed before the cut still returns whatever arrived.
        while ((b = in.read()) != -1) {
            out.write(b);
            // The buffer is copied after every byte so its last four bytes can be compared with
            // CUT. For example, once the stream has delivered text followed by 1D 56 42 00, n is
            // at least 4, all four match, and the loop breaks with the cut included. Bytes after
            // the cut stay unread in the stream, so a second call continues from there.
            byte[] got = out.toByteArray();
            int n = got.length;
            if (n >= 4 && got[n - 4] == CUT[0] && got[n - 3] == CUT[1] && got[n - 2] == CUT[2] && got[n - 1] == CUT[3]) break;
        }
        return new String(out.toByteArray(), GBK);
    }

    static String await(CompletableFuture<String> page) throws Exception {
        // The looper is pumped until the background read is done. After isDone holds, get returns
        // at once or rethrows the reader's failure, and the one-second timeout guards any early
        // return.
        MainLooper.await(page::isDone);
        return page.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void wifiPrinterIsChosenConnectedTestedAndSaved() throws Exception {
        login();
        backend.reply("app/shop/tk/printer/query", "{\"success\":true,\"body\":[{\"type\":\"2\",\"merchant\":\"xp\",\"merchantName\":\"芯烨\"}]}")
                .reply("app/shop/tk/printer/addr", "{\"success\":true,\"msg\":\"绑定成功\",\"body\":\"\"}");
        TytpeSelectActivity types = open(TytpeSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TytpeSelectActivity.class).putExtra("mShopId", "s9"));
        ((RecyclerView) types.findViewById(R.id.rv_type_select)).getChildAt(2).performClick();
        // Clicking the third row (index 2) of the type list is what leads to printerType 2 in the
        // query checked below.
        PrinterNameActivity names = open(PrinterNameActivity.class, started(types));
        settle();
        // The first recorded query shows both the chosen type and the shop id passed in the
        // starting intent.
        BackendStandIn.Call query = backend.callsTo("app/shop/tk/printer/query").get(0);
        assertEquals("2", query.param("printerType"));
        assertEquals("s9", query.param("shop_id_param"));
        ((RecyclerView) names.findViewById(R.id.rv_type_select)).getChildAt(0).performClick();
        // Picking the first merchant row must lead to the Wi-Fi setup screen.
        Intent next = started(names);
        assertEquals(WifiPrinterActivity.class.getName(), next.getComponent().getClassName());
        WifiPrinterActivity wifi = open(WifiPrinterActivity.class, next);
        // saving needs a connected printer
        wifi.findViewById(R.id.bt_mac_save).performClick();
        settle();
        // Save is refused until a printer is connected, and Connect with an address but no port is
        // refused with a port prompt.
        assertEquals("请先连接打印机", toast());
        ((EditText) wifi.findViewById(R.id.tv_mac_address)).setText("127.0.0.1");
        wifi.findViewById(R.id.bt_connect).performClick();
        settle();
        assertEquals("请输入端口号", toast());
        ((EditText) wifi.findViewById(R.id.tv_prot)).setText("" + printer.getLocalPort());
        // The reader starts before the successful connect, so it is waiting for the single
        // connection the app opens.
        CompletableFuture<String> page = received();
        wifi.findViewById(R.id.bt_connect).performClick();
        MainLooper.await(() -> "连接成功".equals(toast()));
        // Submit sends a test page over the open link, and the reader collects it up to the cut.
        wifi.findViewById(R.id.bt_mac_submit).performClick();
        String printed = await(page);
        assertTrue(printed, printed.contains("打印测试") && printed.contains("打印机连接成功"));
        wifi.findViewById(R.id.bt_mac_save).performClick();
        settle();
        BackendStandIn.Call save = backend.callsTo("app/shop/tk/printer/addr").get(0);
        assertEquals("127.0.0.1:" + printer.getLocalPort(), save.param("addr"));
        assertEquals("2", save.param("printerType"));
        assertEquals("xp", save.param("printerMerchant"));
        assertEquals("绑定成功", toast());
    }

    @Test
    public void wifiPrinterThatCannotBeReachedSaysSo() throws Exception {
        login();
        // The socket is closed after its port is read, leaving a port with nothing listening, so
        // the connect attempt fails.
        int port = printer.getLocalPort();
        printer.close();
        // The setup screen is opened directly, with IP and port passed as extras instead of being
        // typed.
        WifiPrinterActivity wifi = open(WifiPrinterActivity.class, new Intent(RuntimeEnvironment.getApplication(), WifiPrinterActivity.class)
                .putExtra("mShopId", "s9").putExtra("printerType", "2").putExtra("strIp", "127.0.0.1").putExtra("strPort", "" + port));
        wifi.findViewById(R.id.bt_connect).performClick();
        MainLooper.await(() -> "连接失败".equals(toast()));
        wifi.findViewById(R.id.bt_mac_save).performClick();
        settle();
        assertEquals("请先连接打印机", toast());
        // A new socket is opened so stopPrinter has one to close. Unlike the one from
        // startPrinter, it is not bound to loopback only.
        printer = new ServerSocket(0);
    }

    @Test
    public void pushedOrderIsPrintedOnTheShopsWifiPrinter() throws Exception {
        login();
        // This reply gives MainActivity's version request an answer when the activity opens.
        backend.reply("version/get", "{\"success\":true,\"body\":{\"version\":\"182\",\"isUse\":false}}");
        open(MainActivity.class);
        settle();
        CompletableFuture<String> page = received();
        CustomMessage push = new CustomMessage();
        // The extra's type picks order printing. The message puts the loopback IP in deviceid and
        // this test's port in devicesecret, so the job connects to the reader started above.
        push.extra = "{\"type\":\"shop_order_print\"}";
        push.message = "{\"printer_type\":2,\"printer_size\":58,\"deviceid\":\"127.0.0.1\",\"devicesecret\":\""
                + printer.getLocalPort() + "\",\"shop_name\":\"老王面馆\",\"content\":\"牛肉面 x1  18.00\"}";
        new JpushReciver().onMessage(RuntimeEnvironment.getApplication(), push);
        String printed = await(page);
        assertTrue(printed, printed.contains("老王面馆") && printed.contains("牛肉面 x1  18.00"));
        // the printed job leaves the queue
        MainLooper.await(() -> UserData.getInstance().getPrinterMsg() != null && UserData.getInstance().getPrinterMsg().isEmpty());

        // a Bluetooth job prints at its own width (80 mm: 48-character rules), after connecting or at once
        BluetoothService before = MainActivity.mService;
        // mService is static, so it is saved and cleared here to make the job create its own
        // service, then restored in finally for later tests.
        MainActivity.mService = null;
        // Bluetooth is reported as enabled through Robolectric's shadow adapter.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // This job names a Bluetooth printer_addr instead of an IP and port.
        push.message = "{\"printer_type\":3,\"printer_size\":80,\"printer_addr\":\"00:11:22:33:AA:BB\",\"shop_name\":\"老王面馆\"}";
        try {
            new JpushReciver().onMessage(RuntimeEnvironment.getApplication(), push);
            MainLooper.await(() -> MainActivity.mService != null && MainActivity.mService.getState() == BluetoothService.STATE_CONNECTED);
            // Reflection reaches the connected thread's private socket, and the shadow socket's
            // output sink yields the bytes the app wrote.
            java.lang.reflect.Field link = BluetoothService.class.getDeclaredField("mConnectedThread");
            link.setAccessible(true);
            java.lang.reflect.Field socket = link.getType().getDeclaredField("socket");
            socket.setAccessible(true);
            InputStream sink = shadowOf((BluetoothSocket) socket.get(link.get(MainActivity.mService))).getOutputStreamSink();
            // The expected rule is 48 dashes plus a newline: 48 NUL chars, each replaced by '-'.
            String rule80 = new String(new char[48]).replace('\0', '-') + "\n";
            // The first job prints once the link connects. The second job, sent while the link is
            // already connected, must print too, and page picks up right after the first page's
            // cut.
            assertTrue(page(sink).contains(rule80));
            new JpushReciver().onMessage(RuntimeEnvironment.getApplication(), push);
            assertTrue(page(sink).contains(rule80));
        } finally {
            // The service created by the job is stopped before the saved one is put back.
            if (MainActivity.mService != null) MainActivity.mService.stop();
            MainActivity.mService = before;
        }
    }
}
