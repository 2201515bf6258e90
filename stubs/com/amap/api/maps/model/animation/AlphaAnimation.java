// Stand-in for AMap's AlphaAnimation (map renderer not available): a fade of a marker.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {
    public final float fromAlpha;
    public final float toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }
}
