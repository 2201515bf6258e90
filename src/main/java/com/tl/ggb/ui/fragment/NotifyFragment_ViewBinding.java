/*
 * Binds NotifyFragment's list, scroll-to-top icon and refresh layout to views in the inflated
 * layout, and nulls those fields again in unbind. No listeners are attached, so unbinding only
 * clears fields. A second unbind call throws IllegalStateException.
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

public class NotifyFragment_ViewBinding implements Unbinder {
  private NotifyFragment target;

  @UiThread
  public NotifyFragment_ViewBinding(NotifyFragment target, View source) {
    this.target = target;

    target.rvListFra = Utils.findRequiredViewAsType(source, R.id.rv_list_fra, "field 'rvListFra'", RecyclerView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyFragment target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListFra = null;
    target.ivGotoTop = null;
    target.swipeRefreshLayout = null;
  }
}
