// Stand-in for AMap navi's AMapCalcRouteResult (navigation not available): only a parameter type of the navigation callbacks.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
