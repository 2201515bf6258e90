// Stand-in for AMap navi's AmapNaviType (navigation not available): the travel mode of a route page.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
