/*
 * Attaches RiderOrderListFragment's list, back-to-top image and swipe-refresh container, each
 * found by id in the inflated root view. ButterKnife.bind in the fragment's initView creates this
 * binding and keeps it as the fragment's unbinder. A missing id or a wrong view type makes
 * construction throw, and unbind() nulls the three fields and throws if it is called a second
 * time.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class RiderOrderListFragment_ViewBinding implements Unbinder {

    private RiderOrderListFragment target;

    @UiThread
    public RiderOrderListFragment_ViewBinding(RiderOrderListFragment target, View source) {
        this.target = target;

        target.rvListFra = Utils.findRequiredViewAsType(source, R.id.rv_list_fra, "field 'rvListFra'", RecyclerView.class);
        target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
        target.swRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiderOrderListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListFra = null;
        target.ivGotoTop = null;
        target.swRefreshLayout = null;
    }
}
