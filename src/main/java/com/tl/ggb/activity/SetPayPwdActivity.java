/*
 * Hosts pay-password setup: QMUI starts ChangePayPwdFragment first, inside the shared fragment
 * container layout that getContextViewId returns.
 */
package com.tl.ggb.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.ui.fragment.ChangePayPwdFragment;

/**
 * desc： 设置支付密码
 */
@DefaultFirstFragment(ChangePayPwdFragment.class)
public class SetPayPwdActivity extends QmBaseActivity {


    @Override
    protected int getContextViewId() {
        return R.layout.view_dynamic_add_fragment;
    }
}
