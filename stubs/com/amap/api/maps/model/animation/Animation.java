// Stand-in for AMap's marker Animation (map renderer not available): duration and listener type of a marker animation.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    private long duration = 500;

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
