/*
 * Binds the views of OrdDetailsActivity's layout into the activity's fields by resource id, and
 * sends clicks on six of them to the activity's single onViewClicked handler. The two-argument
 * constructor looks up every view under a root view, casts each to its field's type, and attaches
 * a debounced click listener to the six clickable ones. Each clickable view is also kept in one of
 * this class's own view fields, so unbind can detach its listener later. unbind clears the
 * activity's fields and those listeners, and may run only once for each binding.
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

public class OrdDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is how a second unbind call is
   * detected.
   */
  private OrdDetailsActivity target;

  /**
   * Each view field keeps one clickable view so that unbind can remove its listener. These
   * references live only in this class, apart from the matching fields on the activity.
   */
  private View view2131231132;

  private View view2131231162;

  private View view2131231160;

  private View view2131231161;

  private View view2131231173;

  private View view2131231139;

  @UiThread
  public OrdDetailsActivity_ViewBinding(OrdDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole window
    // hierarchy. setContentView must already have run, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdDetailsActivity_ViewBinding(final OrdDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted text names the field in that error.
    target.tvOrdDetStatus = Utils.findRequiredViewAsType(source, R.id.tv_ord_det_status, "field 'tvOrdDetStatus'", TextView.class);
    target.tvOrdDetMoney = Utils.findRequiredViewAsType(source, R.id.tv_ord_det_money, "field 'tvOrdDetMoney'", TextView.class);
    target.tvOrdDetCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_ord_det_close_time, "field 'tvOrdDetCloseTime'", TextView.class);
    target.llPaymentLayout = Utils.findRequiredViewAsType(source, R.id.ll_payment_layout, "field 'llPaymentLayout'", LinearLayout.class);
    // The lookup and the cast are separate steps so the same View can be stored in the field, kept
    // for unbind and given a listener. The description names both the field and the handler
    // method, for the error message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131231132 = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until the current one has
    // been posted through the main thread. This stops a quick double tap from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views call the same method, so the activity has to tell them apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvUsrName = Utils.findRequiredViewAsType(source, R.id.tv_sh_user, "field 'tvUsrName'", TextView.class);
    target.tvUsrPhone = Utils.findRequiredViewAsType(source, R.id.tv_sh_user_phone, "field 'tvUsrPhone'", TextView.class);
    target.llAddrHide = Utils.findRequiredViewAsType(source, R.id.ll_addr_hide, "field 'llAddrHide'", LinearLayout.class);
    target.tvOrderLocDetail = Utils.findRequiredViewAsType(source, R.id.tv_adr_detail_info, "field 'tvOrderLocDetail'", TextView.class);
    target.rvItemOrderList = Utils.findRequiredViewAsType(source, R.id.rv_details_list, "field 'rvItemOrderList'", RecyclerView.class);
    target.tvOrderDetTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_det_total, "field 'tvOrderDetTotal'", TextView.class);
    target.tvOrderDetFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_det_freight, "field 'tvOrderDetFreight'", TextView.class);
    target.tvOrderDetActual = Utils.findRequiredViewAsType(source, R.id.tv_order_det_actual, "field 'tvOrderDetActual'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderDet = Utils.findRequiredViewAsType(source, R.id.tv_order_det, "field 'tvOrderDet'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // The three function text views are wired the same way as the back icon, each with its own
    // stored view and listener.
    view = Utils.findRequiredView(source, R.id.tv_item_func_one, "field 'tvItemFuncOne' and method 'onViewClicked'");
    target.tvItemFuncOne = Utils.castView(view, R.id.tv_item_func_one, "field 'tvItemFuncOne'", TextView.class);
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_func_two, "field 'tvItemFuncTwo' and method 'onViewClicked'");
    target.tvItemFuncTwo = Utils.castView(view, R.id.tv_item_func_two, "field 'tvItemFuncTwo'", TextView.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_func_three, "field 'tvItemFuncThree' and method 'onViewClicked'");
    target.tvItemFuncThree = Utils.castView(view, R.id.tv_item_func_three, "field 'tvItemFuncThree'", TextView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.tvGoodsPost = Utils.findRequiredViewAsType(source, R.id.tv_goods_post, "field 'tvGoodsPost'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.ivAdrLogo = Utils.findRequiredViewAsType(source, R.id.iv_adr_logo, "field 'ivAdrLogo'", ImageView.class);
    target.tvAddrModify = Utils.findRequiredViewAsType(source, R.id.tv_addr_modify, "field 'tvAddrModify'", TextView.class);
    // The address edit icon gets its own listener here. The address text views bound above and
    // below get none.
    view = Utils.findRequiredView(source, R.id.iv_adr_edt, "field 'ivAdrEdt' and method 'onViewClicked'");
    target.ivAdrEdt = Utils.castView(view, R.id.iv_adr_edt, "field 'ivAdrEdt'", ImageView.class);
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAdrInfo = Utils.findRequiredViewAsType(source, R.id.ll_adr_info, "field 'llAdrInfo'", LinearLayout.class);
    target.tvSendTime1 = Utils.findRequiredViewAsType(source, R.id.tv_send_time1, "field 'tvSendTime1'", TextView.class);
    target.tvRecTime1 = Utils.findRequiredViewAsType(source, R.id.tv_rec_time1, "field 'tvRecTime1'", TextView.class);
    target.tvSendTime2 = Utils.findRequiredViewAsType(source, R.id.tv_send_time2, "field 'tvSendTime2'", TextView.class);
    target.tvRecTime2 = Utils.findRequiredViewAsType(source, R.id.tv_rec_time2, "field 'tvRecTime2'", TextView.class);
    // This is the last clickable view; its listener also forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_call_shop, "field 'tvCallShop' and method 'onViewClicked'");
    target.tvCallShop = Utils.castView(view, R.id.tv_call_shop, "field 'tvCallShop'", TextView.class);
    view2131231139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdDetailsActivity target = this.target;
    // A second call throws here rather than dereferencing the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later use of these views through the activity throws
    // NullPointerException instead of touching views from a dead layout.
    target.tvOrdDetStatus = null;
    target.tvOrdDetMoney = null;
    target.tvOrdDetCloseTime = null;
    target.llPaymentLayout = null;
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rl = null;
    target.tvUsrName = null;
    target.tvUsrPhone = null;
    target.llAddrHide = null;
    target.tvOrderLocDetail = null;
    target.rvItemOrderList = null;
    target.tvOrderDetTotal = null;
    target.tvOrderDetFreight = null;
    target.tvOrderDetActual = null;
    target.tvOrderNum = null;
    target.tvOrderDet = null;
    target.tvOrderTime = null;
    target.tvItemFuncOne = null;
    target.tvItemFuncTwo = null;
    target.tvItemFuncThree = null;
    target.llBottom = null;
    target.rlTitleRoot = null;
    target.tvGoodsTotal = null;
    target.tvGoodsPost = null;
    target.tvGoodsTime = null;
    target.ivAdrLogo = null;
    target.tvAddrModify = null;
    target.ivAdrEdt = null;
    target.llAdrInfo = null;
    target.tvSendTime1 = null;
    target.tvRecTime1 = null;
    target.tvSendTime2 = null;
    target.tvRecTime2 = null;
    target.tvCallShop = null;

    // The anonymous listeners capture the final target, so removing them breaks the path from each
    // view back to the activity.
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
    view2131231139.setOnClickListener(null);
    view2131231139 = null;
  }
}
