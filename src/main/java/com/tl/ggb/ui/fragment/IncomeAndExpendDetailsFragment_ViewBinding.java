/*
 * Connects IncomeAndExpendDetailsFragment's fields to the views in its layout by id, and wires the
 * back view to onViewClicked. unbind nulls the fields and detaches that listener.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class IncomeAndExpendDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind runs, which guards against clearing twice.
   */
  private IncomeAndExpendDetailsFragment target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view7f090158;

  @UiThread
  public IncomeAndExpendDetailsFragment_ViewBinding(final IncomeAndExpendDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the text names the field and method for the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090158 = view;
    // The debouncing listener drops repeat taps until the first is handled, so the fragment is not
    // popped twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's handler takes no view, so the clicked view is not passed.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDealType = Utils.findRequiredViewAsType(source, R.id.tv_deal_type, "field 'tvDealType'", TextView.class);
    target.tvBusiHkBalance = Utils.findRequiredViewAsType(source, R.id.tv_busi_hk_balance, "field 'tvBusiHkBalance'", TextView.class);
    target.tvDealNum = Utils.findRequiredViewAsType(source, R.id.tv_deal_num, "field 'tvDealNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAndExpendDetailsFragment target = this.target;
    // A second call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvDealType = null;
    target.tvBusiHkBalance = null;
    target.tvDealNum = null;

    // Detaching the listener lets the fragment be collected after its view is gone.
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
