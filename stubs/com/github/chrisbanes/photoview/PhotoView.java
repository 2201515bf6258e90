// Stand-in for chrisbanes PhotoView (library not served): an ImageView that fits its picture and
// toggles a 2x zoom around the tapped point on double tap.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Zoomable image view: FIT_CENTER by default, double tap zooms in to 2x and back.
 */
public class PhotoView extends ImageView {
    private static final float ZOOM = 2f;
    private final GestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                boolean zoomed = getScaleX() > 1f;
                setPivotX(e.getX());
                setPivotY(e.getY());
                setScaleX(zoomed ? 1f : ZOOM);
                setScaleY(zoomed ? 1f : ZOOM);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
