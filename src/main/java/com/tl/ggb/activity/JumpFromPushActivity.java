/*
 * Hosts QMUI fragments, starting with SkRecordFragment as set by the DefaultFirstFragment
 * annotation. Before returning its id, getContextViewId colors the status bar with qr_code_white
 * and switches it to light mode.
 */
package com.tl.ggb.activity;

import android.support.v4.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.ui.fragment.SkRecordFragment;

/**
 * 由推送启动，首个页面为 SkRecordFragment
 */

@DefaultFirstFragment(
        SkRecordFragment.class
)
public class JumpFromPushActivity extends QMUIFragmentActivity {

    @Override
    protected int getContextViewId() {
        StatusBarUtil.setColor(this,ContextCompat.getColor(this,R.color.qr_code_white),0);
        StatusBarUtil.setLightMode(this);
        return R.layout.view_dynamic_add_fragment;
    }
}
