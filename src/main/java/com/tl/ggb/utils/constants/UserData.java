package com.tl.ggb.utils.constants;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.app.Gapplication;
import com.tl.ggb.entity.EventMessage.BluePrinterConnect;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.entity.remoteEntity.RiderInfoEntity;
import com.tl.ggb.service.RiderService;
import com.tl.ggb.utils.http.ReqUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The logged-in user: login flag, token (user key), id, phone/user name, shop uuid, take-out shop
 * id and the cached real-name record, kept in the SharedPreferences file "user_data" so they
 * survive restarts. Also holds the in-memory queue of Wi-Fi print jobs that MainActivity works
 * through, and restarts the rider location service for a rider whose order switch is on.
 */
public class UserData {
    private static final String TAG = "UserData";
    private static final String SP_NAME = "user_data";
    private static final String KEY_LOGIN = "isLogin";
    private static final String KEY_USER_KEY = "userKey";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_SHOP_ID = "shopId";
    private static final String KEY_REAL_NAME = "realName";

    private static final String RIDER_INFO_URL = "https://api.rider.example/app/tkMan/get";
    private static final String RIDER_SOCKET_URL = "https://api.rider.example/app/tk/order/approve";

    private static volatile UserData instance;

    private SharedPreferences sp;
    private volatile boolean login;
    private volatile String userKey = "";
    private volatile String userId = "";
    private volatile String userName = "";
    private volatile String uuid = "";
    private volatile String shopId = "";
    private volatile RealNameCommonEntity realName;
    /** 待打印的 WiFi 打印任务（全局变量，只在内存中） */
    private List<BluePrinterConnect> printerMsg;

    private UserData() {
    }

    /**
     * The single instance. It reads the stored user the first time, if the application context
     * is already known; {@link #initUserData(Context)} reads it again.
     */
    public static UserData getInstance() {
        if (instance == null) {
            synchronized (UserData.class) {
                if (instance == null) {
                    UserData data = new UserData();
                    Context context = Gapplication.getAppContext();
                    if (context != null) {
                        data.load(context);
                    }
                    instance = data;
                }
            }
        }
        return instance;
    }

    /**
     * (Re)reads the stored user from SharedPreferences.
     */
    public void initUserData(Context context) {
        if (context != null) {
            load(context);
        }
    }

    private synchronized void load(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        login = sp.getBoolean(KEY_LOGIN, false);
        userKey = sp.getString(KEY_USER_KEY, "");
        userId = sp.getString(KEY_USER_ID, "");
        userName = sp.getString(KEY_USER_NAME, "");
        uuid = sp.getString(KEY_UUID, "");
        shopId = sp.getString(KEY_SHOP_ID, "");
        realName = null;
        String realJson = sp.getString(KEY_REAL_NAME, null);
        if (!TextUtils.isEmpty(realJson)) {
            try {
                realName = JSON.parseObject(realJson, RealNameCommonEntity.class);
            } catch (RuntimeException e) {
                Log.w(TAG, "stored real-name record unreadable", e);
            }
        }
    }

    private SharedPreferences prefs() {
        if (sp == null) {
            Context context = Gapplication.getAppContext();
            if (context != null) {
                sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            }
        }
        return sp;
    }

