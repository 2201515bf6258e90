/*
 * Wires TakeOutOrderDetailsActivity's fields to views found by id in source. Plain views are
 * looked up and type-checked in one call. Click-bound views are found first, then cast, kept in a
 * private field and given a debouncing listener that passes the clicked view to
 * target.onViewClicked. unbind clears target first, nulls each field it set, then removes each
 * listener through the kept views. The layout must contain every id with a matching view type, or
 * construction throws IllegalStateException.
 */
package com.tl.ggb.activity;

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
import com.tl.ggb.ui.widget.FlowLayout;

/**
 * Binds TakeOutOrderDetailsActivity's views. The fourteen clickable views send their clicks to
 * onViewClicked; the rest are only assigned. unbind reverses both steps.
 */
public class TakeOutOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it to detect a second call.
   */
  private TakeOutOrderDetailsActivity target;

  /**
   * This field and the other view* fields below hold the raw click-bound views, so unbind can
   * detach their listeners after the target's fields are nulled.
   */
  private View viewLlOrderTrack;

  private View viewIvItemOrderTrack;

  /**
   * Every click-bound view here reports to the same onViewClicked, which gets the clicked view as
   * its only way to tell the views apart.
   */
  private View viewIvCommonBack;

  private View viewTvCallQishou;

  private View viewIvToOrderAddrChange;

  /**
   * Holds the view found by id tv_col_item_rider_name.
   */
  private View viewTvColItemGoodsTitle;

  private View viewItemFuncThree;

  /**
   * Each of the three function buttons has its own slot, so each listener can be removed
   * separately.
   */
  private View viewItemFuncTwo;

  private View viewItemFuncOne;

  private View viewIvItemShopImg;

  /**
   * Saved view for iv_item_order_down; ivItemOrderDel has no slot because it gets no listener.
   */
  private View viewIvItemOrderDown;

  private View viewTvCallShop;

  private View viewLlToOrderAddrInfo;

  private View viewIvItemShopEnter;

  @UiThread
  public TakeOutOrderDetailsActivity_ViewBinding(TakeOutOrderDetailsActivity target) {
    // Uses the window's decor view as source, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutOrderDetailsActivity_ViewBinding(final TakeOutOrderDetailsActivity target, View source) {
    // Stored before any lookup. If a lookup below throws, the constructor fails and no binder is
    // returned.
    this.target = target;

    // Scratch holder reused for each click-bound view between lookup and cast.
    View view;
    // Throws IllegalStateException if the id is absent or the view is not a LinearLayout; the
    // quoted text names the field in that message.
    target.llToOrdNoInfo = Utils.findRequiredViewAsType(source, R.id.ll_to_order_no_info, "field 'llToOrdNoInfo'", LinearLayout.class);
    target.llToPayTimeHide = Utils.findRequiredViewAsType(source, R.id.ll_to_order_pay_time, "field 'llToPayTimeHide'", LinearLayout.class);
    target.llToOrderAddrChange = Utils.findRequiredViewAsType(source, R.id.ll_to_order_addr_change, "field 'llToOrderAddrChange'", LinearLayout.class);
    target.tvToOrderAddrChange = Utils.findRequiredViewAsType(source, R.id.tv_to_order_addr_change, "field 'tvToOrderAddrChange'", TextView.class);
    target.tvToOrderStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_to_order_status_time, "field 'tvToOrderStatusTime'", TextView.class);
    target.llAddrHide = Utils.findRequiredViewAsType(source, R.id.ll_addr_hide, "field 'llAddrHide'", LinearLayout.class);
    target.llToOrdTrackPeisongInfo = Utils.findRequiredViewAsType(source, R.id.ll_to_order_track_peisong_info, "field 'llToOrdTrackPeisongInfo'", LinearLayout.class);
    // Found untyped first so the same view can be kept for unbind and given a listener; castView
    // then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_to_order_track, "field 'llOrderTrack' and method 'onViewClicked'");
    target.llOrderTrack = Utils.castView(view, R.id.ll_to_order_track, "field 'llOrderTrack'", LinearLayout.class);
    viewLlOrderTrack = view;
    // The anonymous listener captures target, which is why the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, here the ll_to_order_track layout.
        target.onViewClicked(p0);
      }
    });
    // Like llOrderTrack, this icon sends its clicks to onViewClicked, each with its own view.
    view = Utils.findRequiredView(source, R.id.iv_item_order_track, "field 'ivItemOrderTrack' and method 'onViewClicked'");
    target.ivItemOrderTrack = Utils.castView(view, R.id.iv_item_order_track, "field 'ivItemOrderTrack'", ImageView.class);
    viewIvItemOrderTrack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from here to tvOrderAllNum are only assigned; they get no listener and no saved
    // view.
    target.tvPeisongName = Utils.findRequiredViewAsType(source, R.id.tv_peisong_name, "field 'tvPeisongName'", TextView.class);
    target.tvPeisongService = Utils.findRequiredViewAsType(source, R.id.tv_peisong_service, "field 'tvPeisongService'", TextView.class);
    target.tvOrderPeisongUsrname = Utils.findRequiredViewAsType(source, R.id.tv_order_peisong_usrname, "field 'tvOrderPeisongUsrname'", TextView.class);
    target.tvOrderPeisongUsrtel = Utils.findRequiredViewAsType(source, R.id.tv_order_peisong_usrtel, "field 'tvOrderPeisongUsrtel'", TextView.class);
    target.tvOrderPeisongAddrDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_peisong_addr_detail, "field 'tvOrderPeisongAddrDetail'", TextView.class);
    target.tvOrderPeisongMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_peisong_money, "field 'tvOrderPeisongMoney'", TextView.class);
    target.llOrdGoodsPriceNum = Utils.findRequiredViewAsType(source, R.id.ll_ord_goods_price_num, "field 'llOrdGoodsPriceNum'", LinearLayout.class);
    target.tvOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
    target.tvOrderAllNum = Utils.findRequiredViewAsType(source, R.id.tv_order_heji_num, "field 'tvOrderAllNum'", TextView.class);
    // The back icon is bound like the others, so going back is also decided inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title bar fields; among them only the back icon above is clickable.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.tvOrdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ord_title, "field 'tvOrdTitle'", TextView.class);
    target.ivToOrderQishouRight = Utils.findRequiredViewAsType(source, R.id.iv_to_order_qishou_right, "field 'ivToOrderQishouRight'", ImageView.class);
    // A click-bound text view; its listener passes the TextView itself to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_call_qishou, "field 'tvCallQishou' and method 'onViewClicked'");
    target.tvCallQishou = Utils.castView(view, R.id.tv_call_qishou, "field 'tvCallQishou'", TextView.class);
    viewTvCallQishou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_order_addr_change, "field 'ivToOrderAddrChange' and method 'onViewClicked'");
    target.ivToOrderAddrChange = Utils.castView(view, R.id.iv_to_order_addr_change, "field 'ivToOrderAddrChange'", ImageView.class);
    viewIvToOrderAddrChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvItemOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_order_status, "field 'tvItemOrderStatus'", TextView.class);
    target.tvItemOrderRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_order_refund_status, "field 'tvItemOrderRefundStatus'", TextView.class);
    // The id, not the field name, decides which view is found. Renaming the id in the layout alone
    // makes this lookup throw.
    view = Utils.findRequiredView(source, R.id.tv_col_item_rider_name, "field 'tvColItemGoodsTitle' and method 'onViewClicked'");
    target.tvColItemGoodsTitle = Utils.castView(view, R.id.tv_col_item_rider_name, "field 'tvColItemGoodsTitle'", TextView.class);
    viewTvColItemGoodsTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llCallShop is only assigned, while tvCallShop further down carries the click.
    target.llCallShop = Utils.findRequiredViewAsType(source, R.id.ll_call_shop, "field 'llCallShop'", LinearLayout.class);
    target.llToBusOrderFunc = Utils.findRequiredViewAsType(source, R.id.ll_to_bus_order_func, "field 'llToBusOrderFunc'", LinearLayout.class);
    // The three function buttons are wired in the order three, two, one. Binding order does not
    // affect which handler runs.
    view = Utils.findRequiredView(source, R.id.tv_item_func_three, "field 'itemFuncThree' and method 'onViewClicked'");
    target.itemFuncThree = Utils.castView(view, R.id.tv_item_func_three, "field 'itemFuncThree'", TextView.class);
    viewItemFuncThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_func_two, "field 'itemFuncTwo' and method 'onViewClicked'");
    target.itemFuncTwo = Utils.castView(view, R.id.tv_item_func_two, "field 'itemFuncTwo'", TextView.class);
    viewItemFuncTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_func_one, "field 'itemFuncOne' and method 'onViewClicked'");
    target.itemFuncOne = Utils.castView(view, R.id.tv_item_func_one, "field 'itemFuncOne'", TextView.class);
    viewItemFuncOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCallService gets no listener here, unlike tvCallShop and tvCallQishou.
    target.tvCallService = Utils.findRequiredViewAsType(source, R.id.tv_call_service, "field 'tvCallService'", TextView.class);
    target.llDown = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    // The shop image is click-bound, and so is the shop enter icon further down; both go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_item_shop_img, "field 'ivItemShopImg' and method 'onViewClicked'");
    target.ivItemShopImg = Utils.castView(view, R.id.iv_item_shop_img, "field 'ivItemShopImg'", ImageView.class);
    viewIvItemShopImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete and status icons are only assigned; the icon below them is click-bound.
    target.ivItemOrderDel = Utils.findRequiredViewAsType(source, R.id.iv_item_order_del, "field 'ivItemOrderDel'", ImageView.class);
    target.ivItemOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_item_order_status, "field 'ivItemOrderStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_item_order_down, "field 'ivItemOrderDown' and method 'onViewClicked'");
    target.ivItemOrderDown = Utils.castView(view, R.id.iv_item_order_down, "field 'ivItemOrderDown'", ImageView.class);
    viewIvItemOrderDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as the support RecyclerView, so the layout must use that class or a subclass.
    target.rvToOrderDetails = Utils.findRequiredViewAsType(source, R.id.rv_to_order_details, "field 'rvToOrderDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_shop, "field 'tvCallShop' and method 'onViewClicked'");
    target.tvCallShop = Utils.castView(view, R.id.tv_call_shop, "field 'tvCallShop'", TextView.class);
    viewTvCallShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Six label and value TextView pairs follow, numbered 1 to 6, then six row layouts with the
    // same numbers.
    target.tvTimeLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_time_label1, "field 'tvTimeLabel1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTimeLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_time_label2, "field 'tvTimeLabel2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTimeLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_time_label3, "field 'tvTimeLabel3'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTimeLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_time_label4, "field 'tvTimeLabel4'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.tvTimeLabel5 = Utils.findRequiredViewAsType(source, R.id.tv_time_label5, "field 'tvTimeLabel5'", TextView.class);
    target.tvTime5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'tvTime5'", TextView.class);
    target.tvTimeLabel6 = Utils.findRequiredViewAsType(source, R.id.tv_time_label6, "field 'tvTimeLabel6'", TextView.class);
    target.tvTime6 = Utils.findRequiredViewAsType(source, R.id.tv_time6, "field 'tvTime6'", TextView.class);
    // The row layouts are looked up by id across the whole source tree, so where they sit in it
    // does not matter to the binder.
    target.llTimeInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_time_info_1, "field 'llTimeInfo1'", LinearLayout.class);
    target.llTimeInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_time_info_2, "field 'llTimeInfo2'", LinearLayout.class);
    target.llTimeInfo3 = Utils.findRequiredViewAsType(source, R.id.ll_time_info_3, "field 'llTimeInfo3'", LinearLayout.class);
    target.llTimeInfo4 = Utils.findRequiredViewAsType(source, R.id.ll_time_info_4, "field 'llTimeInfo4'", LinearLayout.class);
    // This id has no underscore before 5, unlike its siblings; the layout must use exactly
    // ll_time_info5.
    target.llTimeInfo5 = Utils.findRequiredViewAsType(source, R.id.ll_time_info5, "field 'llTimeInfo5'", LinearLayout.class);
    target.llTimeInfo6 = Utils.findRequiredViewAsType(source, R.id.ll_time_info_6, "field 'llTimeInfo6'", LinearLayout.class);
    // Cast to RelativeLayout, so the view with this id must be one; a LinearLayout here would make
    // castView throw.
    view = Utils.findRequiredView(source, R.id.ll_to_order_addr_info, "field 'llToOrderAddrInfo' and method 'onViewClicked'");
    target.llToOrderAddrInfo = Utils.castView(view, R.id.ll_to_order_addr_info, "field 'llToOrderAddrInfo'", RelativeLayout.class);
    viewLlToOrderAddrInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToOrderAddrSex = Utils.findRequiredViewAsType(source, R.id.tv_to_order_addr_sex, "field 'tvToOrderAddrSex'", TextView.class);
    target.llToOrderTimeInfo = Utils.findRequiredViewAsType(source, R.id.ll_to_order_time_info, "field 'llToOrderTimeInfo'", LinearLayout.class);
    target.tvToOrderAddrName = Utils.findRequiredViewAsType(source, R.id.tv_to_order_addr_name, "field 'tvToOrderAddrName'", TextView.class);
    target.tvToOrderAddrDetails = Utils.findRequiredViewAsType(source, R.id.tv_to_order_addr_details, "field 'tvToOrderAddrDetails'", TextView.class);
    target.tvToOrderAddrPhone = Utils.findRequiredViewAsType(source, R.id.tv_to_order_addr_phone, "field 'tvToOrderAddrPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_item_shop_enter, "field 'ivItemShopEnter' and method 'onViewClicked'");
    target.ivItemShopEnter = Utils.castView(view, R.id.iv_item_shop_enter, "field 'ivItemShopEnter'", ImageView.class);
    viewIvItemShopEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // FlowLayout is the app's own widget class, and the view must be of that class for the type
    // check to pass.
    target.flDiscount = Utils.findRequiredViewAsType(source, R.id.fl_discount, "field 'flDiscount'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is cleared, so the nulling below still reaches
    // the activity.
    TakeOutOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above instead of running again.
    this.target = null;

    // After these lines, any use of these fields in the activity throws NullPointerException; only
    // the fields this constructor set are cleared.
    target.llToOrdNoInfo = null;
    target.llToPayTimeHide = null;
    target.llToOrderAddrChange = null;
    target.tvToOrderAddrChange = null;
    target.tvToOrderStatusTime = null;
    target.llAddrHide = null;
    target.llToOrdTrackPeisongInfo = null;
    target.llOrderTrack = null;
    target.ivItemOrderTrack = null;
    target.tvPeisongName = null;
    target.tvPeisongService = null;
    target.tvOrderPeisongUsrname = null;
    target.tvOrderPeisongUsrtel = null;
    target.tvOrderPeisongAddrDetail = null;
    target.tvOrderPeisongMoney = null;
    target.llOrdGoodsPriceNum = null;
    target.tvOrderDiscount = null;
    target.tvOrderTotal = null;
    target.tvOrderAllNum = null;
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.llCommonTitleRight = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.tvOrdTitle = null;
    target.ivToOrderQishouRight = null;
    target.tvCallQishou = null;
    target.ivToOrderAddrChange = null;
    target.tvItemOrderStatus = null;
    target.tvItemOrderRefundStatus = null;
    target.tvColItemGoodsTitle = null;
    target.llCallShop = null;
    target.llToBusOrderFunc = null;
    target.itemFuncThree = null;
    target.itemFuncTwo = null;
    target.itemFuncOne = null;
    target.tvCallService = null;
    target.llDown = null;
    target.ivItemShopImg = null;
    target.ivItemOrderDel = null;
    target.ivItemOrderStatus = null;
    target.ivItemOrderDown = null;
    target.rvToOrderDetails = null;
    target.tvCallShop = null;
    target.tvTimeLabel1 = null;
    target.tvTime1 = null;
    target.tvTimeLabel2 = null;
    target.tvTime2 = null;
    target.tvTimeLabel3 = null;
    target.tvTime3 = null;
    target.tvTimeLabel4 = null;
    target.tvTime4 = null;
    target.tvTimeLabel5 = null;
    target.tvTime5 = null;
    target.tvTimeLabel6 = null;
    target.tvTime6 = null;
    target.llTimeInfo1 = null;
    target.llTimeInfo2 = null;
    target.llTimeInfo3 = null;
    target.llTimeInfo4 = null;
    target.llTimeInfo5 = null;
    target.llTimeInfo6 = null;
    target.llToOrderAddrInfo = null;
    target.tvToOrderAddrSex = null;
    target.llToOrderTimeInfo = null;
    target.tvToOrderAddrName = null;
    target.tvToOrderAddrDetails = null;
    target.tvToOrderAddrPhone = null;
    target.ivItemShopEnter = null;
    target.flDiscount = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // here. This also stops a late click from calling into the activity.
    viewLlOrderTrack.setOnClickListener(null);
    viewLlOrderTrack = null;
    viewIvItemOrderTrack.setOnClickListener(null);
    viewIvItemOrderTrack = null;
    // The remaining click-bound views are released the same way, in the order the constructor
    // bound them.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewTvCallQishou.setOnClickListener(null);
    viewTvCallQishou = null;
    viewIvToOrderAddrChange.setOnClickListener(null);
    viewIvToOrderAddrChange = null;
    viewTvColItemGoodsTitle.setOnClickListener(null);
    viewTvColItemGoodsTitle = null;
    viewItemFuncThree.setOnClickListener(null);
    viewItemFuncThree = null;
    viewItemFuncTwo.setOnClickListener(null);
    viewItemFuncTwo = null;
    viewItemFuncOne.setOnClickListener(null);
    viewItemFuncOne = null;
    viewIvItemShopImg.setOnClickListener(null);
    viewIvItemShopImg = null;
    viewIvItemOrderDown.setOnClickListener(null);
    viewIvItemOrderDown = null;
    viewTvCallShop.setOnClickListener(null);
    viewTvCallShop = null;
    viewLlToOrderAddrInfo.setOnClickListener(null);
    viewLlToOrderAddrInfo = null;
    viewIvItemShopEnter.setOnClickListener(null);
    viewIvItemShopEnter = null;
  }
}
