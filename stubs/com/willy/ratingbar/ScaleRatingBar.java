// Stand-in for willy SimpleRatingBar's ScaleRatingBar (library not served): the rating bar the
// layouts use, as BaseRatingBar.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rating bar used in layouts; behaves as {@link BaseRatingBar}.
 */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
