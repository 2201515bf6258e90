/*
 * Process-wide setup for the app: onCreate stores the Application as a static context, and
 * initThirdService later starts a background thread. That thread configures third-party SDKs, the
 * OkGo HTTP client, the request signing salt, logging and crash handling. The static helpers share
 * mAppContext and the lazily cached debuggable flag, so initThirdService must run only after
 * onCreate has set the context. Nothing waits for that thread, so code that uses OkGo,
 * SignUtils.salt or the log settings right after the call may still find them unset.
 */
package com.tl.ggb.app;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Process;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.tencent.bugly.Bugly;
import com.tl.ggb.R;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.LoggerInterceptor;
import com.tl.ggb.utils.MediaLoader;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.constants.UserData;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.vondear.rxtool.RxTool;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class Gapplication extends Application {
    /**
     * Set once in onCreate; every static initializer below reads it, and casts it to Application
     * where a library needs one.
     */
    public static Context mAppContext;

    public static Context getAppContext() {
        return mAppContext;
    }

    /**
     * Boxed so that null can mean "not yet computed"; isDebug() fills it on first use and reuses
     * it afterwards.
     */
    private static Boolean isDebug;
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any call to initThirdService or isDebug(), because both dereference
        // this field.
        mAppContext=this;
        initDoraemon();
    }

    public static void initThirdService(){
            // The work runs on a separate, unjoined thread, so the steps below finish at some
            // unspecified time after initThirdService has already returned to its caller.
            new Thread() {
                public void run() {
                    super.run();
                    // Lowers the priority of this worker thread only, so SDK setup competes less
                    // with the UI thread.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    /**
                     * rxtool初始化
                     */
                    RxTool.init(mAppContext);
                    /**
                     * 初始化侧滑返回管理
                     */
                    QMUISwipeBackActivityManager.init(((Application)mAppContext));
                    /**
                     * 初始化okgo网络请求
                     */
                    initOkGo();
                    /**
                     * 初始化用户信息
                     */
                    UserData.getInstance().initUserData(mAppContext);
                    /**
                     * 设置umeng
                     */
                    UMConfigure.init(mAppContext, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
                    PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

                    /**
                     * 初始Album
                     */
                    Album.initialize(AlbumConfig.newBuilder(mAppContext)
                            .setAlbumLoader(new MediaLoader())
                            .build());
                    /**
                     * 设置Bugly
                     */
                    Bugly.init(mAppContext, "YOUR_BUGLY_APP_ID", false);

                    /**
                     * 设置极光推送
                     */
                    JPushInterface.setDebugMode(true);
                    JPushInterface.init(mAppContext);
                    /**
                     * 初始化sign盐值
                     */
                    initRelease();
                    /**
                     * 初始化日志
                     */
                    initLog();
                    /**
                     * 初始化捕获异常
                     */
                    initCrash();
                    // Written last, so seeing this line in the log shows that every step above
                    // completed without throwing.
                    AppLogMessageUtil.w("initThirdService=================");
                }

            }.start();
    }

    /**
     * Reads a system memory snapshot and logs it; availMem is in bytes, so shifting right by 10
     * gives kilobytes, e.g. 3,145,728 bytes prints as 3072k.
     */
    private void displayBriefMemory() {
        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        LogUtils.i("Application", "系统剩余内存:" + (info.availMem >> 10) + "k");
        LogUtils.i("Application", "系统是否处于低内存运行：" + info.lowMemory);
        LogUtils.i("Application", "当系统剩余内存低于" + info.threshold + "时就看成低内存运行");
    }

    /**
     * Sets the static salt that SignUtils reads; it runs on the init thread after initOkGo, so
     * requests made before this point cannot rely on it.
     */
    private static void initRelease(){
        if (isDebug()){
            SignUtils.salt="YOUR_SIGN_SALT";
        }else {
            SignUtils.salt="YOUR_SIGN_SALT";
        }
    }


    /**
     * Builds an ongoing notification that the user cannot swipe away. On Android 8.0 and later a
     * channel id is attached, and that id must name an existing channel for the notification to
     * appear.
     */
    private static Notification getNotification() {
        Notification.Builder builder = new Notification.Builder(mAppContext)
                .setSmallIcon(R.drawable.app_icon_green)
                .setContentTitle("逛逛吧")
                .setContentText("逛逛吧正在为您服务")
                .setOngoing(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("serviceid");
        }
        return builder.build();
    }

    /**
     * Enables logging and console output only in debuggable builds. File output stays off, every
     * level from verbose up passes both filters, and ArrayList arguments are printed through the
     * added formatter. The resulting configuration is then logged itself, which shows only when
     * the switch is on.
     */
    public static void initLog() {
        LogUtils.Config config = LogUtils.getConfig()
                .setLogSwitch(isDebug())
                .setConsoleSwitch(isDebug())
                .setGlobalTag(null)
                .setLogHeadSwitch(true)
                .setLog2FileSwitch(false)
                .setDir("")
                .setFilePrefix("")
                .setFileExtension(".log")
                .setBorderSwitch(true)
                .setSingleTagSwitch(true)
                .setConsoleFilter(LogUtils.V)
                .setFileFilter(LogUtils.V)
                .setStackDeep(1)
                .setStackOffset(0)
                .setSaveDays(3)
                .addFormatter(new LogUtils.IFormatter<ArrayList>() {
                    @Override
                    public String format(ArrayList list) {
                        return "LogUtils Formatter ArrayList { " + list.toString() + " }";
                    }
                })
                .setFileWriter(null);
        LogUtils.i(config.toString());
    }

    /**
     * OkGo初始化
     */
    private static void initOkGo(){
        // Both branches keep cookies in memory only and retry a failed request twice. The
        // debuggable branch logs full request and response bodies, while the other adds
        // LoggerInterceptor and sets explicit read, write and connect timeouts.
        if (isDebug()){
            //log打印
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //log相关
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
            loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
            builder.addInterceptor(loggingInterceptor);
            builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));                 //使用内存保持cookie，app退出后，cookie消失
            OkGo.getInstance().init((Application) mAppContext)                         //必须调用初始化
                    .setOkHttpClient(builder.build())                           //建议设置OkHttpClient，不设置会使用默认的
                    .setRetryCount(2);
        }else{
            //log打印
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //log相关
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);        //log打印级别，决定了log显示的详细程度
            loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
            builder.addInterceptor(loggingInterceptor);
            builder.addInterceptor(new LoggerInterceptor(false));
            //超时时间设置，默认60秒
            builder.readTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);      //全局的读取超时时间
            builder.writeTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);     //全局的写入超时时间
            builder.connectTimeout(OkGo.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS);   //全局的连接超时时间
            builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));                 //使用内存保持cookie，app退出后，cookie消失
            OkGo.getInstance().init((Application) mAppContext)                         //必须调用初始化
                    .setOkHttpClient(builder.build())                           //建议设置OkHttpClient，不设置会使用默认的
                    .setRetryCount(2);
        }

    }

    /**
     * 初始化异常捕获
     */
    private static void initCrash(){
        // Any uncaught crash is logged and the app is then relaunched instead of being left
        // closed.
        CrashUtils.init(new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(String crashInfo, Throwable e) {
                LogUtils.e(crashInfo);
                AppUtils.relaunchApp();
            }
        });
    }

    /**
     * 获取是否调试模式
     * @return
     */
    private static boolean isDebug() {
        // Follows the debuggable flag of the installed app, so initOkGo, initRelease and initLog
        // take their debug branch only in debuggable builds.
        if (isDebug == null) {
            // FLAG_DEBUGGABLE is a bit mask, so a non-zero AND result means the bit is set in the
            // manifest flags.
            isDebug = (mAppContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return isDebug;
    }

    private static void initDoraemon() {
    }


    private void initLeakCanary() {
    }
}
