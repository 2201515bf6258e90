/*
 * Binds the rider complaint screen's back icon, title text and function list from the inflated
 * layout onto the fragment's fields. It routes taps on the back icon to onViewClicked through a
 * debouncing click listener. unbind nulls those fields and detaches that listener, and it can run
 * only once per binding.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class RiderComplaintFragment_ViewBinding implements Unbinder {
  private RiderComplaintFragment target;

  /**
   * Kept only so that unbind can detach the back icon's click listener.
   */
  private View view7f090158;

  @UiThread
  public RiderComplaintFragment_ViewBinding(final RiderComplaintFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090158 = view;
    // The debouncing listener drops taps that arrive in quick succession, so onViewClicked is not
    // run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvRiderComplaintsFunc = Utils.findRequiredViewAsType(source, R.id.rv_rider_complaints_func, "field 'rvRiderComplaintsFunc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderComplaintFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvRiderComplaintsFunc = null;

    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
