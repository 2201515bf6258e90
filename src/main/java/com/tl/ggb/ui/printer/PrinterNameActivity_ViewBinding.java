/*
 * Binds PrinterNameActivity's fields to views found under a root view and releases them again. The
 * back icon and the title are looked up first, stored in their fields and given debouncing
 * listeners that both call onViewClicked. The remaining views are looked up and cast straight into
 * their fields. unbind nulls every field and detaches both listeners, and it can run only once.
 */
package com.tl.ggb.ui.printer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;
import com.tl.ggb.base.BaseRecyclerView;

public class PrinterNameActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so null means the activity is already unbound.
     */
    private PrinterNameActivity target;

    /**
     * The two clickable views, held so unbind can remove their listeners.
     */
    private View ivCommonBackView;
    private View tvCommonViewTitleView;

    @UiThread
    public PrinterNameActivity_ViewBinding(PrinterNameActivity target) {
        // Searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrinterNameActivity_ViewBinding(final PrinterNameActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        ivCommonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is clickable too, so it gets a listener here even though the activity's
        // handler does nothing for it.
        view = Utils.findRequiredView(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle' and method 'onViewClicked'");
        target.tvCommonViewTitle = Utils.castView(view, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        tvCommonViewTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup throws, quoting the field description, if the id is absent or the view is
        // not of the requested class. For example, rv_type_select must be a BaseRecyclerView.
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        target.rvTypeSelect = Utils.findRequiredViewAsType(source, R.id.rv_type_select, "field 'rvTypeSelect'", BaseRecyclerView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rt_layout, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrinterNameActivity target = this.target;
        // A repeated call throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.rvTypeSelect = null;
        target.relativeLayout = null;

        // Removing the listeners drops their references to the activity.
        ivCommonBackView.setOnClickListener(null);
        ivCommonBackView = null;
        tvCommonViewTitleView.setOnClickListener(null);
        tvCommonViewTitleView = null;
    }
}
