/*
 * Hosts the settings screen: QMUI opens SetFragment first, inside the container layout that
 * getContextViewId returns.
 */
package com.tl.ggb.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.ui.fragment.SetFragment;

/**
 * desc： 个人中心--设置
 */
@DefaultFirstFragment(SetFragment.class)
public class SetActivity extends QmBaseActivity {
    @Override
    protected int getContextViewId() {
        return R.layout.view_dynamic_add_fragment;
    }
}
