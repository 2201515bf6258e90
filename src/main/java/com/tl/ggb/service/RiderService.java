/*
 * Keeps a rider's location reporting alive as a foreground service. onStartCommand reads a
 * WebSocket address from the start intent and connects; each server message whose JSON type is 1
 * triggers one location fix, which is sent back over the socket with the user's token. A close or
 * error schedules a reconnect five seconds later on the main-thread handler, and the blocking
 * reconnect runs on a new thread. While a socket client still exists, onDestroy restarts the
 * service with the same address; the servicestop broadcast clears the client first, so it ends the
 * service without a restart.
 */
package com.tl.ggb.service;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tl.ggb.R;
import com.tl.ggb.utils.constants.UserData;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 骑手上线的服务
 */

public class RiderService extends Service implements AMapLocationListener {

    private static final String Tag = "RiderService";
    private AMapLocationClient mLocationClient;

    /**
     * Intent extra key holding the WebSocket URI; onDestroy puts the saved address back under it
     * when restarting.
     */
    public static final String SOCKET_ADDRESS = "socket_address";
    /**
     * Broadcast action that closes the socket and stops the service, registered in onCreate.
     */
    public static final String ServiceStop = "servicestop";

    private String socketAddress;
    private WebSocketClient mWebClient;
    public static String log = "开始：";

    private NotificationManager notificationManager;
    /**
     * The same id creates the channel in onStartCommand and tags the foreground notification, so
     * the two must match.
     */
    private String channelId = "serviceid";
    private String channelName = "逛逛吧";

    /**
     * Reconnect delays are posted here on the main thread; removeCallbacksAndMessages(null) on it
     * clears every pending attempt.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reused for each location upload and cleared first, so no key from an earlier upload
     * survives.
     */
    private HashMap<String, String> param = new HashMap<String, String>();

    @Override
    public void onCreate() {
        super.onCreate();

        //注册广播
        registerBroadcastReciver();

    }

    private Notification getNotification() {

        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.app_icon_green)
                .setContentTitle("逛逛吧")
                .setContentText("逛逛吧更新您的位置，以便派单")
                .setOngoing(true);
        // On Android 8.0 and later the channel must already exist; onStartCommand creates it
        // before calling this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        return builder.build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, which carries no
        // address, so the service stops.
        if (intent == null)
        {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Foreground starts before the address check, since a service started with
        // startForegroundService must call startForeground promptly even if it then stops.
        startForeground(996, getNotification());//开启前台
        socketAddress = intent.getStringExtra(SOCKET_ADDRESS);
        // Without an address there is nothing to connect to, so the service stops after entering
        // the foreground.
        if (TextUtils.isEmpty(socketAddress)) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        initWebSocket(socketAddress);
        return START_STICKY;
    }

