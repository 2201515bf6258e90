/*
 * A screen with no setup of its own that only gives the activity_list layout to BaseActivity.
 */
package com.tl.ggb.activity;

import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;

public class DrawBackActivity extends BaseActivity {

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_list;
    }
}
