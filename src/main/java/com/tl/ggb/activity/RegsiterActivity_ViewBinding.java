/*
 * Binds the views of a RegsiterActivity layout to that activity's fields, and later clears them
 * again, using ButterKnife's Unbinder pattern. The one-argument constructor searches the activity
 * window's decor view, while the two-argument one searches any root view it is given. Each lookup
 * throws, naming the field, if the id is missing or the view has a different type. No click
 * listeners are attached here, so unbind only has to null the fields. It may run once, because it
 * drops the target reference that it checks.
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
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class RegsiterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It becomes null in unbind, which is how a second unbind
   * is detected.
   */
  private RegsiterActivity target;

  @UiThread
  public RegsiterActivity_ViewBinding(RegsiterActivity target) {
    // The search root is the window's decor view, so setContentView must already have run, or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegsiterActivity_ViewBinding(RegsiterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class; the
    // quoted text is used only in the error message. Adding a bound field means adding a matching
    // line here and a matching null assignment in unbind.
    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'phoneImg'", ImageView.class);
    target.etRegisterUsrn = Utils.findRequiredViewAsType(source, R.id.et_register_usrn, "field 'etRegisterUsrn'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    target.ivRegisterShowPwd = Utils.findRequiredViewAsType(source, R.id.iv_register_show_pwd, "field 'ivRegisterShowPwd'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.etRegisterPwdRepeat = Utils.findRequiredViewAsType(source, R.id.et_register_pwd_repeat, "field 'etRegisterPwdRepeat'", EditText.class);
    target.ivRegisterPwdCorrect = Utils.findRequiredViewAsType(source, R.id.iv_register_pwd_correct, "field 'ivRegisterPwdCorrect'", ImageView.class);
    target.etRegisterInviteCode = Utils.findRequiredViewAsType(source, R.id.et_register_invite_code, "field 'etRegisterInviteCode'", EditText.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.etRegisterVerfiyCode = Utils.findRequiredViewAsType(source, R.id.et_register_verfiy_code, "field 'etRegisterVerfiyCode'", EditText.class);
    target.tvRegisterVerifyCodeGet = Utils.findRequiredViewAsType(source, R.id.tv_register_verify_code_get, "field 'tvRegisterVerifyCodeGet'", TextView.class);
    target.tvRegisterLogin = Utils.findRequiredViewAsType(source, R.id.tv_register_login, "field 'tvRegisterLogin'", TextView.class);
    target.btToRegister = Utils.findRequiredViewAsType(source, R.id.bt_to_register, "field 'btToRegister'", Button.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvUsrnTip = Utils.findRequiredViewAsType(source, R.id.tv_usrn_tip, "field 'tvUsrnTip'", TextView.class);
    target.ivCheckAgreement = Utils.findRequiredViewAsType(source, R.id.iv_check_agreement, "field 'ivCheckAgreement'", ImageView.class);
    target.tvUserPrivate = Utils.findRequiredViewAsType(source, R.id.tv_user_private, "field 'tvUserPrivate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegsiterActivity target = this.target;
    // A repeated unbind throws rather than doing nothing, so a double release shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the fields no longer refer to the views; any code that reads them
    // after unbind sees null.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.phoneImg = null;
    target.etRegisterUsrn = null;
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
    target.tvUsrnTip = null;
    target.ivCheckAgreement = null;
    target.tvUserPrivate = null;
  }
}
