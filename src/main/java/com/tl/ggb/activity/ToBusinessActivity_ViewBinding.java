/*
 * Binds ToBusinessActivity's fragment container, bottom-menu RecyclerView and offset-helper view,
 * and routes clicks on the back-to-client layout to onViewClicked. The clickable view is kept in a
 * field only so that unbind can remove its listener. unbind nulls the three activity fields and
 * throws if called a second time.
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

public class ToBusinessActivity_ViewBinding implements Unbinder {
  private ToBusinessActivity target;

  private View view7f090217;

  @UiThread
  public ToBusinessActivity_ViewBinding(ToBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToBusinessActivity_ViewBinding(final ToBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.rvMainBottomMenus = Utils.findRequiredViewAsType(source, R.id.rv_main_bottom_menus, "field 'rvMainBottomMenus'", RecyclerView.class);
    // viewOffsetHelper is a plain View, so no cast is applied.
    target.viewOffsetHelper = Utils.findRequiredView(source, R.id.view_offset_helper, "field 'viewOffsetHelper'");
    // The back layout has no field on the activity, so it is found as an untyped view only to
    // attach the listener. A missing id throws at bind time.
    view = Utils.findRequiredView(source, R.id.ll_back_ggb, "method 'onViewClicked'");
    view7f090217 = view;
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
    ToBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContent = null;
    target.rvMainBottomMenus = null;
    target.viewOffsetHelper = null;

    view7f090217.setOnClickListener(null);
    view7f090217 = null;
  }
}
