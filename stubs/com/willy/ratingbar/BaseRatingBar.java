// Stand-in for willy SimpleRatingBar's BaseRatingBar (library not served): a row of 5 stars
// rated in whole stars by touch, reporting each change to its listener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Star rating view: 5 stars, rating 0 to 5 in steps of 1, set by touching or dragging over the
 * stars. No XML attributes are read.
 */
public class BaseRatingBar extends View {
    /**
     * Fixed at 5 stars here, while the library's rating bar reads its star count from XML and has
     * a setter for it.
     */
    private static final int NUM_STARS = 5;
    /**
     * Stars are drawn as plain paths in these two fixed colours, whereas the library draws filled
     * and empty star drawables that layouts can set.
     */
    private static final int FILLED = 0xFFFFB400;
    private static final int EMPTY = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = starWidth();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(w, h) / 2 * 0.9f;
        for (int i = 0; i < NUM_STARS; i++) {
            paint.setColor(i < rating ? FILLED : EMPTY);
            buildStar(getPaddingLeft() + w * i + w / 2, getPaddingTop() + h / 2, r);
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float w = starWidth();
                // Ratings are whole stars only: the library also supports fractional steps through
                // a step-size attribute, which this stub never reads.
                int stars = w <= 0 ? 0 : (int) Math.ceil((event.getX() - getPaddingLeft()) / w);
                changeRating(Math.max(0, Math.min(NUM_STARS, stars)));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void changeRating(float newRating) {
        if (newRating == rating) return;
        rating = newRating;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, true);
    }

    private float starWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
    }

    // 五角星路径
    private void buildStar(float cx, float cy, float r) {
        star.reset();
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 2 + i * Math.PI / 5;
            float rr = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (rr * Math.cos(a));
            float y = cy - (float) (rr * Math.sin(a));
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    /**
     * Told of every rating change.
     */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
