/*
 * Connects TOBusFoodsMgrFragment to its inflated layout. The constructor looks up each bound view
 * in source, stores it in the fragment's fields and sends clicks on the three bottom layouts to
 * onViewClicked. It keeps those three clickable views in its own fields so that unbind can detach
 * their listeners. unbind clears every field the constructor set, and a second call throws.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TOBusFoodsMgrFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; unbind sets it to null to mark the binding as
     * cleared.
     */
    private TOBusFoodsMgrFragment target;

    /**
     * The clickable views are kept here only so unbind can remove the listeners it attached.
     */
    private View view7f09026b;
    private View view7f09021a;
    private View view7f090270;

    @UiThread
    public TOBusFoodsMgrFragment_ViewBinding(final TOBusFoodsMgrFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view has a different type.
        target.rvMenusClassify = Utils.findRequiredViewAsType(source, R.id.rv_menus_classify, "field 'rvMenusClassify'", RecyclerView.class);
        target.rvMenusItem = Utils.findRequiredViewAsType(source, R.id.rv_menus_item, "field 'rvMenusItem'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_mgr, "field 'llMgr' and method 'onViewClicked'");
        target.llMgr = Utils.castView(view, R.id.ll_mgr, "field 'llMgr'", LinearLayout.class);
        view7f09026b = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled
        // it, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_batch, "field 'llBatch' and method 'onViewClicked'");
        target.llBatch = Utils.castView(view, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
        view7f09021a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_new_goods, "field 'llNewGoods' and method 'onViewClicked'");
        target.llNewGoods = Utils.castView(view, R.id.ll_new_goods, "field 'llNewGoods'", LinearLayout.class);
        view7f090270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TOBusFoodsMgrFragment target = this.target;
        // The null check makes a second unbind throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMenusClassify = null;
        target.rvMenusItem = null;
        target.llMgr = null;
        target.llBatch = null;
        target.llNewGoods = null;
        target.bottomLayout = null;

        // Removing the listeners stops the views from holding, through the captured target, a
        // reference to the fragment.
        view7f09026b.setOnClickListener(null);
        view7f09026b = null;
        view7f09021a.setOnClickListener(null);
        view7f09021a = null;
        view7f090270.setOnClickListener(null);
        view7f090270 = null;
    }
}
