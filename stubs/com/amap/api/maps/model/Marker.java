// Stand-in for AMap's Marker (map renderer not available): a marker's position, info window and animation state.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;

/**
 * {@link #startAnimation()} reports {@code onAnimationStart} on the next main-loop turn and
 * {@code onAnimationEnd} after the animation's duration.
 */
public final class Marker {
    public final MarkerOptions options;
    private final InfoWindowHost host;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LatLng position;
    private Animation animation;
    private Animation.AnimationListener animationListener;

    /** The map side of info windows. */
    public interface InfoWindowHost {
        void showInfoWindow(Marker marker);
    }

    public Marker(MarkerOptions options, InfoWindowHost host) {
        this.options = options;
        this.host = host;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setVisible(boolean visible) {
    }

    /** Takes the marker off the map; nothing is drawn here, so there is nothing to take away. */
    public void remove() {
    }

    public void showInfoWindow() {
        if (host != null) host.showInfoWindow(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    public boolean startAnimation() {
        final Animation a = animation;
        if (a == null) return false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (animationListener != null) animationListener.onAnimationStart();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (animationListener != null) animationListener.onAnimationEnd();
            }
        }, a.getDuration());
        return true;
    }
}
