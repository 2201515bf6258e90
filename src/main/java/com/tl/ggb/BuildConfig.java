package com.tl.ggb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bralera.app.ggb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 182;
  public static final String VERSION_NAME = "1.82";
  public static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";
  public static final String isDebug = "1";
  public static final String open = "1";
}
