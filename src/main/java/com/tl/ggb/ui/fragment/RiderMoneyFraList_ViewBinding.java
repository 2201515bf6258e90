/*
 * Attaches a RiderMoneyFraList's RecyclerView (R.id.rv_common) and SwipeRefreshLayout
 * (R.id.sw_refresh_layout), found inside the given root view, to that object's fields. A missing
 * id or a view of the wrong type makes construction throw, and unbind() later nulls both fields.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class RiderMoneyFraList_ViewBinding implements Unbinder {

    private RiderMoneyFraList target;

    @UiThread
    public RiderMoneyFraList_ViewBinding(RiderMoneyFraList target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiderMoneyFraList target = this.target;
        // Clearing target first makes a second unbind() fail here instead of repeating, and
        // nulling the fields drops the object's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
