/*
 * Assigns TONotifyFragment's list, go-to-top icon and refresh layout from the inflated view,
 * throwing if any id is missing or has another type. unbind sets the three fields back to null,
 * and no click listeners are attached here.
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

public class TONotifyFragment_ViewBinding implements Unbinder {
  private TONotifyFragment target;

  @UiThread
  public TONotifyFragment_ViewBinding(TONotifyFragment target, View source) {
    this.target = target;

    target.rvListFra = Utils.findRequiredViewAsType(source, R.id.rv_list_fra, "field 'rvListFra'", RecyclerView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TONotifyFragment target = this.target;
    // The fragment's onDestroyView calls unbind; a second call throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListFra = null;
    target.ivGotoTop = null;
    target.swipeRefreshLayout = null;
  }
}
