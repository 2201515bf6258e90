/*
 * Draws five stars, each as a grey path with an orange copy clipped to its filled part, so a mark
 * of 3.5 shows three full stars and half of the fourth. onMeasure sizes the bar from starSize and
 * starPadding. onTouchEvent turns the touch's x into a half-step mark and tells the listener, and
 * setStarMark clamps the mark and redraws. buildStar refills one shared path for each star on
 * every draw.
 */
package com.tl.ggb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A five-star rating bar drawn with paths. A touch sets the mark in half-star steps from 0.5 to 5;
 * setStarMark takes any value in 0..5 and shows the fraction. Touch is on by default and can be
 * switched off for read-only bars.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    /**
     * Star edge in pixels, 16dp rounded to the nearest pixel.
     */
    private final int starSize;
    /**
     * Gap in pixels between neighbouring stars, 4dp rounded to the nearest pixel.
     */
    private final int starPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Kept within 0..5, because setStarMark is its only writer.
     */
    private float starMark = 0F;
    private boolean enableTouch = true;
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Example: a density of 2 gives 32 px stars and 8 px gaps, a bar 5 * 32 + 4 * 8 = 192 px
        // wide before padding.
        starSize = (int) (16 * density + 0.5F);
        starPadding = (int) (4 * density + 0.5F);
    }

    /**
     * Sets the shown mark, limited to 0..5. The listener is not told; only touches reach it.
     */
    public void setStarMark(float mark) {
        // Example: 7 becomes 5 and -1 becomes 0.
        starMark = Math.max(0F, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setEnableTouch(boolean enableTouch) {
        // When false, touches get View's default handling and only setStarMark changes the mark.
        this.enableTouch = enableTouch;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars plus four gaps plus padding; resolveSize lets an exact or at-most width or
        // height from the parent win.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableTouch) {
            // View's default handling, so no touch changes the mark.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // 按半颗星取整，至少半颗
                float x = event.getX() - getPaddingLeft();
                // Star width including its gap is the step: with 32 px stars and 8 px gaps, an x
                // of 100 gives 100 / 40 = 2.5.
                float stars = x / (starSize + starPadding);
                // Doubling, rounding up and halving gives the next half star: 2.5 stays 2.5, 2.25
                // becomes ceil(4.5) / 2 = 2.5, and 0.25 becomes 0.5.
                float mark = (float) Math.ceil(stars * 2) / 2F;
                // A touch at or left of the first star still gives 0.5, and one past the last star
                // gives 5.
                mark = Math.max(0.5F, Math.min(STAR_COUNT, mark));
                // The listener is called only on a change, so moving within the same half star
                // does not repeat it.
                if (mark != starMark) {
                    setStarMark(mark);
                    if (onStarChangeListener != null) {
                        onStarChangeListener.onStarChange(starMark);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // performClick on release keeps click listeners and accessibility working for
                    // this custom touch handling.
                    performClick();
                }
                // Returning true claims the gesture so MOVE and UP keep arriving; other actions
                // such as CANCEL fall through to the default.
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (starSize + starPadding);
            buildStar(left, top);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(starPath, paint);
            // Share of star i to colour: a mark of 3.5 gives 1 for stars 0 to 2, 0.5 for star 3,
            // and 0 for star 4, which is skipped.
            float fill = Math.max(0F, Math.min(1F, starMark - i));
            if (fill > 0F) {
                canvas.save();
                // The clip keeps only the left share of the star's square, so the orange copy
                // covers just that part of the grey star.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(0xFFFFAA00);
                canvas.drawPath(starPath, paint);
                // restore drops the clip before the next star is drawn.
                canvas.restore();
            }
        }
    }

    /**
     * Puts a five-pointed star filling the square at (left, top) into starPath.
     */
    private void buildStar(float left, float top) {
        starPath.reset();
        float r = starSize / 2F, inner = r * 0.382F;
        float cx = left + r, cy = top + r;
        // Ten corners alternate between the outer radius (even p) and the inner radius (odd p), 36
        // degrees apart.
        for (int p = 0; p < 10; p++) {
            // Starting at minus 90 degrees puts the first corner straight up, since canvas y grows
            // downward.
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float radius = p % 2 == 0 ? r : inner;
            float px = cx + (float) (radius * Math.cos(angle));
            float py = cy + (float) (radius * Math.sin(angle));
            if (p == 0) starPath.moveTo(px, py);
            else starPath.lineTo(px, py);
        }
        starPath.close();
    }

    /**
     * Told the new mark whenever a touch changes it.
     */
    public interface OnStarChangeListener {
        /**
         * Gets the clamped mark after a touch has changed it.
         */
        void onStarChange(float mark);
    }
}
