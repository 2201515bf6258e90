// Stand-in for AMap navi's AMapNavi (navigation not available): route strategy flags.
package com.amap.api.navi;

public class AMapNavi {

    /**
     * Packs the five route preferences into one strategy value, one bit each in argument order
     * (congestion = 1, avoid toll = 2, avoid highway = 4, prefer highway = 8, multiple routes = 16).
     */
    public int strategyConvert(boolean congestion, boolean avoidCost, boolean avoidHighway,
                               boolean prioritiseHighway, boolean multipleRoute) {
        return (congestion ? 1 : 0) | (avoidCost ? 2 : 0) | (avoidHighway ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }
}
