/*
 * Wires ToMonthDetailsFragment's views from its layout by id into the fragment's fields: the back
 * icon, title, totals list, the two tab labels and the detail list. The back icon and both tab
 * labels get debounced click listeners that call onViewClicked with the tapped view, which tells
 * them apart by id. unbind nulls all six fields and detaches the three listeners, and it throws if
 * called a second time.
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

/**
 * Binds ToMonthDetailsFragment's title bar, totals, income/expend tabs and detail list from
 * fragment_to_month_details. The back icon and both tabs call onViewClicked.
 */
public class ToMonthDetailsFragment_ViewBinding implements Unbinder {
  private ToMonthDetailsFragment target;

  /**
   * The three clickable views are held here so unbind can still reach them after the fragment's
   * fields are nulled.
   */
  private View viewIvCommonBack;
  private View viewTvMonthIncome;
  private View viewTvMonthExpend;

  @UiThread
  public ToMonthDetailsFragment_ViewBinding(final ToMonthDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.rvMonthCount = Utils.findRequiredViewAsType(source, R.id.rv_month_count, "field 'rvMonthCount'", RecyclerView.class);
    // Like the back icon, each tab label is first fetched as a plain view, so the same view both
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_month_income, "field 'tvMonthIncome' and method 'onViewClicked'");
    target.tvMonthIncome = Utils.castView(view, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
    viewTvMonthIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_expend, "field 'tvMonthExpend' and method 'onViewClicked'");
    target.tvMonthExpend = Utils.castView(view, R.id.tv_month_expend, "field 'tvMonthExpend'", TextView.class);
    viewTvMonthExpend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMonthDetails = Utils.findRequiredViewAsType(source, R.id.rv_month_details, "field 'rvMonthDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToMonthDetailsFragment target = this.target;
    // A repeat call throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.rvMonthCount = null;
    target.tvMonthIncome = null;
    target.tvMonthExpend = null;
    target.rvMonthDetails = null;

    // Listeners are removed so the released views no longer call into the fragment.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewTvMonthIncome.setOnClickListener(null);
    viewTvMonthIncome = null;
    viewTvMonthExpend.setOnClickListener(null);
    viewTvMonthExpend = null;
  }
}
