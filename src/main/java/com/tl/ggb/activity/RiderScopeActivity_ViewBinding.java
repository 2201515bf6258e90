/*
 * Binds the score activity's view fields to the layout and sends back-icon and month-selector
 * clicks to onViewClicked; unbind reverses this. Views are looked up under the window's decor view
 * unless another root is passed. Each id is required, so a layout lacking one fails at bind time
 * with the field named in the error.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class RiderScopeActivity_ViewBinding implements Unbinder {
  private RiderScopeActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View ivBackView;
  private View llSelectTimeView;

  @UiThread
  public RiderScopeActivity_ViewBinding(RiderScopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderScopeActivity_ViewBinding(final RiderScopeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTaskTotal = Utils.findRequiredViewAsType(source, R.id.tv_task_total, "field 'tvTaskTotal'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    // Debounced, so quick repeated taps on the month selector produce a single onViewClicked call
    // and one show of the picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRiderList = Utils.findRequiredViewAsType(source, R.id.rv_rider_list, "field 'rvRiderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderScopeActivity target = this.target;
    // Calling unbind twice throws; the target reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvTaskTotal = null;
    target.tvRecordTime = null;
    target.llSelectTime = null;
    target.rvRiderList = null;

    // Listeners are detached so the views no longer reference the activity through the anonymous
    // click classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
  }
}
