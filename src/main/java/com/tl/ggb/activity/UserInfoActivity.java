/*
 * Hosts a fragment container that opens on UserInfoClassify. Before the container layout is
 * returned, the status bar is set to light mode and tinted with the white color resource.
 */
package com.tl.ggb.activity;

import android.support.v4.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.ui.fragment.UserInfoClassify;

@DefaultFirstFragment(UserInfoClassify.class)
public class UserInfoActivity extends QMUIFragmentActivity {

    @Override
    protected int getContextViewId() {
        StatusBarUtil.setLightMode(this);
        // The final 0 is the status bar alpha, so the color is shown without a darkening overlay.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.qr_code_white),0);
        return R.layout.activity_fragment_contairl;
    }
}
