/*
 * Binds CreditsActivity's title-bar views, header text views and record list to its fields, and
 * forwards clicks on the back icon to onViewClicked. unbind clears every bound field and that one
 * listener. A lookup fails with an exception that names the field when an id is missing or the
 * view has an unexpected type.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class CreditsActivity_ViewBinding implements Unbinder {
    private CreditsActivity target;

    /**
     * Kept only so unbind can remove the back icon's click listener.
     */
    private View view2131296627;

    /**
     * Uses the activity's window decor view as the root for every lookup.
     */
    @UiThread
    public CreditsActivity_ViewBinding(CreditsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditsActivity_ViewBinding(final CreditsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view2131296627 = view;
        // The debouncing listener passes the click on without the view, because onViewClicked here
        // takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        target.tvCreditsOrMoney = Utils.findRequiredViewAsType(source, R.id.tv_credits_or_money, "field 'tvCreditsOrMoney'", TextView.class);
        target.tvCreditsDesc = Utils.findRequiredViewAsType(source, R.id.tv_credits_desc, "field 'tvCreditsDesc'", TextView.class);
        target.rvCredits = Utils.findRequiredViewAsType(source, R.id.rv_credits, "field 'rvCredits'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditsActivity target = this.target;
        // Unbinding happens once: target is nulled here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on the views, and clearing the listener
        // drops the back icon's hold on the activity.
        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.tvCreditsOrMoney = null;
        target.tvCreditsDesc = null;
        target.rvCredits = null;

        view2131296627.setOnClickListener(null);
        view2131296627 = null;
    }
}
