/*
 * Connects the views of a PersonFragment layout to that fragment's fields and sends clicks on its
 * clickable views to the fragment's single onViewClicked handler. The constructor looks each view
 * up by id in the given root view, casts it to the field's type and stores it on the target. For
 * clickable views it also keeps its own reference and installs a DebouncingOnClickListener. unbind
 * reverses this: it nulls every target field, detaches each stored listener and drops the
 * references. The constructor runs on the UI thread once the layout exists, and unbind may succeed
 * only once after it.
 */
package com.tl.ggb.ui.fragment;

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

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose click handler is called; unbind sets it to null,
   * which is how a second unbind call is detected.
   */
  private PersonFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners; each is assigned right
   * before its listener is set, and the last two have no matching field on the fragment.
   */
  private View llScanView;
  private View ivLoginUserAvatarView;
  private View tvPerNickView;
  private View tvPerUserTypeView;
  private View llCollectView;
  private View llCreditsView;
  private View llRedBagView;
  private View rlOrderCenterView;
  private View llPayView;
  private View llSendView;
  private View llTruckView;
  private View llCommentsView;
  private View ivShView;
  private View llShareView;
  private View tvHelpCenterView;
  private View ivRedBagView;
  private View linearPaymentView;

  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are looked up and cast in one step, and no reference is kept here because
    // there is no listener to detach later.
    target.rvPerMoudle = Utils.findRequiredViewAsType(source, R.id.rv_per_moudle, "field 'rvPerMoudle'", RecyclerView.class);
    // Clickable views are first fetched as plain View, so the same reference can be cast into the
    // fragment field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding; it holds the final
    // constructor parameter, so it does not read this.target, and p0 is the clicked view passed on
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_user_avatar, "field 'ivLoginUserAvatar' and method 'onViewClicked'");
    target.ivLoginUserAvatar = Utils.castView(view, R.id.iv_login_user_avatar, "field 'ivLoginUserAvatar'", ImageView.class);
    ivLoginUserAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_per_nick, "field 'tvPerNick' and method 'onViewClicked'");
    target.tvPerNick = Utils.castView(view, R.id.tv_per_nick, "field 'tvPerNick'", TextView.class);
    tvPerNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPerTipOrId only shows text: it sits between the nickname and user-type bindings but gets
    // no listener.
    target.tvPerTipOrId = Utils.findRequiredViewAsType(source, R.id.tv_per_tip_or_id, "field 'tvPerTipOrId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_per_user_type, "field 'tvPerUserType' and method 'onViewClicked'");
    target.tvPerUserType = Utils.castView(view, R.id.tv_per_user_type, "field 'tvPerUserType'", TextView.class);
    tvPerUserTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPerCollect = Utils.findRequiredViewAsType(source, R.id.tv_per_collect, "field 'tvPerCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPerPiont = Utils.findRequiredViewAsType(source, R.id.tv_per_piont, "field 'tvPerPiont'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_credits, "field 'llCredits' and method 'onViewClicked'");
    target.llCredits = Utils.castView(view, R.id.ll_credits, "field 'llCredits'", LinearLayout.class);
    llCreditsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPerRb = Utils.findRequiredViewAsType(source, R.id.tv_per_rb, "field 'tvPerRb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_red_bag, "field 'llRedBag' and method 'onViewClicked'");
    target.llRedBag = Utils.castView(view, R.id.ll_red_bag, "field 'llRedBag'", LinearLayout.class);
    llRedBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_center, "field 'rlOrderCenter' and method 'onViewClicked'");
    target.rlOrderCenter = Utils.castView(view, R.id.rl_order_center, "field 'rlOrderCenter'", RelativeLayout.class);
    rlOrderCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onViewClicked'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    llSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_truck, "field 'llTruck' and method 'onViewClicked'");
    target.llTruck = Utils.castView(view, R.id.ll_truck, "field 'llTruck'", LinearLayout.class);
    llTruckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comments, "field 'llComments' and method 'onViewClicked'");
    target.llComments = Utils.castView(view, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
    llCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sh, "field 'ivSh' and method 'onViewClicked'");
    // iv_sh is cast to LinearLayout, so the layout element with that id must be a LinearLayout or
    // a subclass for this cast check to pass.
    target.ivSh = Utils.castView(view, R.id.iv_sh, "field 'ivSh'", LinearLayout.class);
    ivShView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These header and order-count text views are only filled in, never clicked, so each gets a
    // typed lookup and nothing else.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvPerUserType1 = Utils.findRequiredViewAsType(source, R.id.tv_per_user_type1, "field 'tvPerUserType1'", TextView.class);
    target.tvPerUserType2 = Utils.findRequiredViewAsType(source, R.id.tv_per_user_type2, "field 'tvPerUserType2'", TextView.class);
    target.tvPerUserType3 = Utils.findRequiredViewAsType(source, R.id.tv_per_user_type3, "field 'tvPerUserType3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDfkNum = Utils.findRequiredViewAsType(source, R.id.tv_dfk_num, "field 'tvDfkNum'", TextView.class);
    target.tvDfhNum = Utils.findRequiredViewAsType(source, R.id.tv_dfh_num, "field 'tvDfhNum'", TextView.class);
    target.tvDshNum = Utils.findRequiredViewAsType(source, R.id.tv_dsh_num, "field 'tvDshNum'", TextView.class);
    target.tvPjNum = Utils.findRequiredViewAsType(source, R.id.tv_pj_num, "field 'tvPjNum'", TextView.class);
    target.rvPerMoudleTwo = Utils.findRequiredViewAsType(source, R.id.rv_per_moudle_two, "field 'rvPerMoudleTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_help_center, "field 'tvHelpCenter' and method 'onViewClicked'");
    target.tvHelpCenter = Utils.castView(view, R.id.tv_help_center, "field 'tvHelpCenter'", TextView.class);
    tvHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_red_bag and linear_payment are bound for clicks only: the fragment has no field for them,
    // so these View references are the only handle unbind has to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_red_bag, "method 'onViewClicked'");
    ivRedBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_payment, "method 'onViewClicked'");
    linearPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeat call fails fast instead
    // of reaching the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so this binding counts as released even if a later
    // step throws.
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be collected while the fragment
    // itself lives on; fragment code that reads these fields after unbind gets null.
    target.rvPerMoudle = null;
    target.llScan = null;
    target.ivLoginUserAvatar = null;
    target.tvPerNick = null;
    target.tvPerTipOrId = null;
    target.tvPerUserType = null;
    target.tvPerCollect = null;
    target.llCollect = null;
    target.tvPerPiont = null;
    target.llCredits = null;
    target.tvPerRb = null;
    target.llRedBag = null;
    target.rlOrderCenter = null;
    target.llPay = null;
    target.llSend = null;
    target.llTruck = null;
    target.llComments = null;
    target.ivSh = null;
    target.ll1 = null;
    target.tvPerUserType1 = null;
    target.tvPerUserType2 = null;
    target.tvPerUserType3 = null;
    target.llShare = null;
    target.tvDfkNum = null;
    target.tvDfhNum = null;
    target.tvDshNum = null;
    target.tvPjNum = null;
    target.rvPerMoudleTwo = null;
    target.tvHelpCenter = null;

    // Each stored view loses its listener before its reference is dropped, so the view no longer
    // holds the anonymous listener, which in turn holds the fragment.
    llScanView.setOnClickListener(null);
    llScanView = null;
    ivLoginUserAvatarView.setOnClickListener(null);
    ivLoginUserAvatarView = null;
    tvPerNickView.setOnClickListener(null);
    tvPerNickView = null;
    tvPerUserTypeView.setOnClickListener(null);
    tvPerUserTypeView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llCreditsView.setOnClickListener(null);
    llCreditsView = null;
    llRedBagView.setOnClickListener(null);
    llRedBagView = null;
    rlOrderCenterView.setOnClickListener(null);
    rlOrderCenterView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
    llSendView.setOnClickListener(null);
    llSendView = null;
    llTruckView.setOnClickListener(null);
    llTruckView = null;
    llCommentsView.setOnClickListener(null);
    llCommentsView = null;
    ivShView.setOnClickListener(null);
    ivShView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvHelpCenterView.setOnClickListener(null);
    tvHelpCenterView = null;
    ivRedBagView.setOnClickListener(null);
    ivRedBagView = null;
    linearPaymentView.setOnClickListener(null);
    linearPaymentView = null;
  }
}
