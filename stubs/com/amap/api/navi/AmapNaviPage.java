// Stand-in for AMap navi's AmapNaviPage (navigation not available): records the route page asked for; no page opens.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    /** The last route page asked for, or null. */
    public volatile AmapNaviParams lastParams;
    public volatile INaviInfoCallback lastCallback;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastParams = params;
        lastCallback = callback;
    }
}
