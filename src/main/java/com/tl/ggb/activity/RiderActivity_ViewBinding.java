/*
 * Binds three views of a RiderActivity to its fields and sends clicks on the back container to
 * onViewClicked. The container view is stored so that unbind can remove its listener before
 * releasing it. Lookups search the decor view by default and throw, naming the field or method,
 * when an id is missing.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class RiderActivity_ViewBinding implements Unbinder {
  private RiderActivity target;

  /**
   * Kept only so that unbind can detach the click listener from it.
   */
  private View llBackGgbView;

  @UiThread
  public RiderActivity_ViewBinding(RiderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderActivity_ViewBinding(final RiderActivity target, View source) {
    this.target = target;

    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.rvMainBottomMenus = Utils.findRequiredViewAsType(source, R.id.rv_main_bottom_menus, "field 'rvMainBottomMenus'", RecyclerView.class);
    target.viewOffsetHelper = Utils.findRequiredView(source, R.id.view_offset_helper, "field 'viewOffsetHelper'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back_ggb, "method 'onViewClicked'");
    llBackGgbView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one quick double tap calls finish only once.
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
    RiderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContent = null;
    target.rvMainBottomMenus = null;
    target.viewOffsetHelper = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the unbound activity.
    llBackGgbView.setOnClickListener(null);
    llBackGgbView = null;
  }
}
