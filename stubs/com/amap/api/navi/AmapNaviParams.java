// Stand-in for AMap navi's AmapNaviParams (navigation not available): start, waypoints, end and mode of a route page.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    public final Poi start;
    public final List<Poi> ways;
    public final Poi end;
    public final AmapNaviType type;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType type) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.type = type;
    }
}
