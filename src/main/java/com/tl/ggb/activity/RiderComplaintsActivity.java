/*
 * Hosts RiderComplaintFragment as its default first fragment. Unlike RiderActivity,
 * getContextViewId here returns a layout resource id.
 */
package com.tl.ggb.activity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.ui.fragment.RiderComplaintFragment;

@DefaultFirstFragment(RiderComplaintFragment.class)
public class RiderComplaintsActivity extends QmBaseActivity {
    @Override
    protected int getContextViewId() {
        return R.layout.view_dynamic_add_fragment;
    }
}
