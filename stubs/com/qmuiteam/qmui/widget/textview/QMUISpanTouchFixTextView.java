// Stand-in for QMUI Android's QMUISpanTouchFixTextView (library not served): a TextView for text with clickable
// spans (the spans' movement method is set by whoever sets the text).
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView used for span text in layouts.
 */
public class QMUISpanTouchFixTextView extends AppCompatTextView {

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
