/*
 * Binds the two views of RedBagFraList by id from the given root view; each lookup throws if the
 * id is missing or the view has another type. unbind clears both fields, and a second call throws
 * because the target is already null.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class RedBagFraList_ViewBinding implements Unbinder {
  private RedBagFraList target;

  @UiThread
  public RedBagFraList_ViewBinding(RedBagFraList target, View source) {
    this.target = target;

    target.rvRebBag = Utils.findRequiredViewAsType(source, R.id.rv_redbag, "field 'rvRebBag'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagFraList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRebBag = null;
    target.swipeRefreshLayout = null;
  }
}
