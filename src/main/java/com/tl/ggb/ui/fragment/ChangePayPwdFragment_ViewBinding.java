/*
 * Looks up the views of the change-pay-password layout under source, stores them in the matching
 * ChangePayPwdFragment fields, and sends clicks on the back icon, the commit button and the
 * get-code text to the fragment's single onViewClicked(View) handler. The constructor does all the
 * binding at once. unbind() undoes it by clearing the fragment's fields and detaching the three
 * listeners. unbind() works once per binding, and a second call throws.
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

public class ChangePayPwdFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(), so null here means the bindings were already
   * cleared.
   */
  private ChangePayPwdFragment target;

  /**
   * Kept separately from the fragment's field so that unbind() can still detach the listener after
   * it has nulled that field.
   */
  private View ivCommonBackView;

  private View btToCommitView;

  private View tvGetCodeView;

  /**
   * Each required lookup throws if source has no view with that id or the view has the wrong type,
   * so the layout must contain every id below.
   */
  @UiThread
  public ChangePayPwdFragment_ViewBinding(final ChangePayPwdFragment target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps because the same view also gets a click listener and is kept in
    // ivCommonBackView.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // The debouncing listener drops repeat clicks that arrive before an earlier click has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same method, and the fragment tells them apart by the
        // view it is passed.
        target.onViewClicked(p0);
      }
    });
    // These views are only stored on the fragment and get no listener.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
    // The field name must match the fragment's field exactly as it is spelled there.
    target.etChanggePayPhone = Utils.findRequiredViewAsType(source, R.id.et_change_pay_phone, "field 'etChanggePayPhone'", EditText.class);
    target.tvPhoneErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_error_tip, "field 'tvPhoneErrorTip'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdRepeat = Utils.findRequiredViewAsType(source, R.id.et_pwd_repeat, "field 'etPwdRepeat'", EditText.class);
    target.etPwdYzm = Utils.findRequiredViewAsType(source, R.id.et_pwd_yzm, "field 'etPwdYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_to_commit, "field 'btToCommit' and method 'onViewClicked'");
    target.btToCommit = Utils.castView(view, R.id.bt_to_commit, "field 'btToCommit'", Button.class);
    btToCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls this.target before clearing anything else, so a repeated call fails at the check above
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangePayPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvPhoneTip = null;
    target.etChanggePayPhone = null;
    target.tvPhoneErrorTip = null;
    target.etPwd = null;
    target.etPwdRepeat = null;
    target.etPwdYzm = null;
    target.btToCommit = null;
    target.tvGetCode = null;

    // Detaching the listeners matters because each anonymous listener captures target and would
    // otherwise keep the fragment reachable from its view.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    btToCommitView.setOnClickListener(null);
    btToCommitView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}
