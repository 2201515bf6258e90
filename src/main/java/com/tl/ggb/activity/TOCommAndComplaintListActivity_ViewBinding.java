/*
 * Connects TOCommAndComplaintListActivity's fields to views in its layout and routes back-button
 * clicks to onViewClicked, then undoes these links in unbind. The constructor looks up each view
 * by id under a root view and assigns it to the matching activity field; unbind clears those
 * fields and detaches the click listener.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TOCommAndComplaintListActivity_ViewBinding implements Unbinder {
    private TOCommAndComplaintListActivity target;

    /**
     * Kept so unbind can remove the click listener set on the back button.
     */
    private View view2131296627;

    @UiThread
    public TOCommAndComplaintListActivity_ViewBinding(TOCommAndComplaintListActivity target) {
        // Without an explicit root the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TOCommAndComplaintListActivity_ViewBinding(final TOCommAndComplaintListActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view has another type, naming the
        // quoted field in the message.
        target.rvListFra = Utils.findRequiredViewAsType(source, R.id.rv_list_fra, "field 'rvListFra'", RecyclerView.class);
        target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
        target.swRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_common_back, "field 'ivBack'", ImageView.class);
        view2131296627 = view;
        // The debouncing listener drops further clicks until a posted re-enable runs on the main
        // thread, so a quick double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TOCommAndComplaintListActivity target = this.target;
        // A second unbind is rejected, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvListFra = null;
        target.ivGotoTop = null;
        target.swRefreshLayout = null;
        target.ivBack = null;
        target.tvCommonViewTitle = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
    }
}
