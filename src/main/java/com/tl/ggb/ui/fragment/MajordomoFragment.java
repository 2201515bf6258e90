/*
 * Inflates the fragmen_majordomo layout and sets up nothing else, since its initView is empty.
 */
package com.tl.ggb.ui.fragment;

import android.view.View;

import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;

public class MajordomoFragment extends QMBaseFragment {
    @Override
    protected int getViewLayout() {
        return R.layout.fragmen_majordomo;
    }

    @Override
    protected void initView(View view) {

    }
}
