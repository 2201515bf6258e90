/*
 * Connects BusinessFuncFragment's annotated fields to views in a root view and routes clicks on
 * nine of them to onViewClicked. The constructor looks up each id, checks the view's type, assigns
 * it to the fragment and, for clickable views, keeps a reference and installs a listener. unbind
 * undoes all of this: it clears the fragment's fields, detaches the listeners and drops its own
 * references. A binding can be unbound only once, because unbind uses the nulled target to detect
 * repeat calls.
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

import com.tl.ggb.R;

public class BusinessFuncFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind sets it to null and checks it to reject a second call.
   */
  private BusinessFuncFragment target;

  /**
   * These nine references exist only so unbind can remove the click listeners it installed.
   */
  private View viewIvCommonBack;

  private View viewRlUserInfo;

  private View viewRlBankInfo;

  private View viewRlToCert;

  private View viewRlStoreInfo;

  private View viewRlDevelopInfo;

  private View viewRlReceiptCode;

  private View viewRlBankRecord;

  private View viewRlReceiptMoney;

  /**
   * Must run on the UI thread, and source must contain every id below, or the lookup throws.
   */
  @UiThread
  public BusinessFuncFragment_ViewBinding(final BusinessFuncFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain Views first, because the same object is cast for the
    // field and also gets a listener; the string goes into the exception message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    // DebouncingOnClickListener ignores a click that arrives before its pending reset has run,
    // across all such listeners, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one call and are not kept by the
    // binding.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    viewRlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_info, "field 'rlBankInfo' and method 'onViewClicked'");
    target.rlBankInfo = Utils.castView(view, R.id.rl_bank_info, "field 'rlBankInfo'", RelativeLayout.class);
    viewRlBankInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRzStatus = Utils.findRequiredViewAsType(source, R.id.tv_rz_status, "field 'tvRzStatus'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_cert, "field 'rlToCert' and method 'onViewClicked'");
    target.rlToCert = Utils.castView(view, R.id.rl_to_cert, "field 'rlToCert'", RelativeLayout.class);
    viewRlToCert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassifyName1 = Utils.findRequiredViewAsType(source, R.id.tv_classify_name1, "field 'tvClassifyName1'", TextView.class);
    target.tvClassifyName2 = Utils.findRequiredViewAsType(source, R.id.tv_classify_name2, "field 'tvClassifyName2'", TextView.class);
    target.tvClassifyName3 = Utils.findRequiredViewAsType(source, R.id.tv_classify_name3, "field 'tvClassifyName3'", TextView.class);
    target.tvClassifyName4 = Utils.findRequiredViewAsType(source, R.id.tv_classify_name4, "field 'tvClassifyName4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_store_info, "field 'rlStoreInfo' and method 'onViewClicked'");
    target.rlStoreInfo = Utils.castView(view, R.id.rl_store_info, "field 'rlStoreInfo'", RelativeLayout.class);
    viewRlStoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassifyName5 = Utils.findRequiredViewAsType(source, R.id.tv_classify_name5, "field 'tvClassifyName5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_develop_info, "field 'rlDevelopInfo' and method 'onViewClicked'");
    target.rlDevelopInfo = Utils.castView(view, R.id.rl_develop_info, "field 'rlDevelopInfo'", RelativeLayout.class);
    viewRlDevelopInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receipt_code, "field 'relativeLayoutCode' and method 'onViewClicked'");
    target.relativeLayoutCode = Utils.castView(view, R.id.rl_receipt_code, "field 'relativeLayoutCode'", RelativeLayout.class);
    viewRlReceiptCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_record, "field 'relativeLayoutRecord' and method 'onViewClicked'");
    target.relativeLayoutRecord = Utils.castView(view, R.id.rl_bank_record, "field 'relativeLayoutRecord'", RelativeLayout.class);
    viewRlBankRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receipt_money, "field 'relativeLayoutMoney' and method 'onViewClicked'");
    target.relativeLayoutMoney = Utils.castView(view, R.id.rl_receipt_money, "field 'relativeLayoutMoney'", RelativeLayout.class);
    viewRlReceiptMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvClassifyName7 is bound but gets no listener, so it is not among the views unbind detaches.
    target.tvClassifyName7 = Utils.findRequiredViewAsType(source, R.id.tv_classify_name7, "field 'tvClassifyName7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    BusinessFuncFragment target = this.target;
    // A second unbind lands here, which is why the fragment nulls its unbinder after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment with no references to the destroyed view tree.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlUserInfo = null;
    target.rlBankInfo = null;
    target.tvRzStatus = null;
    target.ivR = null;
    target.rlToCert = null;
    target.tvClassifyName1 = null;
    target.tvClassifyName2 = null;
    target.tvClassifyName3 = null;
    target.tvClassifyName4 = null;
    target.rlStoreInfo = null;
    target.tvClassifyName5 = null;
    target.rlDevelopInfo = null;
    target.relativeLayoutCode = null;
    target.relativeLayoutRecord = null;
    target.relativeLayoutMoney = null;
    target.tvClassifyName7 = null;

    // Removing each listener breaks the link from the view to the fragment, since the anonymous
    // listeners capture target.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewRlUserInfo.setOnClickListener(null);
    viewRlUserInfo = null;
    viewRlBankInfo.setOnClickListener(null);
    viewRlBankInfo = null;
    viewRlToCert.setOnClickListener(null);
    viewRlToCert = null;
    viewRlStoreInfo.setOnClickListener(null);
    viewRlStoreInfo = null;
    viewRlDevelopInfo.setOnClickListener(null);
    viewRlDevelopInfo = null;
    viewRlReceiptCode.setOnClickListener(null);
    viewRlReceiptCode = null;
    viewRlBankRecord.setOnClickListener(null);
    viewRlBankRecord = null;
    viewRlReceiptMoney.setOnClickListener(null);
    viewRlReceiptMoney = null;
  }
}
