/*
 * Fills PoiSearchActivity's four view fields from a root view and sends taps on the cancel text to
 * onViewClicked through a debouncing listener. unbind nulls those fields and removes the listener,
 * and it throws if called twice.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class PoiSearchActivity_ViewBinding implements Unbinder {
    private PoiSearchActivity target;
    /**
     * Keeps the cancel view so unbind can remove its listener.
     */
    private View view2131298403;

    @UiThread public PoiSearchActivity_ViewBinding(PoiSearchActivity target) {
        // Binds against the window's decor view, so this must run after the content view is set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoiSearchActivity_ViewBinding(final PoiSearchActivity target, View source) {
        this.target = target;

        View view;
        target.llToSearch = Utils.findRequiredViewAsType(source, R.id.ll_to_search, "field 'llToSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
        target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
        view2131298403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvPoiList = Utils.findRequiredViewAsType(source, R.id.rv_poi_list, "field 'rvPoiList'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PoiSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail at the check above.
        this.target = null;

        target.llToSearch = null;
        target.tvCancelSearch = null;
        target.rvPoiList = null;
        target.etSearch = null;

        view2131298403.setOnClickListener(null);
        view2131298403 = null;
    }
}
