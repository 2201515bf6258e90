/*
 * Connects ForgetActivity's annotated fields to views found in its layout and routes six views'
 * clicks to its onViewClicked, and can undo all of it. The constructor looks up each view by id,
 * fails if one is missing or of the wrong class, and assigns it to the activity field. For
 * clickable views it also keeps the view here and installs a debouncing listener. unbind reverses
 * this: it may run once, nulls every bound field on the activity, and then detaches the listeners
 * through the views kept here.
 */
package com.tl.ggb.activity;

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

/**
 * Holds the activity and the six click targets from binding until unbind.
 */
public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private ForgetActivity target;

  /**
   * Kept so unbind can still reach the view after it has nulled the matching activity field, and
   * remove the listener.
   */
  private View ivCommonBackView;
  private View ivRegisterShowPwdView;
  private View tvRegisterVerifyCodeGetView;
  private View tvRegisterLoginView;
  private View btToRegisterView;
  private View tvUserAgreementView;

  /**
   * The layout must already be set on the activity, since every id is searched for under the
   * window's decor view.
   */
  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the id is absent from source.
    // It names both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    // castView turns a wrong view class into an error that names the field.
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable, posted after the first
    // click, has run, so a quick double tap fires onViewClicked once. Every click target here
    // calls that same method, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler need only a typed lookup, and nothing is kept for them here.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'phoneImg'", ImageView.class);
    target.etRegisterUsrn = Utils.findRequiredViewAsType(source, R.id.et_register_usrn, "field 'etRegisterUsrn'", EditText.class);
    target.tvUsrnTip = Utils.findRequiredViewAsType(source, R.id.tv_usrn_tip, "field 'tvUsrnTip'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_register_show_pwd, "field 'ivRegisterShowPwd' and method 'onViewClicked'");
    target.ivRegisterShowPwd = Utils.castView(view, R.id.iv_register_show_pwd, "field 'ivRegisterShowPwd'", ImageView.class);
    ivRegisterShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.etRegisterPwdRepeat = Utils.findRequiredViewAsType(source, R.id.et_register_pwd_repeat, "field 'etRegisterPwdRepeat'", EditText.class);
    target.ivRegisterPwdCorrect = Utils.findRequiredViewAsType(source, R.id.iv_register_pwd_correct, "field 'ivRegisterPwdCorrect'", ImageView.class);
    target.etRegisterInviteCode = Utils.findRequiredViewAsType(source, R.id.et_register_invite_code, "field 'etRegisterInviteCode'", EditText.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.etRegisterVerfiyCode = Utils.findRequiredViewAsType(source, R.id.et_register_verfiy_code, "field 'etRegisterVerfiyCode'", EditText.class);
    // The activity disables this view during the countdown. A disabled view delivers no clicks, so
    // this listener is not reached in that time.
    view = Utils.findRequiredView(source, R.id.tv_register_verify_code_get, "field 'tvRegisterVerifyCodeGet' and method 'onViewClicked'");
    target.tvRegisterVerifyCodeGet = Utils.castView(view, R.id.tv_register_verify_code_get, "field 'tvRegisterVerifyCodeGet'", TextView.class);
    tvRegisterVerifyCodeGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_login, "field 'tvRegisterLogin' and method 'onViewClicked'");
    target.tvRegisterLogin = Utils.castView(view, R.id.tv_register_login, "field 'tvRegisterLogin'", TextView.class);
    tvRegisterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_to_register, "field 'btToRegister' and method 'onViewClicked'");
    target.btToRegister = Utils.castView(view, R.id.bt_to_register, "field 'btToRegister'", Button.class);
    btToRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These rows are required bindings, so the layout must contain them even though ForgetActivity
    // hides them.
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.llLoginBtn = Utils.findRequiredViewAsType(source, R.id.ll_login_btn, "field 'llLoginBtn'", LinearLayout.class);
  }

  /**
   * Any subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second call finds target null and throws, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above trips on every later call.
    this.target = null;

    // Afterwards any activity code that touches these fields gets null, so unbind must come after
    // the views are no longer used.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.phoneImg = null;
    target.etRegisterUsrn = null;
    target.tvUsrnTip = null;
    target.llPhone = null;
    target.iv1 = null;
    target.etRegisterPwd = null;
    target.ivRegisterShowPwd = null;
    target.iv2 = null;
    target.etRegisterPwdRepeat = null;
    target.ivRegisterPwdCorrect = null;
    target.etRegisterInviteCode = null;
    target.iv3 = null;
    target.etRegisterVerfiyCode = null;
    target.tvRegisterVerifyCodeGet = null;
    target.tvRegisterLogin = null;
    target.btToRegister = null;
    target.tvUserAgreement = null;
    target.llInvite = null;
    target.llAgreement = null;
    target.tvForget = null;
    target.llLoginBtn = null;

    // Each anonymous listener captures target, so detaching them leaves the views with no
    // reference to the activity.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    ivRegisterShowPwdView.setOnClickListener(null);
    ivRegisterShowPwdView = null;
    tvRegisterVerifyCodeGetView.setOnClickListener(null);
    tvRegisterVerifyCodeGetView = null;
    tvRegisterLoginView.setOnClickListener(null);
    tvRegisterLoginView = null;
    btToRegisterView.setOnClickListener(null);
    btToRegisterView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
  }
}
