/*
 * Connects SignFragment's @BindView fields and its @OnClick handler to the inflated layout, in the
 * form ButterKnife generates. The constructor looks up each required id in the source view and
 * casts it into the fragment field. For the seven clickable ids it also attaches a debouncing
 * listener that passes the clicked view to onViewClicked, and it keeps those seven views. unbind()
 * clears the fragment's fields, detaches the listeners through the kept views and drops its own
 * references; it may run only once.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.tl.ggb.R;

/**
 * ButterKnife.bind(this, root) in SignFragment.onCreateView constructs this class, and the
 * returned object becomes the fragment's unbinder.
 */
public class SignFragment_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second unbind is detected.
   */
  private SignFragment target;

  /**
   * Kept only so unbind() can remove their click listeners after the fragment's fields are
   * cleared.
   */
  private View ivCommonBackView;
  private View tvSignView;
  private View ivHbStatusView;
  private View tvHbMoneyView;
  private View tvCheckHbView;
  private View tvGotoShopView;
  private View tvToRegisterView;

  /**
   * Must run on the UI thread; if an id is missing, findRequiredView throws an
   * IllegalStateException that includes the description string naming the field and method.
   */
  @UiThread
  public SignFragment_ViewBinding(final SignFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the current click has
    // been handled and the main thread moves on, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hb_status, "field 'ivHbStatus' and method 'onViewClicked'");
    target.ivHbStatus = Utils.castView(view, R.id.iv_hb_status, "field 'ivHbStatus'", ImageView.class);
    ivHbStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_hb_money is forwarded like the others even though onViewClicked has no case for it.
    view = Utils.findRequiredView(source, R.id.tv_hb_money, "field 'tvHbMoney' and method 'onViewClicked'");
    target.tvHbMoney = Utils.castView(view, R.id.tv_hb_money, "field 'tvHbMoney'", TextView.class);
    tvHbMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_hb, "field 'tvCheckHb' and method 'onViewClicked'");
    target.tvCheckHb = Utils.castView(view, R.id.tv_check_hb, "field 'tvCheckHb'", TextView.class);
    tvCheckHbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_shop, "field 'tvGotoShop' and method 'onViewClicked'");
    target.tvGotoShop = Utils.castView(view, R.id.tv_goto_shop, "field 'tvGotoShop'", TextView.class);
    tvGotoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHbCheck = Utils.findRequiredViewAsType(source, R.id.ll_hb_check, "field 'llHbCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_register, "field 'tvToRegister' and method 'onViewClicked'");
    target.tvToRegister = Utils.castView(view, R.id.tv_to_register, "field 'tvToRegister'", QMUISpanTouchFixTextView.class);
    tvToRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGold = Utils.findRequiredViewAsType(source, R.id.iv_gold, "field 'ivGold'", ImageView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_hb_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.tvHbTip = Utils.findRequiredViewAsType(source, R.id.tv_rb_tip, "field 'tvHbTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFragment target = this.target;
    // On a second call target is already null, so it throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references once its view is destroyed.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvSign = null;
    target.ivHbStatus = null;
    target.tvHbMoney = null;
    target.tvCheckHb = null;
    target.tvGotoShop = null;
    target.llHbCheck = null;
    target.tvToRegister = null;
    target.ivGold = null;
    target.mLinearLayout = null;
    target.tvHbTip = null;

    // Removing each listener stops the views from calling back into the fragment through the
    // target captured in their listeners.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    ivHbStatusView.setOnClickListener(null);
    ivHbStatusView = null;
    tvHbMoneyView.setOnClickListener(null);
    tvHbMoneyView = null;
    tvCheckHbView.setOnClickListener(null);
    tvCheckHbView = null;
    tvGotoShopView.setOnClickListener(null);
    tvGotoShopView = null;
    tvToRegisterView.setOnClickListener(null);
    tvToRegisterView = null;
  }
}
