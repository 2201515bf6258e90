/*
 * Binds CommitCommentsActivity's title-bar views and list to its fields, and routes clicks on the
 * back icon and the right title text to onViewClicked; unbind undoes all of it. The constructor
 * that takes only the activity uses the window decor view as the search root. Each lookup throws
 * when its id is missing or the view has the wrong type.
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

public class CommitCommentsActivity_ViewBinding implements Unbinder {
    private CommitCommentsActivity target;

    /**
     * Kept so unbind can remove the click listener set on the back icon; the next field does the
     * same for the right title text.
     */
    private View view2131296627;

    private View view2131297421;

    @UiThread
    public CommitCommentsActivity_ViewBinding(CommitCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitCommentsActivity_ViewBinding(final CommitCommentsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view2131296627 = view;
        // Both clickable views share onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
        target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        view2131297421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        target.rvGoodsComments = Utils.findRequiredViewAsType(source, R.id.rv_goods_comments, "field 'rvGoodsComments'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommitCommentsActivity target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's hold on the views, and clearing the listeners
        // drops the views' hold on the activity.
        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.rvGoodsComments = null;

        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131297421.setOnClickListener(null);
        view2131297421 = null;
    }
}
