// Stand-in for AMap navi's NaviInfo (navigation not available): only a parameter type of the navigation callbacks.
package com.amap.api.navi.model;

public class NaviInfo {
}
