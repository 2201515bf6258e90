/*
 * Links ShopCarFragment's view fields to the views in its layout by id, and routes clicks on six
 * of them to the fragment's onViewClicked. The constructor looks up each required view, casts it
 * to the field's type and stores it on the fragment. The clickable views are also kept in the
 * view2131… fields, so unbind can detach their listeners. unbind clears target first, so a second
 * call throws, and then nulls every field it set.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.tl.ggb.ui.widget.RefreshGGbView;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null test there detects a repeated unbind.
   */
  private ShopCarFragment target;

  /**
   * This and the other view2131… fields keep the clickable views only so that unbind can remove
   * their listeners.
   */
  private View view2131296627;

  private View view2131297421;

  private View view2131296874;

  private View view2131296372;

  private View view2131297732;

  private View view2131296369;

  @UiThread
  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, since each one needs the view both for the cast and for
    // the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, then forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
    target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.rvShopCarFraList = Utils.findRequiredViewAsType(source, R.id.rv_shop_car_fra_list, "field 'rvShopCarFraList'", RecyclerView.class);
    target.refreshLayoutShopCar = Utils.findRequiredViewAsType(source, R.id.refresh_layout_shop_car, "field 'refreshLayoutShopCar'", RefreshGGbView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_manager_shop_car, "field 'llManagerShopCar' and method 'onViewClicked'");
    target.llManagerShopCar = Utils.castView(view, R.id.ll_manager_shop_car, "field 'llManagerShopCar'", LinearLayout.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopCarTotal = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_total, "field 'tvShopCarTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_to_register, "field 'btToRegister' and method 'onViewClicked'");
    target.btToRegister = Utils.castView(view, R.id.bt_to_register, "field 'btToRegister'", Button.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_car_collect, "field 'tvShopCarCollect' and method 'onViewClicked'");
    target.tvShopCarCollect = Utils.castView(view, R.id.tv_shop_car_collect, "field 'tvShopCarCollect'", TextView.class);
    view2131297732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_to_delete, "field 'btToDelete' and method 'onViewClicked'");
    target.btToDelete = Utils.castView(view, R.id.bt_to_delete, "field 'btToDelete'", Button.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomManager = Utils.findRequiredViewAsType(source, R.id.rl_bottom_manager, "field 'rlBottomManager'", RelativeLayout.class);
  }

  /**
   * Drops every view reference and listener set by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    // Throws when the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no views from the released layout.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.rvShopCarFraList = null;
    target.refreshLayoutShopCar = null;
    target.title = null;
    target.ivSelectAll = null;
    target.llManagerShopCar = null;
    target.tvShopCarTotal = null;
    target.btToRegister = null;
    target.rlBottom = null;
    target.tvShopCarCollect = null;
    target.btToDelete = null;
    target.rlBottomManager = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131297732.setOnClickListener(null);
    view2131297732 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
