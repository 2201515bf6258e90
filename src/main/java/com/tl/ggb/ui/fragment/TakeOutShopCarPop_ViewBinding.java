/*
 * Binds TakeOutShopCarPop's views from its inflated layout and sends clicks on the clear-cart row
 * and the contact-store row to its onViewClicked. The constructor looks up every required id and
 * casts it to the field's type. It keeps the two clickable views so that unbind can remove their
 * listeners. unbind clears all fields and listeners and throws if it is called a second time.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TakeOutShopCarPop_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, and a null value is how unbind knows it already
   * ran.
   */
  private TakeOutShopCarPop target;

  private View llClearShopCarView;
  private View llContactStoreView;

  @UiThread
  public TakeOutShopCarPop_ViewBinding(final TakeOutShopCarPop target, View source) {
    this.target = target;

    View view;
    // Throws with this description, naming the field and the method, when the layout has no such
    // id.
    view = Utils.findRequiredView(source, R.id.ll_clear_shop_car, "field 'llClearShopCar' and method 'onViewClicked'");
    target.llClearShopCar = Utils.castView(view, R.id.ll_clear_shop_car, "field 'llClearShopCar'", LinearLayout.class);
    llClearShopCarView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each id is found on its own, so the order of these lookups has no effect on the result.
    target.rvShopCarFood = Utils.findRequiredViewAsType(source, R.id.rv_shop_car_food, "field 'rvShopCarFood'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_store, "field 'llContactStore' and method 'onViewClicked'");
    target.llContactStore = Utils.castView(view, R.id.ll_contact_store, "field 'llContactStore'", LinearLayout.class);
    llContactStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These total and account views only display values, so they are bound without listeners.
    target.tvMenusBuyTotal = Utils.findRequiredViewAsType(source, R.id.tv_menus_buy_total, "field 'tvMenusBuyTotal'", TextView.class);
    target.tvMenusBuyOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_menus_buy_other_money, "field 'tvMenusBuyOtherMoney'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.llBottomTotal = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total, "field 'llBottomTotal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutShopCarPop target = this.target;
    // Guards against a second unbind, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClearShopCar = null;
    target.rvShopCarFood = null;
    target.llContactStore = null;
    target.tvMenusBuyTotal = null;
    target.tvMenusBuyOtherMoney = null;
    target.tvAccount = null;
    target.llBottomTotal = null;

    // Removing the listeners stops these views from holding the dialog through the anonymous
    // listener classes.
    llClearShopCarView.setOnClickListener(null);
    llClearShopCarView = null;
    llContactStoreView.setOnClickListener(null);
    llContactStoreView = null;
  }
}
