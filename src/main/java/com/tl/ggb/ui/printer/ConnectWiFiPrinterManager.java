package com.tl.ggb.ui.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens the TCP link to a network receipt printer (raw printing port, usually 9100). The connect
 * runs on a worker thread; the result goes to the listener on the main thread as
 * callBackListener(host, port, socket, stream): a non-null stream means connected, null socket and
 * stream mean it failed (bad port text included). A new connect closes the previous socket.
 */
public class ConnectWiFiPrinterManager {

    private static final int CONNECT_TIMEOUT_MS = 5000;

    private static ConnectWiFiPrinterManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IConnectWiFiCallBackListener callBackListener;
    private Socket socket;

    private ConnectWiFiPrinterManager() {
    }

    public static synchronized ConnectWiFiPrinterManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectWiFiPrinterManager();
        }
        return instance;
    }

    /**
     * The one listener told about connect results; a later call replaces it.
     */
    public void setCallBackListener(IConnectWiFiCallBackListener listener) {
        this.callBackListener = listener;
    }

    /**
     * @param host printer IP address or host name
     * @param port port number as text
     */
    public void connectWiFiPrinter(final String host, final String port) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int portNo = -1;
                Socket s = null;
                OutputStream os = null;
                try {
                    portNo = Integer.parseInt(port == null ? "" : port.trim());
                    closeSocket();
                    s = new Socket();
                    s.connect(new InetSocketAddress(host, portNo), CONNECT_TIMEOUT_MS);
                    os = s.getOutputStream();
                    synchronized (ConnectWiFiPrinterManager.this) {
                        closeSocket();
                        socket = s;
                    }
                } catch (Exception e) {
                    // 端口格式错误、主机无法解析或连接失败
                    if (s != null) {
                        try {
                            s.close();
                        } catch (IOException ignored) {
                        }
                    }
                    s = null;
                    os = null;
                }
                final Socket result = s;
                final OutputStream stream = os;
                final int resultPort = portNo;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        IConnectWiFiCallBackListener listener = callBackListener;
                        if (listener != null) {
                            listener.callBackListener(host, resultPort, result, stream);
                        }
                    }
                });
            }
        }, "wifi-printer-connect").start();
    }

    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }
}
