/*
 * Starts on TakeOutSelectCityFragment through the default-first-fragment annotation and returns
 * the dynamic fragment layout from getContextViewId, adding nothing else.
 */
package com.tl.ggb.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.ui.fragment.TakeOutSelectCityFragment;

@DefaultFirstFragment(TakeOutSelectCityFragment.class)
public class TakeOutCityActivity extends QmBaseActivity {

    @Override
    protected int getContextViewId() {
        return R.layout.view_dynamic_add_fragment;
    }
}
