/*
 * Hosts a fragment container that opens on RealNameFragment. It tints the status bar with the
 * white color resource and switches it to light mode before returning the layout.
 */
package com.tl.ggb.activity;

import android.support.v4.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.ui.fragment.RealNameFragment;

@DefaultFirstFragment(RealNameFragment.class)
public class UsrCertActivity extends QMUIFragmentActivity {

    @Override
    protected int getContextViewId() {
        // Alpha 0 applies the white tint with no translucent overlay on top.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.qr_code_white), 0);
        StatusBarUtil.setLightMode(this);
        return R.layout.view_dynamic_add_fragment;
    }
}
