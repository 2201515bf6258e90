/*
 * Connects ManagerActivity's fields to the views in its window and sends clicks on the back button
 * and the right-hand text to onViewClicked. The constructor finds each view by id and casts it,
 * and it fails if a view is missing or has another type. unbind nulls every field and removes both
 * click listeners. It can run only once, because it clears target first and throws when called
 * again.
 */
package com.tl.ggb.ui.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class ManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Its null value marks the bindings as cleared.
   */
  private ManagerActivity target;

  /**
   * Back-button view, kept so unbind can remove its listener.
   */
  private View view2131296627;

  /**
   * Right-hand text view, kept so unbind can remove its listener.
   */
  private View view2131297421;

  @UiThread
  public ManagerActivity_ViewBinding(ManagerActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerActivity_ViewBinding(final ManagerActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so the description names both.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // Debounced, so a quick double tap on back gives a single onViewClicked call.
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
    // Clicks on the right-hand text reach onViewClicked the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.llyout = Utils.findRequiredViewAsType(source, R.id.llyout, "field 'llyout'", LinearLayout.class);
    target.tvTitleNone = Utils.findRequiredViewAsType(source, R.id.tv_title_none, "field 'tvTitleNone'", TextView.class);
    // Cast to the project's BaseRecyclerView type. A plain RecyclerView in the layout would fail
    // this cast.
    target.rvLimitDetails = Utils.findRequiredViewAsType(source, R.id.rv_limit_details, "field 'rvLimitDetails'", BaseRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerActivity target = this.target;
    // Reached on a second unbind, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.tvLimit = null;
    target.llyout = null;
    target.tvTitleNone = null;
    target.rvLimitDetails = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops their references to the activity.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
  }
}
