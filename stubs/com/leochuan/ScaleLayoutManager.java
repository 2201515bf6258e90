// Stand-in for leochuan's ScaleLayoutManager (library not served): the horizontal pager of
// ViewPagerLayoutManager with side items shrunk.
package com.leochuan;

import android.content.Context;
import android.view.View;

/**
 * Horizontal pager whose items shrink to 80% as they move one page away from the centre.
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {
    private static final float MIN_SCALE = 0.8f;

    /**
     * @param itemSpace   px between neighbouring items
     * @param orientation not used: pages are always laid out horizontally
     */
    public ScaleLayoutManager(Context context, int itemSpace, int orientation) {
        super(context, itemSpace);
    }

    @Override
    protected void setItemViewProperty(View itemView, float fraction) {
        float scale = 1f - (1f - MIN_SCALE) * fraction;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
