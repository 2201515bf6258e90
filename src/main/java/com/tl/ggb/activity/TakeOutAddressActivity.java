/*
 * Starts on ToMyAddressFragment, named as the default first fragment by annotation, and returns
 * the dynamic fragment layout from getContextViewId.
 */
package com.tl.ggb.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.ui.fragment.ToMyAddressFragment;

@DefaultFirstFragment(ToMyAddressFragment.class)
public class TakeOutAddressActivity extends QmBaseActivity {
    @Override
    protected int getContextViewId() {
        return R.layout.view_dynamic_add_fragment;
    }


}