    /**
     * 开启WebSocket连接
     */
    public void initWebSocket(final String mAddress) {
        // Only one client is kept: an earlier one is closed and dropped before the new one is
        // built.
        if (mWebClient != null) {
            mWebClient.close();
            mWebClient = null;
        }
        Log.e("mAddress", mAddress);
        try {
            mWebClient = new WebSocketClient(new URI(mAddress)) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    RiderService.this.writeLog("open->" + handshakedata.getHttpStatus());
                }

                @Override
                public void onMessage(String message) {
                    RiderService.this.writeLog("onMessage->" + message);
                    handleServerMessage(message);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    RiderService.this.writeLog("onClose->" + code + " " + reason + " " + remote);
                    // Both onClose and onError call reconnectClient; because it clears pending
                    // callbacks first, a close followed by an error schedules a single attempt.
                    reconnectClient();

                }

                @Override
                public void onError(Exception ex) {
                    RiderService.this.writeLog("onError->" + ex.getMessage());
                    reconnectClient();
                }

            };
            // The library takes this in seconds, so a connection that stays unresponsive for 180
            // seconds is closed.
            mWebClient.setConnectionLostTimeout(180);
            // connect does not block; the handshake runs on the library's own thread.
            mWebClient.connect();
        } catch (URISyntaxException e) {
            // A malformed address leaves mWebClient null, so later sends and reconnects do
            // nothing.
            e.printStackTrace();
        }
    }

    /**
     * 回调消息的处理!
     *
     * @param msg
     */
    private void handleServerMessage(String msg) {
        if (!msg.isEmpty()) {
            writeLog(msg);
            try {
                JSONObject jsonObject = new JSONObject(msg);
                // optInt gives 0 when type is missing or not a number, so only an explicit type 1
                // asks for a location.
                if (jsonObject.optInt("type") == 1) {
                    //开启自动定位
                    initLocation();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 发送消息到服务器
     *
     * @param msg
     */
    public void sendMessageToServer(String msg) {
        // Messages are dropped, not queued, while the socket is absent or not open.
        if (null != mWebClient && mWebClient.isOpen()) {
            mWebClient.send(msg);
            writeLog("sendMessageToService---->" + msg);
        }
    }


    /**
     * 断开重连
     */
    private void reconnectClient() {
        // Any earlier scheduled attempt is cancelled, so only the latest close or error leads to a
        // reconnect five seconds later.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The client is read when the delay ends, not when it was scheduled; if the
                // service cleared it meanwhile, nothing is retried.
                final WebSocketClient client = mWebClient;
                if (client == null) return;
                // The blocking calls wait for the handshake, so they run off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A client that never connected uses connectBlocking and a closing or
                            // closed one uses reconnectBlocking; an open client is left alone.
                            if (client.getReadyState().equals(WebSocket.READYSTATE.NOT_YET_CONNECTED)) {
                                try {
                                    client.connectBlocking();
                                } catch (IllegalStateException e) {
                                    // The library throws IllegalStateException if connect is
                                    // called twice on one client; that case is only logged.
                                    e.printStackTrace();
                                }
                            } else if (client.getReadyState().equals(WebSocket.READYSTATE.CLOSING) ||
                                    client.getReadyState().equals(WebSocket.READYSTATE.CLOSED)) {
                                client.reconnectBlocking();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }, 5000);

    }


    private void initLocation() {
        try {
            // The client and its options are built once and reused for every later type-1 request.
            if (mLocationClient == null) {
                //定位初始化
                mLocationClient = new AMapLocationClient(getApplicationContext());
                mLocationClient.setLocationListener(RiderService.this);
                //设置定位参数
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setNeedAddress(true);
                option.setInterval(10000);//10秒定位一次
                // With once-location set, each startLocation call gives one fix and then stops, so
                // each type-1 message yields one report.
                option.setOnceLocation(true);//执行一次
                mLocationClient.setLocationOption(option);
            }
            //未点亮屏幕上传最后上传坐标
            if (isScreenOff(this)) {
                if (mLocationClient.getLastKnownLocation() != null) {
                    updateLocation("" + mLocationClient.getLastKnownLocation().getLongitude(), "" + mLocationClient.getLastKnownLocation().getLatitude());
                }
            } else {
                mLocationClient.startLocation();//开始定位
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        //退出时如果仍有连接,关闭连接并重新开启服务
        if (mLocationClient != null) mLocationClient.stopLocation();//关闭定位上传
        // A surviving client means the service is ending without the stop broadcast, so it
        // restarts itself as a foreground service with the saved address.
        if (mWebClient != null) {
            mWebClient.close();
            mWebClient = null;
            Intent intent = new Intent(this, RiderService.class);
            intent.putExtra(SOCKET_ADDRESS, socketAddress);
            ContextCompat.startForegroundService(this, intent);//开启前台服务
        }
        unregisterReceiver(mBroadcastReceiver);
        // Removes the foreground notification along with any other notification this app posted.
        if (notificationManager != null) notificationManager.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        writeLog(" 定位结束  " + aMapLocation.getErrorCode() + "  " + aMapLocation.getErrorInfo());
        // Error code 0 means success; on failure the last known position is sent instead, and
        // nothing at all if none exists.
        if (aMapLocation.getErrorCode() == 0) {
            updateLocation("" + aMapLocation.getLongitude(), "" + aMapLocation.getLatitude());
        } else {
            //定位失败处理
            if (mLocationClient.getLastKnownLocation() != null) {
                updateLocation("" + mLocationClient.getLastKnownLocation().getLongitude(), "" + mLocationClient.getLastKnownLocation().getLatitude());
            }
        }
    }

    /**
     * 上传位置信息
     */
    private void updateLocation(String longitude, String latitude) {
        // Uploads need a logged-in user, since the user's token goes into the message.
        if (UserData.getInstance() == null) return;
        if (!UserData.getInstance().isLogin()) return;
        param.clear();
        param.put("type", "1");
        param.put("token", UserData.getInstance().getUserKey());
        param.put("lng", longitude);//经度
        param.put("lat", latitude);//纬度
        // Sends a JSON object with type, token, lng and lat as strings, for example lng "120.15"
        // and lat "30.28".
        sendMessageToServer(new JSONObject(param).toString());
    }

    /**
     * 注册广播接收
     */
    public void registerBroadcastReciver() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(RiderService.ServiceStop);
        registerReceiver(mBroadcastReceiver, mFilter);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction().equals(ServiceStop)) {
                    // The client is nulled before stopSelf, so onDestroy sees no client and does
                    // not restart the service.
                    if (mWebClient != null) {
                        mWebClient.close();
                        mWebClient = null;
                    }
                    stopSelf();//停止服务
                }

            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    private void writeLog(String msg) {
        Log.e(Tag, msg);
    }

    /**
     * @param context
     * @return true    锁屏   放开键盘
     * false   亮屏   输入键盘
     */
    public static boolean isScreenOff(Context context) {
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // True while the keyguard restricts input, so a lit but locked screen also counts as off.
        return mKeyguardManager.inKeyguardRestrictedInputMode();
    }
}
