/*
 * Connects CashierActivity's view fields to views looked up by id under a root view, and routes
 * clicks on the back arrow and on the right title area to the activity's onViewClicked. The
 * constructor fills the fields and sets the listeners. unbind reverses this by nulling each field
 * and detaching both listeners, and it may be called only once. The two clickable views are also
 * kept in this class, so unbind can still reach them after it has cleared the activity's
 * references.
 */
package com.tl.ggb.ui.receiptCode;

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

public class CashierActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what makes a second unbind call throw.
     */
    private CashierActivity target;

    /**
     * The back-arrow view, kept so unbind can remove its listener.
     */
    private View view7f090173;

    /**
     * The right title area view, kept for the same reason as the back arrow.
     */
    private View view7f09022c;

    @UiThread
    public CashierActivity_ViewBinding(CashierActivity target) {
        // When only the activity is given, the window's decor view is the root for every id
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashierActivity_ViewBinding(final CashierActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, findRequiredView throws with this field-and-method description in
        // its message. castView then checks that the view really is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view7f090173 = view;
        // A debouncing listener ignores clicks that follow too closely on one already handled, so
        // rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_common_title_right, "field 'llCommonTitleRight' and method 'onViewClicked'");
        target.llCommonTitleRight = Utils.castView(view, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        view7f09022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClassifyName4 = Utils.findRequiredViewAsType(source, R.id.tv_classify_name4, "field 'tvClassifyName4'", TextView.class);
        target.rlCashier = Utils.findRequiredViewAsType(source, R.id.rl_cashier, "field 'rlCashier'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashierActivity target = this.target;
        // A repeated unbind fails here instead of running the cleanup again on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.tvClassifyName4 = null;
        target.rlCashier = null;

        // Listeners are removed through the kept views because the activity's own fields were set
        // to null just above.
        view7f090173.setOnClickListener(null);
        view7f090173 = null;
        view7f09022c.setOnClickListener(null);
        view7f09022c = null;
    }
}
