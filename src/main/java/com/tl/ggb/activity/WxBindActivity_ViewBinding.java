/*
 * Connects WxBindActivity's fields to the views in its layout by id. It wires the back, login,
 * register and forget views to the activity's onViewClicked through debouncing listeners. It keeps
 * its own references to those four views so unbind can detach their listeners after the activity's
 * fields are cleared. A binding can be unbound once; the target field doubles as the "still bound"
 * flag.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class WxBindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private WxBindActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View ivCommonBackView;
  private View btToLoginView;
  private View tvRegisterView;
  private View tvLoginForgetView;

  @UiThread
  public WxBindActivity_ViewBinding(WxBindActivity target) {
    // Searches from the window's decor view, so every view in the activity's layout is reachable;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxBindActivity_ViewBinding(final WxBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView, failing with the given
    // description if not.
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // Butter Knife's debouncing listener drops further clicks until the main loop has run once, so
    // a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'phoneImg'", ImageView.class);
    target.etLoginUsrn = Utils.findRequiredViewAsType(source, R.id.et_login_usrn, "field 'etLoginUsrn'", EditText.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.ivRegisterShowPwd = Utils.findRequiredViewAsType(source, R.id.iv_register_show_pwd, "field 'ivRegisterShowPwd'", ImageView.class);
    // The login button is wired like the back button: looked up, cast, saved for unbind, then
    // given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.bt_to_login, "field 'btToLogin' and method 'onViewClicked'");
    target.btToLogin = Utils.castView(view, R.id.bt_to_login, "field 'btToLogin'", Button.class);
    btToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", ImageView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onViewClicked'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", ImageView.class);
    tvLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxBindActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views that belong to a torn-down
    // layout.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.phoneImg = null;
    target.etLoginUsrn = null;
    target.iv1 = null;
    target.etLoginPwd = null;
    target.ivRegisterShowPwd = null;
    target.btToLogin = null;
    target.content = null;
    target.tvRegister = null;
    target.tvLoginForget = null;
    target.rootView = null;

    // Uses the saved view references, since the matching activity fields were nulled just above.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    btToLoginView.setOnClickListener(null);
    btToLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvLoginForgetView.setOnClickListener(null);
    tvLoginForgetView = null;
  }
}
