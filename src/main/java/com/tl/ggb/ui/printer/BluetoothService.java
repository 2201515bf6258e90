package com.tl.ggb.ui.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tl.ggb.entity.EventMessage.BluePrinterMessage;
import com.tl.ggb.entity.EventMessage.BluePrinterStartMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

/**
 * Link to one Bluetooth receipt printer over an RFCOMM (serial port profile) socket. connect opens
 * the socket on a worker thread; once connected, bytes given to write go to the printer and a
 * reader thread notices when the link drops.
 * <p>
 * States (getState): 0 none, 2 connecting, 3 connected. Messages sent to the handler set with
 * setmHandler: 1 state change (arg1 = new state), 4 connected device (data "device_name",
 * "device_addr"), 6 connection lost, 7 unable to connect. On connect a
 * BluePrinterStartMessage is posted on EventBus (pending print jobs go out then); on a lost link a
 * BluePrinterMessage("请打开蓝牙") is posted.
 */
public class BluetoothService {

    /** Serial port profile, the service printers offer. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_CONNECTION_LOST = 6;
    public static final int MESSAGE_UNABLE_CONNECT = 7;

    public static final String DEVICE_NAME = "device_name";
    public static final String DEVICE_ADDR = "device_addr";

    private final BluetoothAdapter mAdapter;
    private Handler mHandler;
    private int mState = STATE_NONE;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;

    public BluetoothService(Context context) {
        mAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Sets the handler that gets the messages listed above; null stops them.
     */
    public synchronized void setmHandler(Handler handler) {
        mHandler = handler;
    }

    public synchronized int getState() {
        return mState;
    }

    private synchronized void setState(int state) {
        mState = state;
        if (mHandler != null) {
            mHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
        }
    }

    /**
     * Drops any current link and starts connecting to the device.
     */
    public synchronized void connect(BluetoothDevice device) {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
        setState(STATE_CONNECTING);
    }

    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device) throws IOException {
        ConnectedThread link = new ConnectedThread(socket);
        mConnectThread = null;
        mConnectedThread = link;
        link.start();
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(MESSAGE_DEVICE_NAME);
            Bundle bundle = new Bundle();
            String name = null;
            try {
                name = device.getName();
            } catch (SecurityException ignored) {
                // 没有蓝牙连接权限时不显示名称
            }
            bundle.putString(DEVICE_NAME, name);
            bundle.putString(DEVICE_ADDR, device.getAddress());
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        }
        setState(STATE_CONNECTED);
        EventBus.getDefault().post(new BluePrinterStartMessage("蓝牙已连接", "connected"));
    }

    /**
     * Closes the link and any connect attempt.
     */
    public synchronized void stop() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        setState(STATE_NONE);
    }

    /**
     * Sends bytes to the printer. Does nothing unless connected.
     */
    public void write(byte[] out) {
        ConnectedThread r;
        synchronized (this) {
            if (mState != STATE_CONNECTED || mConnectedThread == null) return;
            r = mConnectedThread;
        }
        r.write(out);
    }

    private void connectionFailed(ConnectThread failed) {
        synchronized (this) {
            // 已被新的 connect 或 stop 取消时不报告
            if (mConnectThread != failed) return;
            mConnectThread = null;
        }
        setState(STATE_NONE);
        Handler handler = mHandler;
        if (handler != null) handler.sendEmptyMessage(MESSAGE_UNABLE_CONNECT);
    }

    private void connectionLost(ConnectedThread lost) {
        synchronized (this) {
            // 已换成新的连接时不再报告旧连接
            if (mConnectedThread != lost) return;
            mConnectedThread = null;
        }
        setState(STATE_NONE);
        Handler handler = mHandler;
        if (handler != null) handler.sendEmptyMessage(MESSAGE_CONNECTION_LOST);
        EventBus.getDefault().post(new BluePrinterMessage("请打开蓝牙"));
    }

    /**
     * Opens the socket to the device; reports success through connected, failure through
     * connectionFailed.
     */
    private class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private BluetoothSocket socket;

        ConnectThread(BluetoothDevice device) {
            this.device = device;
            setDaemon(true);
        }

        @Override
        public void run() {
            try {
                if (mAdapter != null) mAdapter.cancelDiscovery();
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
            } catch (Exception e) {
                cancel();
                connectionFailed(this);
                return;
            }
            synchronized (BluetoothService.this) {
                if (mConnectThread != this) {
                    // 已被取消
                    cancel();
                    return;
                }
                try {
                    connected(socket, device);
                } catch (IOException e) {
                    cancel();
                    connectionFailed(this);
                }
            }
        }

        void cancel() {
            try {
                if (socket != null) socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Holds the open link: writes go to the socket in order on one writer thread (the caller never
     * waits on the printer), and the read loop ends when the link drops.
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private final InputStream in;
        private final OutputStream out;
        private final ExecutorService writer = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "bt-printer-write");
                t.setDaemon(true);
                return t;
            }
        });
        private volatile boolean cancelled;

        ConnectedThread(BluetoothSocket socket) throws IOException {
            this.socket = socket;
            this.in = socket.getInputStream();
            this.out = socket.getOutputStream();
            setDaemon(true);
        }

        @Override
        public void run() {
            byte[] buffer = new byte[256];
            try {
                // 打印机回传的状态字节不做处理，只用来发现断开
                while (in.read(buffer) != -1) {
                }
            } catch (IOException ignored) {
            }
            if (!cancelled) {
                connectionLost(ConnectedThread.this);
            }
        }

        void write(final byte[] bytes) {
            if (cancelled) return;
            try {
                writer.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (cancelled) return;
                        try {
                            out.write(bytes);
                            out.flush();
                        } catch (IOException e) {
                            // 写失败即连接已断，读线程不再重复报告
                            cancel();
                            connectionLost(ConnectedThread.this);
                        }
                    }
                });
            } catch (RejectedExecutionException ignored) {
                // 连接刚被关闭
            }
        }

        void cancel() {
            cancelled = true;
            writer.shutdown();
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
