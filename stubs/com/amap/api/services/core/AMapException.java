// Stand-in for AMap search's AMapException (search host not available): result codes of searches.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
