/*
 * Binds the views of a take-out food detail screen into fields of a fragment and sends taps on
 * eight of them to one handler. The constructor finds each view by resource id under the source
 * view, casts it to the field's type and stores it on the target. For each clickable view it also
 * keeps a private reference and attaches a debouncing listener that calls target.onViewClicked.
 * Call unbind once, after construction: it clears every target field, detaches each stored
 * listener and drops the references.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.tl.ggb.R;

public class TakeOutFoodDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, and that null is what makes
   * a second unbind call fail.
   */
  private TakeOutFoodDetailFragment target;

  /**
   * These private references hold the same objects as the matching clickable fields on the target.
   * They let unbind remove listeners after the target's own fields have already been nulled.
   */
  private View viewIvBack;

  private View viewIvShare;

  private View viewIvShopCar;

  private View viewTvBtnBasketSpec;

  private View viewTvBtnBasket;

  private View viewIvReduce;

  private View viewIvPlus;

  private View viewLlLookAll;

  /**
   * Each findRequiredView call throws IllegalStateException when the id is absent from source, and
   * its quoted description goes into that message. A layout that lacks any one of these ids
   * therefore fails at bind time, not later with a null field.
   */
  @UiThread
  public TakeOutFoodDetailFragment_ViewBinding(final TakeOutFoodDetailFragment target,
      View source) {
    this.target = target;

    // This one temporary is reused for each clickable view, so it holds the last view looked up.
    View view;
    target.nsvContentScroll = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContentScroll'", NestedScrollView.class);
    target.autoTvMainBanner = Utils.findRequiredViewAsType(source, R.id.auto_tv_main_banner, "field 'autoTvMainBanner'", XBanner.class);
    target.llDetailsComments = Utils.findRequiredViewAsType(source, R.id.ll_details_comments, "field 'llDetailsComments'", LinearLayout.class);
    // The view is fetched untyped first so that the same object can be cast into the field and
    // also kept for listener removal. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener uses a flag shared by all instances and re-enables it on
    // the next main-thread post. A second tap on any of these eight views before then is dropped,
    // so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call this same method, so onViewClicked must tell them apart
        // by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tbCommon = Utils.findRequiredViewAsType(source, R.id.tb_common, "field 'tbCommon'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onViewClicked'");
    target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    viewIvShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightFunc = Utils.findRequiredViewAsType(source, R.id.ll_right_func, "field 'llRightFunc'", LinearLayout.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    // The two divider lines are kept as plain View with no cast, so any view type under these ids
    // is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.llFoodName = Utils.findRequiredViewAsType(source, R.id.ll_food_name, "field 'llFoodName'", LinearLayout.class);
    target.tvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvFoodPrice'", TextView.class);
    target.tvFoodDecorPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_decor_price, "field 'tvFoodDecorPrice'", TextView.class);
    target.tvFoodSales = Utils.findRequiredViewAsType(source, R.id.tv_food_sales, "field 'tvFoodSales'", TextView.class);
    target.tvFoodUps = Utils.findRequiredViewAsType(source, R.id.tv_food_ups, "field 'tvFoodUps'", TextView.class);
    target.llFoodSale = Utils.findRequiredViewAsType(source, R.id.ll_food_sale, "field 'llFoodSale'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_basket_spec, "field 'tvBtnBasketSpec' and method 'onViewClicked'");
    target.tvBtnBasketSpec = Utils.castView(view, R.id.tv_btn_basket_spec, "field 'tvBtnBasketSpec'", TextView.class);
    viewTvBtnBasketSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_basket, "field 'tvBtnBasket' and method 'onViewClicked'");
    target.tvBtnBasket = Utils.castView(view, R.id.tv_btn_basket, "field 'tvBtnBasket'", TextView.class);
    viewTvBtnBasket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    viewIvReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The count text is bound between the reduce and plus buttons, but only those two buttons get
    // listeners. Tapping the count itself calls nothing here.
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onViewClicked'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    viewIvPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBasketReduceorplus = Utils.findRequiredViewAsType(source, R.id.ll_basket_reduceorplus, "field 'llBasketReduceorplus'", LinearLayout.class);
    target.llBtnBasket = Utils.findRequiredViewAsType(source, R.id.ll_btn_basket, "field 'llBtnBasket'", LinearLayout.class);
    target.tvFoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_food_desc, "field 'tvFoodDesc'", TextView.class);
    target.llFoodDesc = Utils.findRequiredViewAsType(source, R.id.ll_food_desc, "field 'llFoodDesc'", LinearLayout.class);
    target.ivItemUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_user_icon, "field 'ivItemUserIcon'", ImageView.class);
    target.tvItemUserNick = Utils.findRequiredViewAsType(source, R.id.tv_item_user_nick, "field 'tvItemUserNick'", TextView.class);
    target.tvItemCommentsId = Utils.findRequiredViewAsType(source, R.id.tv_item_comments_id, "field 'tvItemCommentsId'", TextView.class);
    target.tvItemCommentsTime = Utils.findRequiredViewAsType(source, R.id.tv_item_comments_time, "field 'tvItemCommentsTime'", TextView.class);
    target.tvItemComments = Utils.findRequiredViewAsType(source, R.id.tv_item_comments, "field 'tvItemComments'", TextView.class);
    target.tvLookCommNum = Utils.findRequiredViewAsType(source, R.id.tv_look_comm_num, "field 'tvLookCommNum'", TextView.class);
    // This is the only clickable view that is a LinearLayout and not an ImageView or TextView.
    // castView throws if the layout uses another type under this id.
    view = Utils.findRequiredView(source, R.id.ll_look_all, "field 'llLookAll' and method 'onViewClicked'");
    target.llLookAll = Utils.castView(view, R.id.ll_look_all, "field 'llLookAll'", LinearLayout.class);
    viewLlLookAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name differs from its resource id, tv_no_comments_tip. Renaming either side means
    // changing this lookup.
    target.noComments = Utils.findRequiredViewAsType(source, R.id.tv_no_comments_tip, "field 'noComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutFoodDetailFragment target = this.target;
    // A second unbind, or any call after this point, throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field writes, so the guard above already holds even if a
    // later line throws.
    this.target = null;

    // Nulling each field stops the fragment from holding the old view hierarchy once its views are
    // gone. Code in the fragment that reads these fields after unbind will see null.
    target.nsvContentScroll = null;
    target.autoTvMainBanner = null;
    target.llDetailsComments = null;
    target.ivBack = null;
    target.tbCommon = null;
    target.ivShare = null;
    target.ivShopCar = null;
    target.llRightFunc = null;
    target.llTitleLayout = null;
    target.line = null;
    target.line1 = null;
    target.tvFoodName = null;
    target.llFoodName = null;
    target.tvFoodPrice = null;
    target.tvFoodDecorPrice = null;
    target.tvFoodSales = null;
    target.tvFoodUps = null;
    target.llFoodSale = null;
    target.tvBtnBasketSpec = null;
    target.tvBtnBasket = null;
    target.ivReduce = null;
    target.tvBuyNumber = null;
    target.ivPlus = null;
    target.llBasketReduceorplus = null;
    target.llBtnBasket = null;
    target.tvFoodDesc = null;
    target.llFoodDesc = null;
    target.ivItemUserIcon = null;
    target.tvItemUserNick = null;
    target.tvItemCommentsId = null;
    target.tvItemCommentsTime = null;
    target.tvItemComments = null;
    target.tvLookCommNum = null;
    target.llLookAll = null;
    target.noComments = null;

    // Listeners are removed through the private references because the target fields above are
    // already null. Each anonymous listener captures target, so leaving one attached would keep
    // the fragment reachable from its view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvShopCar.setOnClickListener(null);
    viewIvShopCar = null;
    viewTvBtnBasketSpec.setOnClickListener(null);
    viewTvBtnBasketSpec = null;
    viewTvBtnBasket.setOnClickListener(null);
    viewTvBtnBasket = null;
    viewIvReduce.setOnClickListener(null);
    viewIvReduce = null;
    viewIvPlus.setOnClickListener(null);
    viewIvPlus = null;
    viewLlLookAll.setOnClickListener(null);
    // Every clickable view now has no listener and no reference here. The binding can only be
    // rebuilt by constructing a new instance.
    viewLlLookAll = null;
  }
}
