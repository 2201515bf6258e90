package com.tl.ggb.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.ui.fragment.ShopCarFragment;

/**
 * desc： 商城购物车
 */
@DefaultFirstFragment(ShopCarFragment.class)
public class ShopCarActivity extends QmBaseActivity {
    /**
     * Hosts ShopCarFragment as the first fragment in the shared fragment container layout.
     */
    @Override
    protected int getContextViewId() {
        return R.layout.view_dynamic_add_fragment;
    }
}
