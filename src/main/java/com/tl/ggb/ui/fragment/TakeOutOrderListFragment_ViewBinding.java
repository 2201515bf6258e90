/*
 * Attaches the recycler view, go-to-top icon and swipe refresh layout from a list fragment's
 * layout to TakeOutOrderListFragment's fields. No views get click listeners here. unbind clears
 * the three fields and fails when called a second time.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TakeOutOrderListFragment_ViewBinding implements Unbinder {
  private TakeOutOrderListFragment target;

  @UiThread
  public TakeOutOrderListFragment_ViewBinding(TakeOutOrderListFragment target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing or wrongly typed view fails here
    // instead of leaving a null field.
    target.rvListFra = Utils.findRequiredViewAsType(source, R.id.rv_list_fra, "field 'rvListFra'", RecyclerView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    target.swRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutOrderListFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListFra = null;
    target.ivGotoTop = null;
    target.swRefreshLayout = null;
  }
}
