/*
 * Keeps a normal numeric EditText underneath, so typing, deleting and text watchers work as usual,
 * while onDraw paints its own frame instead of the text. The length filter caps the text at
 * MAX_COUNT digits. onMeasure makes each cell square unless the height is exact, and onDraw draws
 * one dot per character in the text.
 */
package com.tl.ggb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A six-digit payment password field. It stays an EditText (text watchers, soft keyboard), but
 * instead of the text it draws six boxes with a dot in each box that holds a digit.
 */
public class PayPsdInputView extends EditText {

    /**
     * Number of cells, the length limit and the divisor for cell width.
     */
    private static final int MAX_COUNT = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Pixels per dp, used for the stroke width and the corner radius.
     */
    private final float density;

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Replaces any filters from XML; typed, pasted or set text is cut to six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // No cursor and no long-press menu, so nothing appears over the boxes.
        setCursorVisible(false);
        setLongClickable(false);
        // Removes the EditText underline; the frame comes from onDraw.
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(0xFFCCCCCC);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF333333);
    }

    /**
     * 清空密码
     */
    public void cleanPsd() {
        setText("");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 每个格子为正方形
        int width = getMeasuredWidth();
        // Example: a measured width of 360 with a non-exact height gives 360 / 6 = 60, so cells
        // are 60 by 60; an exact height of 48 is kept, giving cells 60 by 48.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? getMeasuredHeight() : width / MAX_COUNT;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is inset by half the stroke so the outer line is not cut off at the view
        // edge.
        float half = borderPaint.getStrokeWidth() / 2;
        float w = getWidth(), h = getHeight();
        rect.set(half, half, w - half, h - half);
        canvas.drawRoundRect(rect, 4 * density, 4 * density, borderPaint);
        float cell = w / MAX_COUNT;
        // Five dividers split the frame into six equal cells.
        for (int i = 1; i < MAX_COUNT; i++) {
            canvas.drawLine(cell * i, 0, cell * i, h, borderPaint);
        }
        int count = getText() == null ? 0 : getText().length();
        // Example: a cell width of 60 and a height of 48 give a dot radius of 48 / 8 = 6.
        float radius = Math.min(cell, h) / 8;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(cell * i + cell / 2, h / 2, radius, dotPaint);
        }
    }
}
