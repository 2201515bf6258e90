// Stand-in for AMap's BitmapDescriptor (map renderer not available): names the image of a marker.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
