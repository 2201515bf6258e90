/*
 * Opens MajordomoFragment as the first fragment of a QMUI fragment activity, and turns on the
 * light status bar when the content view id is requested.
 */
package com.tl.ggb.activity;

import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.ui.fragment.MajordomoFragment;

@DefaultFirstFragment(MajordomoFragment.class)
public class MajordomoActivity extends QMUIFragmentActivity {
    @Override
    protected int getContextViewId() {
        StatusBarUtil.setLightMode(this);
        return R.layout.view_dynamic_add_fragment;
    }
}
