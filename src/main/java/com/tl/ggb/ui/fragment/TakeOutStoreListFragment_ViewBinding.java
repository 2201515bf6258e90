/*
 * Binds TakeOutStoreListFragment's list, go-to-top icon and refresh layout from its inflated
 * layout by id and casts each to its field type. No click listeners are attached. unbind nulls the
 * three fields and throws if it is called twice.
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

public class TakeOutStoreListFragment_ViewBinding implements Unbinder {
  private TakeOutStoreListFragment target;

  @UiThread
  public TakeOutStoreListFragment_ViewBinding(TakeOutStoreListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.rvListFra = Utils.findRequiredViewAsType(source, R.id.rv_list_fra, "field 'rvListFra'", RecyclerView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    target.swRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutStoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind finds null and throws.
    this.target = null;

    target.rvListFra = null;
    target.ivGotoTop = null;
    target.swRefreshLayout = null;
  }
}
