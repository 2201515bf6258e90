/*
 * Connects TOBusOrderDetailActivity's view fields to the views of its order-detail layout through
 * Butter Knife, and sends taps on eleven of those views to the activity's single onViewClicked
 * method. The two-argument constructor looks up every id under a given root view and assigns each
 * result to a field on the activity. For each clickable view it also keeps the raw View in a
 * private field of this class and installs a debouncing listener. unbind reverses this: it nulls
 * every activity field, detaches the eleven listeners and drops its own references, and it may run
 * only once per binding.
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

public class TOBusOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign that the bindings were
   * already cleared.
   */
  private TOBusOrderDetailActivity target;

  /**
   * This and the ten fields below hold the clickable views so unbind can remove their listeners
   * without looking the ids up again.
   */
  private View commonBackClickView;

  private View addrInfoClickView;

  private View orderTrackClickView;

  private View shopImgClickView;

  private View orderDownClickView;

  private View funcOneClickView;

  private View funcTwoClickView;

  private View funcThreeClickView;

  private View callShopClickView;

  private View peisongServiceClickView;

  private View callQishouClickView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched; the activity
   * must call setContentView first, or every required lookup fails.
   */
  @UiThread
  public TOBusOrderDetailActivity_ViewBinding(TOBusOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and each one throws if its id is missing or has the wrong type,
   * so a broken layout fails here rather than later in the activity.
   */
  @UiThread
  public TOBusOrderDetailActivity_ViewBinding(final TOBusOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used because the same View is needed both for the typed field and for
    // the listener; the description string names the field and method so a failure message points
    // to both.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    // Stored so unbind can clear this view's listener later.
    commonBackClickView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap leads to
    // one onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners forward to this same method, which must tell the views apart by the
        // passed view (for example by its id).
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step; plain display fields like this one get no listener and need no
    // entry of their own in the click-view fields.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.tvToOrderStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_to_order_status_time, "field 'tvToOrderStatusTime'", TextView.class);
    // The field name and the id are spelled differently here, so search the layout by the id, not
    // the field name.
    target.tvToBusOrdrTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_to_bus_ord_top_status, "field 'tvToBusOrdrTopStatus'", TextView.class);
    target.tvToOrderAddrName = Utils.findRequiredViewAsType(source, R.id.tv_to_order_addr_name, "field 'tvToOrderAddrName'", TextView.class);
    target.tvToOrderAddrSex = Utils.findRequiredViewAsType(source, R.id.tv_to_order_addr_sex, "field 'tvToOrderAddrSex'", TextView.class);
    target.tvToOrderAddrPhone = Utils.findRequiredViewAsType(source, R.id.tv_to_order_addr_phone, "field 'tvToOrderAddrPhone'", TextView.class);
    target.tvToOrderAddrDetails = Utils.findRequiredViewAsType(source, R.id.tv_to_order_addr_details, "field 'tvToOrderAddrDetails'", TextView.class);
    // Clickable row for the address block; like the back button it uses the untyped lookup
    // followed by a cast.
    view = Utils.findRequiredView(source, R.id.ll_to_order_addr_info, "field 'llToOrderAddrInfo' and method 'onViewClicked'");
    // Cast to RelativeLayout, so the layout element with this id must be a RelativeLayout or a
    // subclass, or castView throws.
    target.llToOrderAddrInfo = Utils.castView(view, R.id.ll_to_order_addr_info, "field 'llToOrderAddrInfo'", RelativeLayout.class);
    addrInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvToOrderDetails = Utils.findRequiredViewAsType(source, R.id.rv_to_order_details, "field 'rvToOrderDetails'", RecyclerView.class);
    target.llAddrHide = Utils.findRequiredViewAsType(source, R.id.ll_addr_hide, "field 'llAddrHide'", LinearLayout.class);
    // This field is bound to ll_to_order_pay_time, whose name differs from the field's.
    target.llToPayTimeHide = Utils.findRequiredViewAsType(source, R.id.ll_to_order_pay_time, "field 'llToPayTimeHide'", LinearLayout.class);
    target.llToOrdTrackPeisongInfo = Utils.findRequiredViewAsType(source, R.id.ll_to_order_track_peisong_info, "field 'llToOrdTrackPeisongInfo'", LinearLayout.class);
    // Clickable image; the same lookup, store and listener steps repeat for each clickable view
    // below.
    view = Utils.findRequiredView(source, R.id.iv_item_order_track, "field 'ivItemOrderTrack' and method 'onViewClicked'");
    target.ivItemOrderTrack = Utils.castView(view, R.id.iv_item_order_track, "field 'ivItemOrderTrack'", ImageView.class);
    orderTrackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_item_shop_img, "field 'ivItemShopImg' and method 'onViewClicked'");
    target.ivItemShopImg = Utils.castView(view, R.id.iv_item_shop_img, "field 'ivItemShopImg'", ImageView.class);
    shopImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvColItemUserName = Utils.findRequiredViewAsType(source, R.id.tv_col_item_user_name, "field 'tvColItemUserName'", TextView.class);
    target.tvColItemUserID = Utils.findRequiredViewAsType(source, R.id.tv_col_item_user_id, "field 'tvColItemUserID'", TextView.class);
    target.tvItemOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_order_status, "field 'tvItemOrderStatus'", TextView.class);
    // FlowLayout is the app's own widget class, so the layout must declare this exact class or a
    // subclass for the cast to succeed.
    target.flDiscount = Utils.findRequiredViewAsType(source, R.id.fl_discount, "field 'flDiscount'", FlowLayout.class);
    target.llOrdGoodsPriceNum = Utils.findRequiredViewAsType(source, R.id.ll_ord_goods_price_num, "field 'llOrdGoodsPriceNum'", LinearLayout.class);
    // Another clickable image, wired to onViewClicked like the rest.
    view = Utils.findRequiredView(source, R.id.iv_item_order_down, "field 'ivItemOrderDown' and method 'onViewClicked'");
    target.ivItemOrderDown = Utils.castView(view, R.id.iv_item_order_down, "field 'ivItemOrderDown'", ImageView.class);
    orderDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderPeisongMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_peisong_money, "field 'tvOrderPeisongMoney'", TextView.class);
    // tvOrderAllNum is bound to tv_order_heji_num; the names differ.
    target.tvOrderAllNum = Utils.findRequiredViewAsType(source, R.id.tv_order_heji_num, "field 'tvOrderAllNum'", TextView.class);
    target.tvOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
    // The three function TextViews are wired one after another with the same pattern; each keeps
    // its own click-view field so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_item_func_one, "field 'itemFuncOne' and method 'onViewClicked'");
    target.itemFuncOne = Utils.castView(view, R.id.tv_item_func_one, "field 'itemFuncOne'", TextView.class);
    funcOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_func_two, "field 'itemFuncTwo' and method 'onViewClicked'");
    target.itemFuncTwo = Utils.castView(view, R.id.tv_item_func_two, "field 'itemFuncTwo'", TextView.class);
    funcTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_func_three, "field 'itemFuncThree' and method 'onViewClicked'");
    target.itemFuncThree = Utils.castView(view, R.id.tv_item_func_three, "field 'itemFuncThree'", TextView.class);
    funcThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCallService is only displayed and gets no listener, unlike tvCallShop right after it.
    target.tvCallService = Utils.findRequiredViewAsType(source, R.id.tv_call_service, "field 'tvCallService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_shop, "field 'tvCallShop' and method 'onViewClicked'");
    target.tvCallShop = Utils.castView(view, R.id.tv_call_shop, "field 'tvCallShop'", TextView.class);
    callShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peisong_service, "field 'tvPeisongService' and method 'onViewClicked'");
    target.tvPeisongService = Utils.castView(view, R.id.tv_peisong_service, "field 'tvPeisongService'", TextView.class);
    peisongServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view bound; every field after this is display-only.
    view = Utils.findRequiredView(source, R.id.tv_call_qishou, "field 'tvCallQishou' and method 'onViewClicked'");
    target.tvCallQishou = Utils.castView(view, R.id.tv_call_qishou, "field 'tvCallQishou'", TextView.class);
    callQishouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPeisongName = Utils.findRequiredViewAsType(source, R.id.tv_peisong_name, "field 'tvPeisongName'", TextView.class);
    target.ivToOrderQishouRight = Utils.findRequiredViewAsType(source, R.id.iv_to_order_qishou_right, "field 'ivToOrderQishouRight'", ImageView.class);
    target.tvOrderPeisongUsrname = Utils.findRequiredViewAsType(source, R.id.tv_order_peisong_usrname, "field 'tvOrderPeisongUsrname'", TextView.class);
    target.tvOrderPeisongUsrtel = Utils.findRequiredViewAsType(source, R.id.tv_order_peisong_usrtel, "field 'tvOrderPeisongUsrtel'", TextView.class);
    target.tvOrderPeisongAddrDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_peisong_addr_detail, "field 'tvOrderPeisongAddrDetail'", TextView.class);
    target.llToOrderTimeInfo = Utils.findRequiredViewAsType(source, R.id.ll_to_order_time_info, "field 'llToOrderTimeInfo'", LinearLayout.class);
    target.llCustomerContact = Utils.findRequiredViewAsType(source, R.id.ll_customer_contact, "field 'llCustomerContact'", LinearLayout.class);
    target.llToBusOrderFunc = Utils.findRequiredViewAsType(source, R.id.ll_to_bus_order_func, "field 'llToBusOrderFunc'", LinearLayout.class);
    // Six label, value and row triplets follow with the same shape; the activity can show or hide
    // each row on its own.
    target.tvTimeLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_time_label1, "field 'tvTimeLabel1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.llTimeInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_time_info_1, "field 'llTimeInfo1'", LinearLayout.class);
    target.tvTimeLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_time_label2, "field 'tvTimeLabel2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.llTimeInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_time_info_2, "field 'llTimeInfo2'", LinearLayout.class);
    target.tvTimeLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_time_label3, "field 'tvTimeLabel3'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.llTimeInfo3 = Utils.findRequiredViewAsType(source, R.id.ll_time_info_3, "field 'llTimeInfo3'", LinearLayout.class);
    target.tvTimeLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_time_label4, "field 'tvTimeLabel4'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.llTimeInfo4 = Utils.findRequiredViewAsType(source, R.id.ll_time_info_4, "field 'llTimeInfo4'", LinearLayout.class);
    target.tvTimeLabel5 = Utils.findRequiredViewAsType(source, R.id.tv_time_label5, "field 'tvTimeLabel5'", TextView.class);
    target.tvTime5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'tvTime5'", TextView.class);
    // This row's id is ll_time_info5, without the underscore the other five row ids have before
    // their number.
    target.llTimeInfo5 = Utils.findRequiredViewAsType(source, R.id.ll_time_info5, "field 'llTimeInfo5'", LinearLayout.class);
    target.tvTimeLabel6 = Utils.findRequiredViewAsType(source, R.id.tv_time_label6, "field 'tvTimeLabel6'", TextView.class);
    target.tvTime6 = Utils.findRequiredViewAsType(source, R.id.tv_time6, "field 'tvTime6'", TextView.class);
    target.llTimeInfo6 = Utils.findRequiredViewAsType(source, R.id.ll_time_info_6, "field 'llTimeInfo6'", LinearLayout.class);
    target.tvRefundTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_title, "field 'tvRefundTitle'", TextView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    target.llRefundReason = Utils.findRequiredViewAsType(source, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
  }

  /**
   * The order matters: target is copied to a local and this.target is nulled before any field is
   * cleared, so a second call hits the check and throws instead of clearing fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TOBusOrderDetailActivity target = this.target;
    // Calling unbind twice is treated as a programming error and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, so the view tree can
    // be collected even if the activity object outlives it.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvToOrderStatusTime = null;
    target.tvToBusOrdrTopStatus = null;
    target.tvToOrderAddrName = null;
    target.tvToOrderAddrSex = null;
    target.tvToOrderAddrPhone = null;
    target.tvToOrderAddrDetails = null;
    target.llToOrderAddrInfo = null;
    target.rvToOrderDetails = null;
    target.llAddrHide = null;
    target.llToPayTimeHide = null;
    target.llToOrdTrackPeisongInfo = null;
    target.ivItemOrderTrack = null;
    target.ivItemShopImg = null;
    target.tvColItemUserName = null;
    target.tvColItemUserID = null;
    target.tvItemOrderStatus = null;
    target.flDiscount = null;
    target.llOrdGoodsPriceNum = null;
    target.ivItemOrderDown = null;
    target.tvOrderPeisongMoney = null;
    target.tvOrderAllNum = null;
    target.tvOrderTotal = null;
    target.itemFuncOne = null;
    target.itemFuncTwo = null;
    target.itemFuncThree = null;
    target.tvCallService = null;
    target.tvCallShop = null;
    target.tvPeisongService = null;
    target.tvCallQishou = null;
    target.tvPeisongName = null;
    target.ivToOrderQishouRight = null;
    target.tvOrderPeisongUsrname = null;
    target.tvOrderPeisongUsrtel = null;
    target.tvOrderPeisongAddrDetail = null;
    target.llToOrderTimeInfo = null;
    target.llCustomerContact = null;
    target.llToBusOrderFunc = null;
    target.tvTimeLabel1 = null;
    target.tvTime1 = null;
    target.llTimeInfo1 = null;
    target.tvTimeLabel2 = null;
    target.tvTime2 = null;
    target.llTimeInfo2 = null;
    target.tvTimeLabel3 = null;
    target.tvTime3 = null;
    target.llTimeInfo3 = null;
    target.tvTimeLabel4 = null;
    target.tvTime4 = null;
    target.llTimeInfo4 = null;
    target.tvTimeLabel5 = null;
    target.tvTime5 = null;
    target.llTimeInfo5 = null;
    target.tvTimeLabel6 = null;
    target.tvTime6 = null;
    target.llTimeInfo6 = null;
    target.tvRefundTitle = null;
    target.tvRefundReason = null;
    target.llRefundReason = null;

    // Each listener captures target, so while a view keeps its listener it keeps the activity
    // reachable; removing the listeners breaks that link. No null checks are needed because the
    // constructor either assigned all eleven views or threw.
    commonBackClickView.setOnClickListener(null);
    commonBackClickView = null;
    addrInfoClickView.setOnClickListener(null);
    addrInfoClickView = null;
    orderTrackClickView.setOnClickListener(null);
    orderTrackClickView = null;
    shopImgClickView.setOnClickListener(null);
    shopImgClickView = null;
    orderDownClickView.setOnClickListener(null);
    orderDownClickView = null;
    funcOneClickView.setOnClickListener(null);
    funcOneClickView = null;
    funcTwoClickView.setOnClickListener(null);
    funcTwoClickView = null;
    funcThreeClickView.setOnClickListener(null);
    funcThreeClickView = null;
    callShopClickView.setOnClickListener(null);
    callShopClickView = null;
    peisongServiceClickView.setOnClickListener(null);
    peisongServiceClickView = null;
    callQishouClickView.setOnClickListener(null);
    callQishouClickView = null;
  }
}
