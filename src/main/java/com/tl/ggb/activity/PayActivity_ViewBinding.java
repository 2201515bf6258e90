/*
 * Connects PayActivity to its layout. The constructor looks up each bound view by id, casts it to
 * the field's type and stores it in the activity, then attaches debounced click listeners: five
 * views forward to onViewClicked(View) and the root view calls the no-argument onViewClicked().
 * References to the clickable views are kept only so that unbind can detach their listeners.
 * unbind nulls every field it set and works once; a second call throws IllegalStateException.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PayActivity target;

  /**
   * This field and the four below plus viewSource are held only so unbind can remove the listeners
   * placed on them.
   */
  private View ivCommonBackView;
  private View ivZfbCheckboxView;
  private View ivWechatCheckboxView;
  private View btToRegisterView;
  private View rlHbPayView;
  private View viewSource;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // Debounced, so a rapid double tap on the view is delivered to onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    target.tvRegRedBag = Utils.findRequiredViewAsType(source, R.id.tv_regRedbag, "field 'tvRegRedBag'", TextView.class);
    target.tvSurplusMoney = Utils.findRequiredViewAsType(source, R.id.tv_surplus_money, "field 'tvSurplusMoney'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // Same pattern as the back button: look up, cast, keep the view and forward its clicks.
    view = Utils.findRequiredView(source, R.id.iv_zfb_checkbox, "field 'ivZfbCheckbox' and method 'onViewClicked'");
    target.ivZfbCheckbox = Utils.castView(view, R.id.iv_zfb_checkbox, "field 'ivZfbCheckbox'", ImageView.class);
    ivZfbCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_checkbox, "field 'ivWechatCheckbox' and method 'onViewClicked'");
    target.ivWechatCheckbox = Utils.castView(view, R.id.iv_wechat_checkbox, "field 'ivWechatCheckbox'", ImageView.class);
    ivWechatCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_to_register, "field 'btToRegister' and method 'onViewClicked'");
    target.btToRegister = Utils.castView(view, R.id.bt_to_register, "field 'btToRegister'", Button.class);
    btToRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvHbBalance = Utils.findRequiredViewAsType(source, R.id.tv_hb_balance, "field 'tvHbBalance'", TextView.class);
    target.ivHbPay = Utils.findRequiredViewAsType(source, R.id.iv_hb_pay, "field 'ivHbPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hb_pay, "field 'rlHbPay' and method 'onViewClicked'");
    target.rlHbPay = Utils.castView(view, R.id.rl_hb_pay, "field 'rlHbPay'", RelativeLayout.class);
    rlHbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root view gets a listener too, routed to the empty no-argument onViewClicked.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared below after this.target is nulled.
    PayActivity target = this.target;
    // Guard against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object stays reachable.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.tvOriginalPrice = null;
    target.tvDeduction = null;
    target.tvRegRedBag = null;
    target.tvSurplusMoney = null;
    target.iv1 = null;
    target.ivZfbCheckbox = null;
    target.iv2 = null;
    target.ivWechatCheckbox = null;
    target.btToRegister = null;
    target.rlAlipay = null;
    target.rlWechat = null;
    target.iv3 = null;
    target.tvHbBalance = null;
    target.ivHbPay = null;
    target.rlHbPay = null;

    // Listeners are removed because each anonymous listener holds a reference to target.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    ivZfbCheckboxView.setOnClickListener(null);
    ivZfbCheckboxView = null;
    ivWechatCheckboxView.setOnClickListener(null);
    ivWechatCheckboxView = null;
    btToRegisterView.setOnClickListener(null);
    btToRegisterView = null;
    rlHbPayView.setOnClickListener(null);
    rlHbPayView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
