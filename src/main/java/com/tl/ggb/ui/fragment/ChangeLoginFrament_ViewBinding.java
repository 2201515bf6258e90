/*
 * Binds ChangeLoginFrament's layout: the constructor fills each view field from the inflated
 * source and connects the commit button to the fragment's no-argument onViewClicked, and unbind
 * clears the fields and detaches that listener. Only the commit button gets a listener, so it is
 * the only view also kept in a field here.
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

public class ChangeLoginFrament_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so a repeated call can be detected.
   */
  private ChangeLoginFrament target;

  private View btToCommitView;

  @UiThread
  public ChangeLoginFrament_ViewBinding(final ChangeLoginFrament target, View source) {
    this.target = target;

    View view;
    // Each lookup type-checks the view and fails with the quoted field name if the id is missing
    // from the layout.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
    target.etChangeOldPwd = Utils.findRequiredViewAsType(source, R.id.et_change_old_pwd, "field 'etChangeOldPwd'", EditText.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    // The commit button is found as a plain view and cast afterward so the same reference can be
    // kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.bt_to_commit, "field 'btToCommit' and method 'onViewClicked'");
    target.btToCommit = Utils.castView(view, R.id.bt_to_commit, "field 'btToCommit'", Button.class);
    btToCommitView = view;
    // Debounced so quick double taps reach onViewClicked once; the clicked view is not passed on
    // because the handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLoginFrament target = this.target;
    // A repeated unbind raises IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvPhoneTip = null;
    target.etChangeOldPwd = null;
    target.tvForgetPwd = null;
    target.etNewPwd = null;
    target.btToCommit = null;

    // Detaching the listener drops its captured reference to the fragment.
    btToCommitView.setOnClickListener(null);
    btToCommitView = null;
  }
}
