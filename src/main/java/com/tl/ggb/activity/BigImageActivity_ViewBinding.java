/*
 * Connects BigImageActivity to its layout by finding the close icon and the pager by id and
 * assigning them to the activity's fields. Clicks on the close icon go through a debouncing
 * listener to onViewClicked. unbind clears those fields and the listener, and it may run only
 * once.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class BigImageActivity_ViewBinding implements Unbinder {
    private BigImageActivity target;

    /**
     * Kept so unbind can detach the close icon's click listener.
     */
    private View view2131296614;

    @UiThread
    public BigImageActivity_ViewBinding(BigImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BigImageActivity_ViewBinding(final BigImageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_close_page, "field 'ivClosePage' and method 'onViewClicked'");
        target.ivClosePage = Utils.castView(view, R.id.iv_close_page, "field 'ivClosePage'", ImageView.class);
        view2131296614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked, because the activity's handler does not
                // need to know which view was clicked.
                target.onViewClicked();
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.big_photo_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigImageActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClosePage = null;
        target.mViewPager = null;

        // Removing the listener drops its captured reference to the activity.
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
    }
}
