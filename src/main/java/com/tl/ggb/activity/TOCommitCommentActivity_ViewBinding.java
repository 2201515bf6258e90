/*
 * Connects TOCommitCommentActivity's fields to views in its layout, and sends clicks on the back
 * button, the submit button and the all-select row to its onViewClicked, then clears these links
 * in unbind. The back button is both a field and a click target, while the submit button and the
 * all-select row are only click targets, so they are looked up without being stored on the
 * activity.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TOCommitCommentActivity_ViewBinding implements Unbinder {
    private TOCommitCommentActivity target;

    /**
     * Views that hold click listeners, kept so unbind can detach them.
     */
    private View view2131296627;
    private View view2131296363;
    private View view2131296789;

    @UiThread
    public TOCommitCommentActivity_ViewBinding(TOCommitCommentActivity target) {
        // Without an explicit root the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TOCommitCommentActivity_ViewBinding(final TOCommitCommentActivity target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method, so a missing id reports everything that
        // depended on it.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view2131296627 = view;
        // The debouncing listener drops further clicks until a posted re-enable runs on the main
        // thread, so a double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        target.rvGoodsComments = Utils.findRequiredViewAsType(source, R.id.rv_goods_comments, "field 'rvGoodsComments'", RecyclerView.class);
        target.ivAllSelStatus = Utils.findRequiredViewAsType(source, R.id.iv_all_sel_status, "field 'ivAllSelStatus'", ImageView.class);
        target.rlManageLayout = Utils.findRequiredViewAsType(source, R.id.rl_manage_layout, "field 'rlManageLayout'", RelativeLayout.class);
        // Submit and all-select are bound only for clicks; onViewClicked tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.bt_to_Submit, "method 'onViewClicked'");
        view2131296363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all_sel, "method 'onViewClicked'");
        view2131296789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TOCommitCommentActivity target = this.target;
        // A second unbind is rejected, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared so no bound view is reached through the activity after unbinding.
        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.rvGoodsComments = null;
        target.ivAllSelStatus = null;
        target.rlManageLayout = null;

        // Detaching each listener drops the anonymous classes' references to the activity.
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131296363.setOnClickListener(null);
        view2131296363 = null;
        view2131296789.setOnClickListener(null);
        view2131296789 = null;
    }
}
