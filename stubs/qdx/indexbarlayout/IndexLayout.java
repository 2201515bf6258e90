// Stand-in for qdx IndexBarLayout's IndexLayout (library not served): a FrameLayout that keeps an
// IndexBar along its right edge, above its other children.
package qdx.indexbarlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Holds an {@link IndexBar} at the right, full height, 24dp wide.
 */
public class IndexLayout extends FrameLayout {
    private final IndexBar indexBar;

    public IndexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indexBar = new IndexBar(context);
        int w = (int) (24 * getResources().getDisplayMetrics().density);
        addView(indexBar, new LayoutParams(w, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML 里的子 view 在后面加入，索引条放回最上层
        bringChildToFront(indexBar);
    }

    public IndexBar getIndexBar() {
        return indexBar;
    }
}
