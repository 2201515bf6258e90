package com.tl.ggb;

public final class Manifest {
  public static final class permission {
    /**
     * The name is prefixed with the application id com.bralera.app.ggb, the same as
     * BuildConfig.APPLICATION_ID.
     */
    public static final String JPUSH_MESSAGE = "com.bralera.app.ggb.permission.JPUSH_MESSAGE";
  }
}
