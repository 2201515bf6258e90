/*
 * Looks up each view of the withdrawal fragment by id and stores it in the matching field. The
 * back icon, the right-side text and the change-bank text also get a click listener that forwards
 * to onViewClicked. Those three views are also kept in this object, so unbind can remove their
 * listeners after the fragment's fields have been cleared.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;
import com.tl.ggb.ui.widget.TxViewPager;

public class TOWithdrawFragment_ViewBinding implements Unbinder {
  private TOWithdrawFragment target;

  /**
   * Kept here and not read back from the fragment, because unbind nulls the fragment's field
   * before it removes this view's listener.
   */
  private View ivCommonBackView2131296627;

  private View tvCommonRightTextView2131297421;

  private View tvWdCgBankView2131297871;

  @UiThread
  public TOWithdrawFragment_ViewBinding(final TOWithdrawFragment target, View source) {
    this.target = target;

    // A temporary reused for each view that needs both a field and a click listener.
    View view;
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tb_common, "field 'mTabSegment'", SlidingTabLayout.class);
    // The lookup and the cast are split so the plain View can also receive a listener. The text
    // names both the field and the method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView2131296627 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks. target is final so
    // this anonymous class can capture it and pass the clicked view to onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
    target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    tvCommonRightTextView2131297421 = view;
    // Same forwarding for the records text; onViewClicked opens the records screen for this id.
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
    tvWdCgBankView2131297871 = view;
    // Same forwarding for the change-bank text, which onViewClicked handles by opening the bank
    // screen or reloading the record.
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
    target.layout = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOWithdrawFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.layout = null;

    // Each listener is removed through the kept view, since the fragment's fields are already null
    // at this point.
    ivCommonBackView2131296627.setOnClickListener(null);
    ivCommonBackView2131296627 = null;
    tvCommonRightTextView2131297421.setOnClickListener(null);
    tvCommonRightTextView2131297421 = null;
    tvWdCgBankView2131297871.setOnClickListener(null);
    tvWdCgBankView2131297871 = null;
  }
}
