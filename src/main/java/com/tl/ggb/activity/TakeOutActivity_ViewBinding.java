/*
 * Binds TakeOutActivity's offset view, pager and bottom tab list to views under a root view and
 * routes clicks on the back layout to onViewClicked. unbind nulls those fields, detaches the click
 * listener and throws if called a second time.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;
import com.tl.ggb.ui.widget.CustomViewPager;

public class TakeOutActivity_ViewBinding implements Unbinder {
  private TakeOutActivity target;

  private View llBackGgbView;

  @UiThread
  public TakeOutActivity_ViewBinding(TakeOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutActivity_ViewBinding(final TakeOutActivity target, View source) {
    this.target = target;

    // No class is checked for this field since it is a plain View; a missing id still throws.
    target.viewOffsetHelper = Utils.findRequiredView(source, R.id.view_offset_helper, "field 'viewOffsetHelper'");
    target.vpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'vpMainContent'", CustomViewPager.class);
    target.tabMainBottomMenus = Utils.findRequiredViewAsType(source, R.id.tab_main_bottom_menus, "field 'tabMainBottomMenus'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back_ggb, "method 'onViewClicked'");
    llBackGgbView = view;
    // Debounced, so repeated taps arriving before the last one has been handled are dropped.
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
    TakeOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewOffsetHelper = null;
    target.vpMainContent = null;
    target.tabMainBottomMenus = null;

    // The back layout is kept in its own field only so its listener can be removed here.
    llBackGgbView.setOnClickListener(null);
    llBackGgbView = null;
  }
}
