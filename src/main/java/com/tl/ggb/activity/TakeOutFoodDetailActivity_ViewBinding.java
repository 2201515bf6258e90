/*
 * Binds a TakeOutFoodDetailActivity's views and click handlers from a view tree, then releases
 * them. The constructor looks up each required view by id, casts it into the activity's fields,
 * and adds debounced listeners to the contact-store row and the buy row, both routed to
 * onViewClicked. unbind clears those fields and listeners, and throws if called a second time.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TakeOutFoodDetailActivity_ViewBinding implements Unbinder {
  private TakeOutFoodDetailActivity target;

  /**
   * Kept so unbind can detach this view's listener after the activity field is nulled.
   */
  private View viewContactStore;

  private View viewBuy;

  @UiThread
  public TakeOutFoodDetailActivity_ViewBinding(TakeOutFoodDetailActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutFoodDetailActivity_ViewBinding(final TakeOutFoodDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    // This view is both a field and a click target, so it is found once untyped and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.ll_contact_store, "field 'llContactStore' and method 'onViewClicked'");
    target.llContactStore = Utils.castView(view, R.id.ll_contact_store, "field 'llContactStore'", LinearLayout.class);
    viewContactStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.llBottomFunc = Utils.findRequiredViewAsType(source, R.id.ll_bottom_func, "field 'llBottomFunc'", RelativeLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvDiancan = Utils.findRequiredViewAsType(source, R.id.tv_diancan, "field 'tvDiancan'", TextView.class);
    target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    target.tvBaozhuang = Utils.findRequiredViewAsType(source, R.id.tv_baozhuang, "field 'tvBaozhuang'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.textViewDiscountal = Utils.findRequiredViewAsType(source, R.id.tv_menus_buy_total_discountal, "field 'textViewDiscountal'", TextView.class);
    // The buy row has no activity field, so viewBuy is the only reference kept for later
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ll_buy, "method 'onViewClicked'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutFoodDetailActivity target = this.target;
    // The nulled target marks a finished unbind, so a repeat call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContent = null;
    target.llContactStore = null;
    target.tvBuy = null;
    target.llBottomFunc = null;
    target.tvTotalMoney = null;
    target.tvDiancan = null;
    target.tvPeisong = null;
    target.tvBaozhuang = null;
    target.llTotal = null;
    target.textViewDiscountal = null;

    // Each listener holds the activity captured at bind time, so removing them drops that
    // reference from the views.
    viewContactStore.setOnClickListener(null);
    viewContactStore = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
