/*
 * Connects MyRiderIncomeActivity's annotated view fields and click handler to the views of a
 * layout, and undoes that on unbind. The constructor looks up each id under a source view and
 * assigns the matching field. For the three clickable ids it also keeps the view and routes its
 * clicks to target.onViewClicked. unbind nulls the fields and detaches those listeners, and may
 * run only once.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;
import com.tl.ggb.ui.widget.CustomViewPager;

public class MyRiderIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Also the flag unbind checks; it becomes null once bindings are cleared.
   */
  private MyRiderIncomeActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;
  private View tvTaskWithoutView;
  private View llSelectTimeView;

  @UiThread
  public MyRiderIncomeActivity_ViewBinding(MyRiderIncomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRiderIncomeActivity_ViewBinding(final MyRiderIncomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced listener suppresses rapid repeat clicks; all three clickable views share one
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Finds and casts in one step for fields that need no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_without, "field 'tvTaskWithout' and method 'onViewClicked'");
    target.tvTaskWithout = Utils.castView(view, R.id.tv_task_without, "field 'tvTaskWithout'", TextView.class);
    tvTaskWithoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExpend = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tvExpend'", TextView.class);
    target.tvIncomeAll = Utils.findRequiredViewAsType(source, R.id.tv_income_all, "field 'tvIncomeAll'", TextView.class);
    target.tvIncomePeisong = Utils.findRequiredViewAsType(source, R.id.tv_income_peisong, "field 'tvIncomePeisong'", TextView.class);
    target.tvIncomeTichen = Utils.findRequiredViewAsType(source, R.id.tv_income_tichen, "field 'tvIncomeTichen'", TextView.class);
    target.tbCommon = Utils.findRequiredViewAsType(source, R.id.tb_common, "field 'tbCommon'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
    target.tvDjMoney = Utils.findRequiredViewAsType(source, R.id.tv_dj_money, "field 'tvDjMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRiderIncomeActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTaskWithout = null;
    target.tvRecordTime = null;
    target.llSelectTime = null;
    target.tvExpend = null;
    target.tvIncomeAll = null;
    target.tvIncomePeisong = null;
    target.tvIncomeTichen = null;
    target.tbCommon = null;
    target.vpContent = null;
    target.tvDjMoney = null;

    // Detaching the listeners stops the views from keeping references to the activity after
    // unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTaskWithoutView.setOnClickListener(null);
    tvTaskWithoutView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
  }
}
