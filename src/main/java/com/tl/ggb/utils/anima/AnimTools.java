package com.tl.ggb.utils.anima;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Small view animations.
 */
public class AnimTools {

    /**
     * A horizontal shake: the view swings left and right by {@code shakeDelta} px, dying out, and
     * ends where it started. The caller starts the returned animator.
     */
    public static ObjectAnimator shakeKeyframe(View view, int shakeDelta, int duration) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.10f, -shakeDelta),
                Keyframe.ofFloat(.26f, shakeDelta),
                Keyframe.ofFloat(.42f, -shakeDelta),
                Keyframe.ofFloat(.58f, shakeDelta),
                Keyframe.ofFloat(.74f, -shakeDelta / 2f),
                Keyframe.ofFloat(.90f, shakeDelta / 2f),
                Keyframe.ofFloat(1f, 0));
        return ObjectAnimator.ofPropertyValuesHolder(view, holder).setDuration(duration);
    }
}
