// Stand-in for AMap location's AMapLocationListener (location device not available): receives fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
