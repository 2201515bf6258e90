/*
 * Activity that only inflates activity_director and switches the status bar to light mode in
 * initView.
 */
package com.tl.ggb.ui.channel;

import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;

public class DirectorActivity extends BaseActivity {

    @Override
    protected void initView() {

        StatusBarUtil.setLightMode(this);

    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_director;
    }

}
