/*
 * Fills QrHbActivity's fifteen view fields from a root view. Seven of them (back icon, sign text,
 * packet image, amount text, record link, shop link and register link) are wired through
 * debouncing listeners to the single onViewClicked(View) handler. Each clickable view is also kept
 * in its own field here, so unbind can detach its listener after nulling the activity's fields.
 * unbind throws if called a second time.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.tl.ggb.R;

public class QrHbActivity_ViewBinding implements Unbinder {
  private QrHbActivity target;

  /**
   * These seven fields each hold one clickable view, in the same order they are bound below, so
   * unbind can clear their listeners.
   */
  private View view2131296627;
  private View view2131298133;
  private View view2131297465;
  private View view2131297211;
  private View view2131297835;
  private View view2131297479;
  private View view2131298458;

  @UiThread
  public QrHbActivity_ViewBinding(QrHbActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrHbActivity_ViewBinding(final QrHbActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast for the activity field, stored for unbind and given
    // a listener that passes the tapped view on, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. The debouncing listener filters rapid repeat taps before doClick
        // runs.
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view2131298133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hb_status, "field 'ivHbStatus' and method 'onViewClicked'");
    target.ivHbStatus = Utils.castView(view, R.id.iv_hb_status, "field 'ivHbStatus'", ImageView.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked has no case for this id, so taps on the amount text reach the handler and
    // change nothing.
    view = Utils.findRequiredView(source, R.id.tv_hb_money, "field 'tvHbMoney' and method 'onViewClicked'");
    target.tvHbMoney = Utils.castView(view, R.id.tv_hb_money, "field 'tvHbMoney'", TextView.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_hb, "field 'tvCheckHb' and method 'onViewClicked'");
    target.tvCheckHb = Utils.castView(view, R.id.tv_check_hb, "field 'tvCheckHb'", TextView.class);
    view2131297835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_shop, "field 'tvGotoShop' and method 'onViewClicked'");
    target.tvGotoShop = Utils.castView(view, R.id.tv_goto_shop, "field 'tvGotoShop'", TextView.class);
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHbCheck = Utils.findRequiredViewAsType(source, R.id.ll_hb_check, "field 'llHbCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_register, "field 'tvToRegister' and method 'onViewClicked'");
    // The layout view must really be a QMUISpanTouchFixTextView, or castView throws here.
    target.tvToRegister = Utils.castView(view, R.id.tv_to_register, "field 'tvToRegister'", QMUISpanTouchFixTextView.class);
    view2131298458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gold image and the tip are plain fields with no click handling.
    target.ivGold = Utils.findRequiredViewAsType(source, R.id.iv_gold, "field 'ivGold'", ImageView.class);
    target.tvHbTip = Utils.findRequiredViewAsType(source, R.id.tv_rb_tip, "field 'tvHbTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrHbActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.tvSign = null;
    target.ivHbStatus = null;
    target.tvHbMoney = null;
    target.tvCheckHb = null;
    target.tvGotoShop = null;
    target.llHbCheck = null;
    target.tvToRegister = null;
    target.ivGold = null;
    target.tvHbTip = null;

    // The constructor set every one of these seven views or threw, so on the first unbind each one
    // is non-null when its listener is removed.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131298133.setOnClickListener(null);
    view2131298133 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297835.setOnClickListener(null);
    view2131297835 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
    view2131298458.setOnClickListener(null);
    view2131298458 = null;
  }
}
