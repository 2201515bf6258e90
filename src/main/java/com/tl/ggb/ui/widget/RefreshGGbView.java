package com.tl.ggb.ui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The shopping cart's pull-to-refresh container: a SwipeRefreshLayout holding the cart list,
 * drawn in the app's orange. While nobody listens for refreshes, a pull closes the spinner again
 * at once instead of leaving it turning.
 */
public class RefreshGGbView extends SwipeRefreshLayout {

    private OnRefreshListener mListener;

    public RefreshGGbView(Context context) {
        this(context, null);
    }

    public RefreshGGbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(0xFFFF7F00);
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh();
                } else {
                    setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }
}
