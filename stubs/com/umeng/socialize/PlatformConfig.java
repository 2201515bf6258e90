// Stand-in for UMeng share's PlatformConfig (share host not available): records the WeChat app id and secret.
package com.umeng.socialize;

public class PlatformConfig {
    public static volatile String weixinAppId;
    public static volatile String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
