/*
 * Connects CustomBottomPop to its layout. The constructor finds each view by id, stores it in the
 * matching field of the dialog, and sends clicks from six of the views to onViewClicked. unbind
 * undoes this: it clears the fields and removes the click listeners, and a second call throws.
 */
package com.tl.ggb.ui.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * bindView in CustomBottomPop keeps the returned Unbinder, and onDestroyView calls its unbind.
 */
public class CustomBottomPop_ViewBinding implements Unbinder {
  private CustomBottomPop target;

  /**
   * Views with click listeners are kept here so unbind can remove their listeners.
   */
  private View viewGoodsImg;
  private View viewClose;
  private View viewReduce;
  private View viewPlus;
  private View viewPullShopCar;
  private View viewBuy;

  @UiThread
  public CustomBottomPop_ViewBinding(final CustomBottomPop target, View source) {
    this.target = target;

    View view;
    target.tvGoodsStockNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_stock_num, "field 'tvGoodsStockNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_img, "field 'ivGoodsImg' and method 'onViewClicked'");
    target.ivGoodsImg = Utils.castView(view, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    viewGoodsImg = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // on buy or the cart counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGoodsPrice = Utils.findRequiredViewAsType(source, R.id.iv_goods_price, "field 'ivGoodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.rv_goods_classify_type, "field 'tagGroup'", RecyclerView.class);
    target.ivGoodsNum = Utils.findRequiredViewAsType(source, R.id.iv_goods_num, "field 'ivGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    viewReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onViewClicked'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    viewPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pull_shop_car, "field 'tvPullShopCar' and method 'onViewClicked'");
    target.tvPullShopCar = Utils.castView(view, R.id.tv_pull_shop_car, "field 'tvPullShopCar'", TextView.class);
    viewPullShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
  }

  /**
   * Clears target first, so a later call finds it null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomBottomPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsStockNum = null;
    target.ivGoodsImg = null;
    target.ivGoodsPrice = null;
    target.ivClose = null;
    target.tagGroup = null;
    target.ivGoodsNum = null;
    target.ivReduce = null;
    target.ivPlus = null;
    target.tvPullShopCar = null;
    target.tvBuy = null;
    target.tvBuyNumber = null;

    // Removing the listeners stops the views from calling back into a dialog whose fields are now
    // null.
    viewGoodsImg.setOnClickListener(null);
    viewGoodsImg = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewReduce.setOnClickListener(null);
    viewReduce = null;
    viewPlus.setOnClickListener(null);
    viewPlus = null;
    viewPullShopCar.setOnClickListener(null);
    viewPullShopCar = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
