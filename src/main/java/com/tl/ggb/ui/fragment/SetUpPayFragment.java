/*
 * Fragment that inflates view_change_pay and sets nothing up in initView.
 */
package com.tl.ggb.ui.fragment;

import android.view.View;

import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;

public class SetUpPayFragment extends QMBaseFragment {


    @Override
    protected int getViewLayout() {
        return R.layout.view_change_pay;
    }

    @Override
    protected void initView(View view) {

    }
}
