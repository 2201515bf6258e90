/*
 * Hosts PostSaleFragment as the first fragment in a QMUI container layout, and switches the status
 * bar to light mode when the container view is requested.
 */
package com.tl.ggb.activity;

import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.ui.fragment.PostSaleFragment;

/**
 * 售后页面
 */
public class PostSaleActivity extends QmBaseActivity {

    @Override
    protected int getContextViewId() {
        StatusBarUtil.setLightMode(this);
        return R.layout.view_dynamic_add_fragment;
    }

    @Override
    protected Class<? extends QMUIFragment> getFirstFragment() {
        return PostSaleFragment.class;
    }
}
