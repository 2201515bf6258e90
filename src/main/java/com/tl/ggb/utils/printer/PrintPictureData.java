package com.tl.ggb.utils.printer;

import com.tl.ggb.activity.MainActivity;
import com.tl.ggb.entity.remoteEntity.printerMsg;
import com.tl.ggb.ui.printer.BluetoothService;

/**
 * Bluetooth printing: sends the ESC/POS pages built by PrinterUtils through the app's Bluetooth
 * link (MainActivity.mService). Nothing is sent while that link is not connected.
 */
public class PrintPictureData {

    /**
     * Prints an order receipt; a null order prints nothing.
     *
     * @param is58 true for 58 mm paper, false for 80 mm
     */
    public static void BluetoothPrint(boolean is58, printerMsg msg) {
        if (msg == null) return;
        send(PrinterUtils.receipt(msg, is58));
    }

    /**
     * Prints the test page for the chosen paper width.
     */
    public static void Print_Ex(boolean is58mm) {
        send(PrinterUtils.testPage(is58mm));
    }

    private static void send(byte[] bytes) {
        BluetoothService service = MainActivity.mService;
        if (service != null && service.getState() == BluetoothService.STATE_CONNECTED) {
            service.write(bytes);
        }
    }
}
