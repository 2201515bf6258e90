// Stand-in for AMap navi's INaviInfoCallback (navigation not available): callbacks of the route page.
package com.amap.api.navi;

import android.view.View;

public interface INaviInfoCallback {
    void onStopSpeaking();

    void onReCalculateRoute(int type);

    void onExitPage(int type);

    void onStrategyChanged(int strategy);

    View getCustomNaviBottomView();

    View getCustomMiddleView();

    void onArriveDestination(boolean isEmulator);

    View getCustomNaviView();

    void onMapTypeChanged(int type);

    void onNaviDirectionChanged(int direction);

    void onDayAndNightModeChanged(int mode);

    void onBroadcastModeChanged(int mode);

    void onScaleAutoChanged(boolean auto);
}
