/*
 * Binds UserInfoClassify's ten annotated fields to views in the given root, and sends clicks on
 * the back arrow and three rows to onViewClicked. Each lookup throws IllegalStateException when
 * the id is missing or the view has another type. The four clickable views are also held here so
 * that unbind can detach their listeners after clearing the fragment's fields. unbind works once
 * and throws if it is called again.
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

public class UserInfoClassify_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the double-unbind check reads this field.
   */
  private UserInfoClassify target;

  private View ivCommonBackView;

  private View rlUserInfoView;

  private View rlBankInfoView;

  private View rlToCertView;

  @UiThread
  public UserInfoClassify_ViewBinding(final UserInfoClassify target, View source) {
    this.target = target;

    View view;
    // Same lookup as the typed calls, but it keeps the raw view so the listener can be attached to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // Debounced, so a fast double tap on back pops the stack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    // tvRzStatus is only for display; querySucess writes the verification status into it.
    target.tvRzStatus = Utils.findRequiredViewAsType(source, R.id.tv_rz_status, "field 'tvRzStatus'", TextView.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_info, "field 'rlBankInfo' and method 'onViewClicked'");
    target.rlBankInfo = Utils.castView(view, R.id.rl_bank_info, "field 'rlBankInfo'", RelativeLayout.class);
    rlBankInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_to_cert leads to RealNameFragment through onViewClicked, which passes along the last
    // real-name result.
    view = Utils.findRequiredView(source, R.id.rl_to_cert, "field 'rlToCert' and method 'onViewClicked'");
    target.rlToCert = Utils.castView(view, R.id.rl_to_cert, "field 'rlToCert'", RelativeLayout.class);
    rlToCertView = view;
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
    UserInfoClassify target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvRzStatus = null;
    target.ivR = null;
    target.rlUserInfo = null;
    target.rlBankInfo = null;
    target.rlToCert = null;

    // Detaching the listeners before dropping the references stops these views from keeping the
    // fragment reachable.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    rlBankInfoView.setOnClickListener(null);
    rlBankInfoView = null;
    rlToCertView.setOnClickListener(null);
    rlToCertView = null;
  }
}
