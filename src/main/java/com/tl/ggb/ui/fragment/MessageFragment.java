/*
 * Shows the fragment_message layout and does nothing else: no view setup, no data load, and the
 * back press is not handled.
 */
package com.tl.ggb.ui.fragment;

import android.view.View;

import com.tl.ggb.R;
import com.tl.ggb.base.BaseFragment;

public class MessageFragment extends BaseFragment{
    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView(View mContentView) {

    }

    @Override
    public void initDataLoad() {

    }

    /**
     * Returns false, so a back press is left to the host to handle.
     */
    @Override
    public boolean onBackPress() {
        return false;
    }
}
