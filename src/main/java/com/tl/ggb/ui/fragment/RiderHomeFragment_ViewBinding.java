/*
 * Binds the home fragment's function list and its start/stop button from the inflated layout onto
 * its fields. unbind nulls both fields and throws if it is called a second time. No click listener
 * is attached here, because the fragment sets the button's listener itself.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class RiderHomeFragment_ViewBinding implements Unbinder {
  private RiderHomeFragment target;

  @UiThread
  public RiderHomeFragment_ViewBinding(RiderHomeFragment target, View source) {
    this.target = target;

    target.rvFundList = Utils.findRequiredViewAsType(source, R.id.rv_fund_list, "field 'rvFundList'", RecyclerView.class);
    target.btStartTake = Utils.findRequiredViewAsType(source, R.id.bt_start_take, "field 'btStartTake'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderHomeFragment target = this.target;
    // target was nulled by the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFundList = null;
    target.btStartTake = null;
  }
}
