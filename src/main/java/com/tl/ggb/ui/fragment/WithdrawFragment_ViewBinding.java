/*
 * Connects WithdrawFragment's fields to the views in a layout and sends clicks on three of those
 * views to onViewClicked. The constructor looks up each view by id and casts it to the field's
 * type, and it fails when a view is missing or has another type. unbind reverses this: it nulls
 * every field and removes the three click listeners. It can run only once, because it clears
 * target first and throws when called again.
 */
package com.tl.ggb.ui.fragment;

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
import com.tl.ggb.ui.widget.TxViewPager;

public class WithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value marks the bindings as already cleared.
   */
  private WithdrawFragment target;

  /**
   * Back-button view, kept so unbind can remove its click listener.
   */
  private View view2131296627;

  /**
   * History-text view, kept so unbind can remove its click listener.
   */
  private View view2131297421;

  /**
   * Change-bank view, kept so unbind can remove its click listener.
   */
  private View view2131297871;

  @UiThread
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is not found in source.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tb_common, "field 'mTabSegment'", SlidingTabLayout.class);
    // The same view fills a field and receives a click listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // The debouncing listener ignores further clicks until the main thread has finished the
    // current one, so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
    target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.tvWdBank = Utils.findRequiredViewAsType(source, R.id.tv_wd_bank, "field 'tvWdBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wd_cg_bank, "field 'tvWdCgBank' and method 'onViewClicked'");
    target.tvWdCgBank = Utils.castView(view, R.id.tv_wd_cg_bank, "field 'tvWdCgBank'", TextView.class);
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWdUsrn = Utils.findRequiredViewAsType(source, R.id.tv_wd_usrn, "field 'tvWdUsrn'", TextView.class);
    target.tvWdBankId = Utils.findRequiredViewAsType(source, R.id.tv_wd_bank_id, "field 'tvWdBankId'", TextView.class);
    target.tvWdBankAdrs = Utils.findRequiredViewAsType(source, R.id.tv_wd_bank_adrs, "field 'tvWdBankAdrs'", TextView.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", TxViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawFragment target = this.target;
    // A second unbind reaches this throw, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment stop holding views after unbind.
    target.mTabSegment = null;
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvWdBank = null;
    target.tvWdCgBank = null;
    target.tvWdUsrn = null;
    target.tvWdBankId = null;
    target.tvWdBankAdrs = null;
    target.llBank = null;
    target.tabViewPager = null;

    // Removing the listeners drops their references to the captured target.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
  }
}
