/*
 * Looks up the fragment's three views by id in the given root view and stores them in its fields;
 * unbind sets those fields back to null.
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

public class TOSearchStoreFragment_ViewBinding implements Unbinder {
  private TOSearchStoreFragment target;

  @UiThread
  public TOSearchStoreFragment_ViewBinding(TOSearchStoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.rvListFra = Utils.findRequiredViewAsType(source, R.id.rv_list_fra, "field 'rvListFra'", RecyclerView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    target.swRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOSearchStoreFragment target = this.target;
    // A second call to unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call hits the check
    // above.
    this.target = null;

    target.rvListFra = null;
    target.ivGotoTop = null;
    target.swRefreshLayout = null;
  }
}
