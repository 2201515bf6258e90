/*
 * Connects the views of the SMS-login screen to VerifyCodeActivity and sends clicks on five of
 * them to its onViewClicked. Required lookups throw if an id is missing or has the wrong type. The
 * clickable views are kept in this object so unbind can remove their listeners as well as null the
 * target's fields. unbind may run only once.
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

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View ivLoginCloseView;

  private View tvGetCodeView;

  private View btToLoginView;

  private View imageViewCodeView;

  private View wxLoginView;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // Looking up the plain view first lets the same reference be typed into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_login_close, "field 'ivLoginClose' and method 'onViewClicked'");
    target.ivLoginClose = Utils.castView(view, R.id.iv_login_close, "field 'ivLoginClose'", ImageView.class);
    ivLoginCloseView = view;
    // ButterKnife's debouncing listener drops a click that arrives before its re-enable post has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.phoneImg = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'phoneImg'", ImageView.class);
    target.etLoginUsrn = Utils.findRequiredViewAsType(source, R.id.et_login_usrn, "field 'etLoginUsrn'", EditText.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.etLoginVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_login_verify_code, "field 'etLoginVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_to_login, "field 'btToLogin' and method 'onViewClicked'");
    target.btToLogin = Utils.castView(view, R.id.bt_to_login, "field 'btToLogin'", Button.class);
    btToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.ivLoginWechat = Utils.findRequiredViewAsType(source, R.id.iv_login_wechat, "field 'ivLoginWechat'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.im_verfify_code, "field 'imageViewCode' and method 'onViewClicked'");
    target.imageViewCode = Utils.castView(view, R.id.im_verfify_code, "field 'imageViewCode'", ImageView.class);
    imageViewCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etVerfifyCode = Utils.findRequiredViewAsType(source, R.id.et_verfify_code, "field 'etVerfifyCode'", EditText.class);
    // wx_login has no field in the activity. Only its click is bound, so the reference lives
    // solely in wxLoginView.
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onViewClicked'");
    wxLoginView = view;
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
    VerifyCodeActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginClose = null;
    target.llTop = null;
    target.phoneImg = null;
    target.etLoginUsrn = null;
    target.iv1 = null;
    target.etLoginVerifyCode = null;
    target.tvGetCode = null;
    target.btToLogin = null;
    target.content = null;
    target.ivLoginWechat = null;
    target.rootView = null;
    target.imageViewCode = null;
    target.etVerfifyCode = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the activity.
    ivLoginCloseView.setOnClickListener(null);
    ivLoginCloseView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btToLoginView.setOnClickListener(null);
    btToLoginView = null;
    imageViewCodeView.setOnClickListener(null);
    imageViewCodeView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
  }
}
