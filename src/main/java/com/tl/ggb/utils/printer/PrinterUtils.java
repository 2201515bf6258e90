package com.tl.ggb.utils.printer;

import com.tl.ggb.entity.EventMessage.BluePrinterConnect;
import com.tl.ggb.entity.remoteEntity.printerMsg;
import com.tl.ggb.utils.stringDisposeUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * ESC/POS receipts for the shop's order printers, and the Wi-Fi printer's open stream. The stream
 * and the connected flag are shared by every instance (one Wi-Fi printer per app): the screen that
 * connects stores them here and any screen prints through them. A failed write closes the stream
 * and clears both, so the next job connects again.
 * <p>
 * Text is sent in GBK, the code page of Chinese receipt printers. 58 mm paper holds 32 half-width
 * characters a line, 80 mm paper 48.
 */
public class PrinterUtils {

    private static final Charset GBK = Charset.forName("GBK");

    /** ESC @ 初始化打印机 */
    static final byte[] INIT = {0x1B, 0x40};
    /** ESC a n 对齐: 0 左, 1 中 */
    static final byte[] ALIGN_LEFT = {0x1B, 0x61, 0x00};
    static final byte[] ALIGN_CENTER = {0x1B, 0x61, 0x01};
    /** GS ! n 字号: 0x00 正常, 0x11 倍宽倍高 */
    static final byte[] SIZE_NORMAL = {0x1D, 0x21, 0x00};
    static final byte[] SIZE_DOUBLE = {0x1D, 0x21, 0x11};
    /** ESC E n 加粗 */
    static final byte[] BOLD_ON = {0x1B, 0x45, 0x01};
    static final byte[] BOLD_OFF = {0x1B, 0x45, 0x00};
    /** ESC d n 走纸 4 行 */
    static final byte[] FEED = {0x1B, 0x64, 0x04};
    /** GS V 66 0 走纸并半切 */
    static final byte[] CUT = {0x1D, 0x56, 0x42, 0x00};

    private static OutputStream outputStream;
    private static boolean isconnected;

    public boolean isconnected() {
        return isconnected;
    }

    public void setIsconnected(boolean connected) {
        isconnected = connected;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void setOutputStream(OutputStream stream) {
        outputStream = stream;
    }

    /**
     * Prints one queued order on the Wi-Fi printer, on the paper width the order names. Blocks on
     * the network, so it is called off the main thread.
     */
    public void print(BluePrinterConnect job) {
        if (job == null || job.getMsg() == null) return;
        write(receipt(job.getMsg(), job.getMsg().getPrinter_size() == 58));
    }

    /**
     * Prints the test page (58 mm layout, which fits both widths) on the Wi-Fi printer. Blocks on
     * the network, so it is called off the main thread.
     */
    public static void print() {
        write(testPage(true));
    }

    private static synchronized void write(byte[] bytes) {
        OutputStream os = outputStream;
        if (os == null) return;
        try {
            os.write(bytes);
            os.flush();
        } catch (IOException e) {
            // 连接已断开，关闭后下次重新连接
            try {
                os.close();
            } catch (IOException ignored) {
            }
            if (outputStream == os) {
                outputStream = null;
                isconnected = false;
            }
        }
    }

    /**
     * The order receipt: shop name large and centred, then the order text as the server formatted
     * it, between two rules, then feed and cut.
     */
    static byte[] receipt(printerMsg msg, boolean is58) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        put(out, INIT);
        put(out, ALIGN_CENTER);
        put(out, SIZE_DOUBLE);
        put(out, BOLD_ON);
        text(out, stringDisposeUtil.NullDispose(msg.getShop_name()) + "\n");
        put(out, BOLD_OFF);
        put(out, SIZE_NORMAL);
        put(out, ALIGN_LEFT);
        text(out, rule(is58));
        text(out, stringDisposeUtil.NullDispose(msg.getContent()) + "\n");
        text(out, rule(is58));
        put(out, FEED);
        put(out, CUT);
        return out.toByteArray();
    }

    /**
     * A page that shows the printer is linked and which paper width is set.
     */
    static byte[] testPage(boolean is58) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        put(out, INIT);
        put(out, ALIGN_CENTER);
        put(out, SIZE_DOUBLE);
        text(out, "打印测试\n");
        put(out, SIZE_NORMAL);
        text(out, rule(is58));
        text(out, "打印机连接成功\n");
        text(out, (is58 ? "58mm" : "80mm") + "\n");
        text(out, rule(is58));
        put(out, FEED);
        put(out, CUT);
        return out.toByteArray();
    }

    private static String rule(boolean is58) {
        StringBuilder sb = new StringBuilder();
        for (int i = is58 ? 32 : 48; i > 0; i--) sb.append('-');
        return sb.append('\n').toString();
    }

    private static void text(ByteArrayOutputStream out, String s) {
        put(out, s.getBytes(GBK));
    }

    private static void put(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }
}
