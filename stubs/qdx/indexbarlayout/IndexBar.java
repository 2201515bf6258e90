// Stand-in for qdx IndexBarLayout's IndexBar (library not served): a vertical strip of index
// letters; touching or dragging over it reports the letter under the finger.
package qdx.indexbarlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Side index bar. Each touched entry is reported once to the {@link IndexChangeListener}
 * (again only when the finger moves to another entry).
 */
public class IndexBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> indexs = new ArrayList<>();
    private IndexChangeListener listener;
    private int touched = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexsList(List<String> list) {
        indexs.clear();
        if (list != null) indexs.addAll(list);
        requestLayout();
        invalidate();
    }

    public void setIndexChangeListener(IndexChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexs.isEmpty()) return;
        float h = itemHeight();
        for (int i = 0; i < indexs.size(); i++) {
            canvas.drawText(indexs.get(i), getWidth() / 2f, getPaddingTop() + h * i + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (indexs.isEmpty()) return true;
                int i = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                i = Math.max(0, Math.min(indexs.size() - 1, i));
                if (i != touched) {
                    touched = i;
                    if (listener != null) listener.indexChanged(indexs.get(i));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(1, indexs.size());
    }

    /** Told the index entry that was touched. */
    public interface IndexChangeListener {
        void indexChanged(String indexName);
    }
}
