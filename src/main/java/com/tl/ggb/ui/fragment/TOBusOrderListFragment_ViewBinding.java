/*
 * Looks up the fragment's list, go-to-top icon and refresh layout by id when constructed and
 * writes them into its fields; unbind clears those fields again.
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

public class TOBusOrderListFragment_ViewBinding implements Unbinder {
  private TOBusOrderListFragment target;

  @UiThread
  public TOBusOrderListFragment_ViewBinding(TOBusOrderListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type.
    target.rvListFra = Utils.findRequiredViewAsType(source, R.id.rv_list_fra, "field 'rvListFra'", RecyclerView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    target.swRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOBusOrderListFragment target = this.target;
    // Because target is nulled here, a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListFra = null;
    target.ivGotoTop = null;
    target.swRefreshLayout = null;
  }
}
