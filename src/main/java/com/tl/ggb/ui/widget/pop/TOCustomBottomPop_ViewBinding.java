/*
 * Connects TOCustomBottomPop's layout to its fields by id and sends clicks on the basket, minus,
 * plus and close views to its onViewClicked. unbind undoes both. The constructor must get the root
 * view that holds every id, since each lookup is required.
 */
package com.tl.ggb.ui.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TOCustomBottomPop_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings are already
   * released.
   */
  private TOCustomBottomPop target;

  /**
   * The four clickable views are kept so unbind can detach the listeners set on them.
   */
  private View view7f090453;

  private View view7f0901bf;

  private View view7f0901b8;

  private View view7f090163;

  @UiThread
  public TOCustomBottomPop_ViewBinding(final TOCustomBottomPop target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.ivFoodImg = Utils.findRequiredViewAsType(source, R.id.iv_food_img, "field 'ivFoodImg'", ImageView.class);
    target.tivFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tivFoodName'", TextView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.llSelectName = Utils.findRequiredViewAsType(source, R.id.ll_select_name, "field 'llSelectName'", LinearLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.llTotalInfo = Utils.findRequiredViewAsType(source, R.id.ll_total_info, "field 'llTotalInfo'", LinearLayout.class);
    // Clickable views are found once, cast for the field, and kept, because they need both a field
    // and a listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_basket, "field 'tvBtnBasket' and method 'onViewClicked'");
    target.tvBtnBasket = Utils.castView(view, R.id.tv_btn_basket, "field 'tvBtnBasket'", TextView.class);
    view7f090453 = view;
    // The debouncing listener passes on one click and drops clicks that come before its posted
    // reset runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onViewClicked'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    view7f0901b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBasketReduceorplus = Utils.findRequiredViewAsType(source, R.id.ll_basket_reduceorplus, "field 'llBasketReduceorplus'", LinearLayout.class);
    target.llBtnBasket = Utils.findRequiredViewAsType(source, R.id.ll_btn_basket, "field 'llBtnBasket'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rlPop = Utils.findRequiredViewAsType(source, R.id.rl_pop, "field 'rlPop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.rv_goods_classify_type, "field 'tagGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOCustomBottomPop target = this.target;
    // A second unbind throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the dialog drop its views after onDestroyView.
    target.ivFoodImg = null;
    target.tivFoodName = null;
    target.tvSelectName = null;
    target.llSelectName = null;
    target.tvTotalMoney = null;
    target.llTotalInfo = null;
    target.tvBtnBasket = null;
    target.ivReduce = null;
    target.tvBuyNumber = null;
    target.ivPlus = null;
    target.llBasketReduceorplus = null;
    target.llBtnBasket = null;
    target.llTop = null;
    target.rlPop = null;
    target.ivClose = null;
    target.tagGroup = null;

    // The anonymous listeners hold target, so removing them breaks that link from the views.
    view7f090453.setOnClickListener(null);
    view7f090453 = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
  }
}
