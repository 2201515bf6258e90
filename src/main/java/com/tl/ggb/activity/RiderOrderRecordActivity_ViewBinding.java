/*
 * Binds the order record activity's annotated view fields and routes back-icon and month-selector
 * clicks to onViewClicked; unbind reverses this. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any given root. Each lookup uses a
 * required-view helper, so a layout missing one of these ids fails at bind time with the field
 * name in the message.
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

public class RiderOrderRecordActivity_ViewBinding implements Unbinder {
  private RiderOrderRecordActivity target;

  /**
   * Kept so unbind can detach the click listeners from the same views.
   */
  private View ivBackView;
  private View llSelectTimeView;

  @UiThread
  public RiderOrderRecordActivity_ViewBinding(RiderOrderRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderOrderRecordActivity_ViewBinding(final RiderOrderRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debounced listener, so rapid repeated taps on the back icon reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTaskTotal = Utils.findRequiredViewAsType(source, R.id.tv_task_total, "field 'tvTaskTotal'", TextView.class);
    target.rvRiderRecordList = Utils.findRequiredViewAsType(source, R.id.rv_rider_record_list, "field 'rvRiderRecordList'", RecyclerView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderOrderRecordActivity target = this.target;
    // A second unbind throws; the target is cleared first so this binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvTaskTotal = null;
    target.rvRiderRecordList = null;
    target.tvRecordTime = null;
    target.llSelectTime = null;

    // Listeners are removed before the view references are dropped, so the views keep no link back
    // to the activity through the anonymous click classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
  }
}
