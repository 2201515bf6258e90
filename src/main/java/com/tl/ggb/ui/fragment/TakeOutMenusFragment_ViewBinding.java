/*
 * Attaches the views of a takeout menu fragment's layout to that fragment's fields and routes
 * clicks on two of them to its onViewClicked method. The constructor looks up each view by id in
 * the given root view and assigns it to the target. The account and contact views are also kept in
 * this object, so that unbind can remove their listeners. Calling unbind clears every field it
 * set, and it works only once per binding.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TakeOutMenusFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means unbind has already run.
   */
  private TakeOutMenusFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener after the fragment's fields
   * have been nulled.
   */
  private View tvAccountClickView;

  private View llContactClickView;

  @UiThread
  public TakeOutMenusFragment_ViewBinding(final TakeOutMenusFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id or with a view of another type fails here
    // instead of leaving the field null.
    target.rvMenusClassify = Utils.findRequiredViewAsType(source, R.id.rv_menus_classify, "field 'rvMenusClassify'", RecyclerView.class);
    target.rvMenusItem = Utils.findRequiredViewAsType(source, R.id.rv_menus_item, "field 'rvMenusItem'", RecyclerView.class);
    target.tvMenusBuyTotal = Utils.findRequiredViewAsType(source, R.id.tv_menus_buy_total, "field 'tvMenusBuyTotal'", TextView.class);
    target.tvMenusBuyTotalDiscountal = Utils.findRequiredViewAsType(source, R.id.tv_menus_buy_total_discountal, "field 'tvMenusBuyTotalDiscountal'", TextView.class);
    target.tvMenusBuyOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_menus_buy_other_money, "field 'tvMenusBuyOtherMoney'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // given a listener; the message names both uses for the error it would report.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountClickView = view;
    // ButterKnife's debouncing listener holds back repeated clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method, so the fragment has to tell them apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    llContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutMenusFragment target = this.target;
    // A second call to unbind fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenusClassify = null;
    target.rvMenusItem = null;
    target.tvMenusBuyTotal = null;
    target.tvMenusBuyTotalDiscountal = null;
    target.tvMenusBuyOtherMoney = null;
    target.tvAccount = null;
    target.llContact = null;
    target.rlTotal = null;
    target.bottomLayout = null;

    // Removing the listeners means these views no longer hold the anonymous listeners that
    // reference the fragment.
    tvAccountClickView.setOnClickListener(null);
    tvAccountClickView = null;
    llContactClickView.setOnClickListener(null);
    llContactClickView = null;
  }
}
