// Stand-in for AMap's MarkerOptions (map renderer not available): how a new marker looks.
package com.amap.api.maps.model;

public final class MarkerOptions {
    public float anchorU = 0.5f;
    public float anchorV = 1f;
    public BitmapDescriptor icon;
    public boolean flat;
    public boolean gps;

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    /**
     * Only stored; AMap instead converts a GPS position to its own coordinates.
     */
    public MarkerOptions setGps(boolean gps) {
        this.gps = gps;
        return this;
    }
}
