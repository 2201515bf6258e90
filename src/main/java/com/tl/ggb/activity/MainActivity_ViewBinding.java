/*
 * Fills MainActivity's bottom menu RecyclerView and content pager from the layout by id, and sets
 * them back to null in unbind. The one-argument constructor searches from the window's decor view.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tl.ggb.R;
import com.tl.ggb.ui.widget.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rvMainBottomMenus = Utils.findRequiredViewAsType(source, R.id.rv_main_bottom_menus, "field 'rvMainBottomMenus'", RecyclerView.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'mContentPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Bindings can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainBottomMenus = null;
    target.mContentPager = null;
  }
}