    private void save(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public boolean isLogin() {
        return login;
    }

    public synchronized void setLogin(boolean login) {
        this.login = login;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_LOGIN, login).apply();
        }
    }

    /**
     * 登录令牌，请求时作为 token 传给服务器
     */
    public String getUserKey() {
        return userKey;
    }

    public synchronized void setUserKey(String userKey) {
        this.userKey = userKey == null ? "" : userKey;
        save(KEY_USER_KEY, this.userKey);
    }

    public String getUserId() {
        return userId;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
        save(KEY_USER_ID, this.userId);
    }

    /**
     * 用户名（手机号）
     */
    public String getUserName() {
        return userName;
    }

    public synchronized void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
        save(KEY_USER_NAME, this.userName);
    }

    /**
     * 商家 uuid（收款码、红包码用）
     */
    public String getUuid() {
        return uuid;
    }

    public synchronized void setUuid(String uuid) {
        this.uuid = uuid == null ? "" : uuid;
        save(KEY_UUID, this.uuid);
    }

    /**
     * 外卖店铺 id
     */
    public String getShopId() {
        return shopId;
    }

    public synchronized void setShopId(String shopId) {
        this.shopId = shopId == null ? "" : shopId;
        save(KEY_SHOP_ID, this.shopId);
    }

    /**
     * The cached real-name record. Before one has been loaded this is an empty record (not
     * verified), so the real-name gates ask the user to verify.
     */
    public RealNameCommonEntity getRealName() {
        RealNameCommonEntity entity = realName;
        if (entity == null || entity.getBody() == null) {
            entity = new RealNameCommonEntity();
            entity.setBody(new RealNameCommonEntity.BodyBean());
        }
        return entity;
    }

    public synchronized void setRealName(RealNameCommonEntity realName) {
        this.realName = realName;
        save(KEY_REAL_NAME, realName == null ? null : JSON.toJSONString(realName));
    }

    public List<BluePrinterConnect> getPrinterMsg() {
        return printerMsg;
    }

    /**
     * Keeps a copy of the print queue, so a new MainActivity can pick it up.
     */
    public synchronized void setPrinterMsg(List<BluePrinterConnect> printerMsg) {
        this.printerMsg = printerMsg == null ? null : new ArrayList<>(printerMsg);
    }

    /**
     * 退出登录时清除推送标签
     */
    public void deleteTage(Context context, String userId) {
        Log.i(TAG, "clear push tags of user " + userId);
        // 1 与设置标签时的序号相同
        JPushInterface.cleanTags(context, 1);
    }

    /**
     * Forgets the user: every stored value, the cached real-name record and the print queue.
     */
    public synchronized void clear() {
        login = false;
        userKey = "";
        userId = "";
        userName = "";
        uuid = "";
        shopId = "";
        realName = null;
        printerMsg = null;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().clear().apply();
        }
    }

    /**
     * Restarts the rider location service (RiderService) when the logged-in user is a rider whose
     * order switch is on: reads the rider info (order switch, area), asks for the socket address
     * and starts the service with {@code socketAddress + areaId + "/" + token}, as the rider home
     * page does when the rider starts taking orders. Users who are not riders get an error reply
     * and nothing is started.
     */
    public void startRiderService(Context context) {
        if (!isLogin() || TextUtils.isEmpty(getUserKey())) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        final String token = getUserKey();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        ReqUtils.getInstance().sendReq(map, RIDER_INFO_URL, HttpMethod.POST, 0, RiderInfoEntity.class,
                new ReqUtils.RequestCallBack<RiderInfoEntity>() {
                    @Override
                    public void onSuccess(RiderInfoEntity data, int requestCode) {
                        if (data == null || data.getBody() == null || !data.getBody().isOrderSwitch()) {
                            return;
                        }
                        requestSocketAddress(appContext, token, "" + data.getBody().getAreaId());
                    }

                    @Override
                    public void onError(String msg, int requestCode) {
                        Log.i(TAG, "no rider service: " + msg);
                    }
                });
    }

    private void requestSocketAddress(final Context context, final String token, final String areaId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("areaId", areaId);
        ReqUtils.getInstance().sendReq(map, RIDER_SOCKET_URL, HttpMethod.POST, 1, CodeEntity.class,
                new ReqUtils.RequestCallBack<CodeEntity>() {
                    @Override
                    public void onSuccess(CodeEntity data, int requestCode) {
                        if (data == null || TextUtils.isEmpty(data.getBody())) {
                            return;
                        }
                        String socketAddress;
                        try {
                            socketAddress = new JSONObject(data.getBody()).optString("socketAddress");
                        } catch (JSONException e) {
                            Log.w(TAG, "socket address unreadable", e);
                            return;
                        }
                        if (TextUtils.isEmpty(socketAddress)) {
                            return;
                        }
                        Intent intent = new Intent(context, RiderService.class);
                        intent.putExtra(RiderService.SOCKET_ADDRESS, socketAddress + areaId + "/" + token);
                        ContextCompat.startForegroundService(context, intent);
                    }

                    @Override
                    public void onError(String msg, int requestCode) {
                        Log.i(TAG, "rider socket address not given: " + msg);
                    }
                });
    }
}
