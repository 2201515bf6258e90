package com.tl.ggb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children out left to right and starts a new row when the next child would pass the
 * right edge (discount and tag labels), as the flow layout library does.
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
