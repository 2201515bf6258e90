/*
 * Connects a CancelAccountFragment to its inflated layout: the constructor looks up each view by
 * id, stores it in the fragment's field and wires the back, commit and get-code views to the
 * fragment's onViewClicked, while unbind reverses all of it. The three clickable views are also
 * kept in fields here so unbind can detach their listeners after the fragment's own fields are
 * cleared.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class CancelAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks that bindings were already cleared.
   */
  private CancelAccountFragment target;

  private View ivCommonBackView;

  private View btToCommitView;

  private View tvGetCodeView;

  @UiThread
  public CancelAccountFragment_ViewBinding(final CancelAccountFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain views first, so the same reference can be cast into the
    // fragment field and kept here for listener removal; the description string names the field
    // and method in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // The debouncing listener suppresses rapid repeat taps, and each click passes the view itself
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and type-checked in one call.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
    target.etChanggePayPhone = Utils.findRequiredViewAsType(source, R.id.et_change_pay_phone, "field 'etChanggePayPhone'", EditText.class);
    target.tvPhoneErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_error_tip, "field 'tvPhoneErrorTip'", TextView.class);
    target.etPwdYzm = Utils.findRequiredViewAsType(source, R.id.et_pwd_yzm, "field 'etPwdYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_to_commit, "field 'btToCommit' and method 'onViewClicked'");
    target.btToCommit = Utils.castView(view, R.id.bt_to_commit, "field 'btToCommit'", Button.class);
    btToCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountFragment target = this.target;
    // A second call fails fast rather than clearing fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed view hierarchy.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvPhoneTip = null;
    target.etChanggePayPhone = null;
    target.tvPhoneErrorTip = null;
    target.etPwdYzm = null;
    target.btToCommit = null;
    target.tvGetCode = null;

    // Listeners are removed because each one captures the fragment through target.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    btToCommitView.setOnClickListener(null);
    btToCommitView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}
