/*
 * Hosts address management as a QMUI fragment screen: getContextViewId supplies the container
 * layout and getFirstFragment names AddressFragment as the first page shown.
 */
package com.tl.ggb.activity;

import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.ui.fragment.AddressFragment;

/**
 * @Describe 地址管理模块
 */
public class AddressManagerActivity extends QmBaseActivity {
    @Override
    protected int getContextViewId() {
        // The status bar is switched to light mode while the layout id is fetched.
        StatusBarUtil.setLightMode(this);
        return R.layout.view_dynamic_add_fragment;
    }

    @Override
    protected Class<? extends QMUIFragment> getFirstFragment() {
        return AddressFragment.class;
    }
}
