package com.tl.ggb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * Draws a vertical time line to the left of each row of a list (express traces): the row's time on
 * the far left (date above, clock time below, split at the first space of e.g.
 * "2019-05-01 12:30:00"), then a line through a dot. The first row's dot is larger and orange.
 * Rows beyond the time list, or with a null time, get the line and dot only.
 */
public class TimeLineDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final List<String> times;
    private final int timeWidth;
    private final int lineWidth;
    private final int dotRadius;
    private final int gap;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param times one time per row, in row order; may be null
     */
    public TimeLineDividerItemDecoration(Context context, List<String> times) {
        this.times = times;
        float density = context.getResources().getDisplayMetrics().density;
        timeWidth = (int) (72 * density);
        lineWidth = Math.max(1, (int) density);
        dotRadius = (int) (4 * density);
        gap = (int) (12 * density);
        linePaint.setColor(0xFFE5E5E5);
        linePaint.setStrokeWidth(lineWidth);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(timeWidth + gap * 2, 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float lineX = parent.getPaddingLeft() + timeWidth + gap;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            float top = child.getTop(), bottom = child.getBottom();
            float dotY = top + Math.min(child.getHeight() / 2F, gap * 2);
            // 第一条从圆点开始，其余贯穿整行
            c.drawLine(lineX, position == 0 ? dotY : top, lineX, bottom, linePaint);
            boolean first = position == 0;
            dotPaint.setColor(first ? 0xFFFF7F00 : 0xFFCCCCCC);
            c.drawCircle(lineX, dotY, first ? dotRadius * 1.5F : dotRadius, dotPaint);
            String time = times != null && position < times.size() ? times.get(position) : null;
            if (time != null) {
                float textX = lineX - gap;
                int space = time.indexOf(' ');
                if (space > 0) {
                    c.drawText(time.substring(0, space), textX, dotY, textPaint);
                    c.drawText(time.substring(space + 1), textX, dotY + textPaint.getTextSize() * 1.2F, textPaint);
                } else {
                    c.drawText(time, textX, dotY, textPaint);
                }
            }
        }
    }
}
