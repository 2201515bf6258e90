/*
 * Connects TOPayActivity's annotated fields and click handlers to its layout. Each field is looked
 * up by id in the given source view and cast to its declared type. Five clickable views forward
 * clicks to onViewClicked(View) with their own view, and the source view itself forwards clicks to
 * the no-argument onViewClicked. Clickable views are kept so unbind can detach their listeners and
 * null every field, after which the binding cannot be used again.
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

public class TOPayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null here marks the binding as cleared.
   */
  private TOPayActivity target;

  /**
   * Views that received click listeners are kept only so unbind can remove those listeners.
   */
  private View commonBackView;

  private View zfbCheckboxView;

  private View wechatCheckboxView;

  private View toRegisterView;

  private View hbPayView;

  private View viewSource;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public TOPayActivity_ViewBinding(TOPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOPayActivity_ViewBinding(final TOPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names in its message when the id is
    // absent, and castView checks the view's type the same way.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    commonBackView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are only looked up and cast.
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
    view = Utils.findRequiredView(source, R.id.iv_zfb_checkbox, "field 'ivZfbCheckbox' and method 'onViewClicked'");
    target.ivZfbCheckbox = Utils.castView(view, R.id.iv_zfb_checkbox, "field 'ivZfbCheckbox'", ImageView.class);
    zfbCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_checkbox, "field 'ivWechatCheckbox' and method 'onViewClicked'");
    target.ivWechatCheckbox = Utils.castView(view, R.id.iv_wechat_checkbox, "field 'ivWechatCheckbox'", ImageView.class);
    wechatCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button goes to the same dispatcher; onViewClicked tells the five views apart by
    // their ids.
    view = Utils.findRequiredView(source, R.id.bt_to_register, "field 'btToRegister' and method 'onViewClicked'");
    target.btToRegister = Utils.castView(view, R.id.bt_to_register, "field 'btToRegister'", Button.class);
    toRegisterView = view;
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
    // The whole red-packet row, not its icon, carries the listener, so a tap anywhere on the row
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_hb_pay, "field 'rlHbPay' and method 'onViewClicked'");
    target.rlHbPay = Utils.castView(view, R.id.rl_hb_pay, "field 'rlHbPay'", RelativeLayout.class);
    hbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSjyh = Utils.findRequiredViewAsType(source, R.id.rl_sjyh, "field 'rlSjyh'", RelativeLayout.class);
    target.tvSjyh = Utils.findRequiredViewAsType(source, R.id.tv_sjyh, "field 'tvSjyh'", TextView.class);
    target.rlPsf = Utils.findRequiredViewAsType(source, R.id.rl_psf, "field 'rlPsf'", RelativeLayout.class);
    target.tvPsf = Utils.findRequiredViewAsType(source, R.id.tv_psf, "field 'tvPsf'", TextView.class);
    target.rlPtyh = Utils.findRequiredViewAsType(source, R.id.rl_ptyh, "field 'rlPtyh'", RelativeLayout.class);
    target.tvPtyh = Utils.findRequiredViewAsType(source, R.id.tv_ptyh, "field 'tvPtyh'", TextView.class);
    target.tv_totalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tv_totalMoney'", TextView.class);
    // The source view itself gets a listener that calls the no-argument onViewClicked, whose body
    // is empty.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TOPayActivity target = this.target;
    // A second call to unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds these views.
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
    target.rlSjyh = null;
    target.tvSjyh = null;
    target.rlPsf = null;
    target.tvPsf = null;
    target.rlPtyh = null;
    target.tvPtyh = null;
    target.tv_totalMoney = null;

    // Listeners are removed from the kept views so they stop calling into the activity, and the
    // references are then dropped.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    zfbCheckboxView.setOnClickListener(null);
    zfbCheckboxView = null;
    wechatCheckboxView.setOnClickListener(null);
    wechatCheckboxView = null;
    toRegisterView.setOnClickListener(null);
    toRegisterView = null;
    hbPayView.setOnClickListener(null);
    hbPayView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
