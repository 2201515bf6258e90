// Stand-in for coorchice SuperTextView (library not served): a TextView that draws a rounded
// 1dp border in the colour given to setStrokeColor.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with a stroke colour. The border is drawn only while a non-transparent colour is set.
 */
public class SuperTextView extends TextView {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int strokeColor;

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the border colour and redraws; returns this view for chaining.
     */
    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        strokePaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokeColor != 0) {
            float half = strokePaint.getStrokeWidth() / 2;
            rect.set(half, half, getWidth() - half, getHeight() - half);
            float radius = getHeight() / 2f;
            canvas.drawRoundRect(rect, radius, radius, strokePaint);
        }
    }
}
