/*
 * Connects a PayStatusActivity to its layout. The constructor looks up the image, the two text
 * views and the status button by id and stores them in the activity's fields. It also routes taps
 * on the button to onViewClicked through a debouncing listener. unbind reverses this by nulling
 * those fields and detaching the listener, and it can run only once per binding.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class PayStatusActivity_ViewBinding implements Unbinder {
    private PayStatusActivity target;
    /**
     * Holds the button that got the click listener, so unbind can still detach it after the target
     * reference has been cleared.
     */
    private View view2131298095;

    @UiThread
    public PayStatusActivity_ViewBinding(PayStatusActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayStatusActivity_ViewBinding(final PayStatusActivity target, View source) {
        this.target = target;

        View view;
        target.ivPayStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_pay_status_img, "field 'ivPayStatusImg'", ImageView.class);
        target.tvPayStatusText = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_text, "field 'tvPayStatusText'", TextView.class);
        target.tvPayStatusMoeny = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_moeny, "field 'tvPayStatusMoeny'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_status_bt, "field 'tvPayStatusBt' and method 'onViewClicked'");
        target.tvPayStatusBt = Utils.castView(view, R.id.tv_pay_status_bt, "field 'tvPayStatusBt'", TextView.class);
        view2131298095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayStatusActivity target = this.target;
        // A second call throws here, because the first call cleared the target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPayStatusImg = null;
        target.tvPayStatusText = null;
        target.tvPayStatusMoeny = null;
        target.tvPayStatusBt = null;

        view2131298095.setOnClickListener(null);
        view2131298095 = null;
    }
}
