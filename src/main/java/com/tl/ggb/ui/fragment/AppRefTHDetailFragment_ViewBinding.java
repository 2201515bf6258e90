/*
 * Looks up every view the fragment uses in the given layout root and stores each one in the
 * fragment's matching field, failing at once if a required id is missing or has the wrong type.
 * Eight of these views also get a debouncing click listener that forwards the click to the
 * fragment's onViewClicked, which then tells them apart by the view passed in. The binding keeps
 * the fragment and those eight views so that unbind can clear every field, detach the listeners
 * and drop its own references. unbind may run only once; a second call throws.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds AppRefTHDetailFragment's views to one inflated layout. The eight clickable views send
 * their clicks to onViewClicked; the rest are only assigned.
 */
public class AppRefTHDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private AppRefTHDetailFragment target;

  /**
   * Kept only so unbind can remove this view's click listener later. The other seven view fields
   * below serve the same purpose.
   */
  private View viewIvCommonBack;

  private View viewLlRfundChangeGood;

  private View viewTvCallSj;

  private View viewIvChangeAddr;

  private View viewBtExplainCommit;

  private View viewIvExpComChange;

  private View viewRlSelExpCom;

  private View viewRlThWay;

  /**
   * Must run on the main thread, with source as the root of the inflated layout. Every lookup
   * below is required, so a layout missing any of these ids fails here rather than later, when the
   * field is used.
   */
  @UiThread
  public AppRefTHDetailFragment_ViewBinding(final AppRefTHDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error raised
    // when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView; any other view type under this id
    // raises an error naming the field.
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views call this same method, so the fragment has to branch on the
        // view's id to know which one was tapped.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept by the
    // binding.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.llTopRefund = Utils.findRequiredViewAsType(source, R.id.ll_top_refund, "field 'llTopRefund'", LinearLayout.class);
    target.ivColItemGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_col_item_goods_img, "field 'ivColItemGoodsImg'", ImageView.class);
    target.tvColItemGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_col_item_goods_title, "field 'tvColItemGoodsTitle'", TextView.class);
    target.tvColItemGoodsGuige = Utils.findRequiredViewAsType(source, R.id.tv_col_item_goods_guige, "field 'tvColItemGoodsGuige'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // Each clickable view takes the same three steps: find it, cast it into the fragment field,
    // and keep the raw view for unbind before the listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_rfund_change_good, "field 'llRfundChangeGood' and method 'onViewClicked'");
    target.llRfundChangeGood = Utils.castView(view, R.id.ll_rfund_change_good, "field 'llRfundChangeGood'", LinearLayout.class);
    viewLlRfundChangeGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.llRfundNoGood = Utils.findRequiredViewAsType(source, R.id.ll_rfund_no_good, "field 'llRfundNoGood'", LinearLayout.class);
    target.llAppRefSuc = Utils.findRequiredViewAsType(source, R.id.ll_app_ref_suc, "field 'llAppRefSuc'", LinearLayout.class);
    target.llSendGood = Utils.findRequiredViewAsType(source, R.id.ll_send_good, "field 'llSendGood'", LinearLayout.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvText11 = Utils.findRequiredViewAsType(source, R.id.tv_text1_1, "field 'tvText11'", TextView.class);
    // Clickable views are mixed in with plain lookups. A new clickable view needs a kept-view
    // field, a listener here and matching clean-up in unbind.
    view = Utils.findRequiredView(source, R.id.tv_call_sj, "field 'tvCallSj' and method 'onViewClicked'");
    target.tvCallSj = Utils.castView(view, R.id.tv_call_sj, "field 'tvCallSj'", TextView.class);
    viewTvCallSj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.tvText21 = Utils.findRequiredViewAsType(source, R.id.tv_text2_1, "field 'tvText21'", TextView.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
    target.tvText31 = Utils.findRequiredViewAsType(source, R.id.tv_text3_1, "field 'tvText31'", TextView.class);
    target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvText4'", TextView.class);
    target.tvText41 = Utils.findRequiredViewAsType(source, R.id.tv_text4_1, "field 'tvText41'", TextView.class);
    target.llItem4 = Utils.findRequiredViewAsType(source, R.id.ll_item4, "field 'llItem4'", LinearLayout.class);
    target.tvText5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tvText5'", TextView.class);
    target.tvText51 = Utils.findRequiredViewAsType(source, R.id.tv_text5_1, "field 'tvText51'", TextView.class);
    target.llItem5 = Utils.findRequiredViewAsType(source, R.id.ll_item5, "field 'llItem5'", LinearLayout.class);
    target.llShAddr = Utils.findRequiredViewAsType(source, R.id.ll_sh_addr, "field 'llShAddr'", LinearLayout.class);
    target.tvSjUser = Utils.findRequiredViewAsType(source, R.id.tv_sj_user, "field 'tvSjUser'", TextView.class);
    target.tvSjTel = Utils.findRequiredViewAsType(source, R.id.tv_sj_tel, "field 'tvSjTel'", TextView.class);
    target.tvSjAddr = Utils.findRequiredViewAsType(source, R.id.tv_sj_addr, "field 'tvSjAddr'", TextView.class);
    target.tvUserAddr = Utils.findRequiredViewAsType(source, R.id.tv_user_addr, "field 'tvUserAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_addr, "field 'ivChangeAddr' and method 'onViewClicked'");
    target.ivChangeAddr = Utils.castView(view, R.id.iv_change_addr, "field 'ivChangeAddr'", ImageView.class);
    viewIvChangeAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to LinearLayout, so the element under this id has to be a LinearLayout or a subclass of
    // it.
    target.rlShExppress = Utils.findRequiredViewAsType(source, R.id.rl_sh_exppress, "field 'rlShExppress'", LinearLayout.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner_1, "field 'spinner1'", Spinner.class);
    // EditText fields are bound like any other view; nothing here reads their text or listens to
    // it.
    target.etTrackNo = Utils.findRequiredViewAsType(source, R.id.et_track_no, "field 'etTrackNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_explain_commit, "field 'btExplainCommit' and method 'onViewClicked'");
    target.btExplainCommit = Utils.castView(view, R.id.bt_explain_commit, "field 'btExplainCommit'", Button.class);
    viewBtExplainCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exp_com_change, "field 'ivExpComChange' and method 'onViewClicked'");
    target.ivExpComChange = Utils.castView(view, R.id.iv_exp_com_change, "field 'ivExpComChange'", ImageView.class);
    viewIvExpComChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_success_time, "field 'tvSuccessTime'", TextView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.tvSjSendTitle = Utils.findRequiredViewAsType(source, R.id.tv_sj_send_title, "field 'tvSjSendTitle'", TextView.class);
    target.tvExpCom = Utils.findRequiredViewAsType(source, R.id.tv_exp_com, "field 'tvExpCom'", TextView.class);
    target.etTrackCompany = Utils.findRequiredViewAsType(source, R.id.et_track_company, "field 'etTrackCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_sel_exp_com, "field 'rlSelExpCom' and method 'onViewClicked'");
    // rlSelExpCom and rlThWay are cast to RelativeLayout, so their layout elements have to be
    // RelativeLayouts.
    target.rlSelExpCom = Utils.castView(view, R.id.rl_sel_exp_com, "field 'rlSelExpCom'", RelativeLayout.class);
    viewRlSelExpCom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTrackCom2 = Utils.findRequiredViewAsType(source, R.id.tv_track_com2, "field 'tvTrackCom2'", TextView.class);
    target.tvTrackNo2 = Utils.findRequiredViewAsType(source, R.id.tv_track_no2, "field 'tvTrackNo2'", TextView.class);
    target.llShWuliu = Utils.findRequiredViewAsType(source, R.id.ll_sh_wuliu, "field 'llShWuliu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_th_way, "field 'rlThWay' and method 'onViewClicked'");
    target.rlThWay = Utils.castView(view, R.id.rl_th_way, "field 'rlThWay'", RelativeLayout.class);
    viewRlThWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThStyle = Utils.findRequiredViewAsType(source, R.id.tv_th_style, "field 'tvThStyle'", TextView.class);
    target.llThWuliu = Utils.findRequiredViewAsType(source, R.id.ll_th_wuliu, "field 'llThWuliu'", LinearLayout.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    target.tvAgreeTh = Utils.findRequiredViewAsType(source, R.id.tv_agree_th, "field 'tvAgreeTh'", TextView.class);
    target.tvAgreeTh2 = Utils.findRequiredViewAsType(source, R.id.tv_agree_th_2, "field 'tvAgreeTh2'", TextView.class);
    target.tvAgreeThHh = Utils.findRequiredViewAsType(source, R.id.tv_agree_th_hh, "field 'tvAgreeThHh'", TextView.class);
    target.tvThHhWaitConfirm = Utils.findRequiredViewAsType(source, R.id.tv_th_hh_wait_confirm, "field 'tvThHhWaitConfirm'", TextView.class);
    target.tvWaitShTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_sh_time, "field 'tvWaitShTime'", TextView.class);
    target.llSjShouhuoInfo = Utils.findRequiredViewAsType(source, R.id.ll_sj_shouhuo_info, "field 'llSjShouhuoInfo'", LinearLayout.class);
    target.tvSjSendNaixin = Utils.findRequiredViewAsType(source, R.id.tv_sj_send_naixin, "field 'tvSjSendNaixin'", TextView.class);
    // This is the last lookup. From here until unbind, every field bound here is non-null.
    target.tvThHhTitle = Utils.findRequiredViewAsType(source, R.id.tv_th_hh_title, "field 'tvThHhTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppRefTHDetailFragment target = this.target;
    // A null target means unbind has already run, and the exception makes a double call visible
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // Each bound field is nulled so the fragment no longer holds the views; reading one after this
    // gives a NullPointerException.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.tvCommonRightText = null;
    target.ivCommonRightIcon = null;
    target.llCommonTitleRight = null;
    target.llTopRefund = null;
    target.ivColItemGoodsImg = null;
    target.tvColItemGoodsTitle = null;
    target.tvColItemGoodsGuige = null;
    target.tvGoodsNum = null;
    target.llRfundChangeGood = null;
    target.llRefund = null;
    target.llRfundNoGood = null;
    target.llAppRefSuc = null;
    target.llSendGood = null;
    target.tvText1 = null;
    target.tvText11 = null;
    target.tvCallSj = null;
    target.llItem1 = null;
    target.tvText2 = null;
    target.tvText21 = null;
    target.llItem2 = null;
    target.tvText3 = null;
    target.tvText31 = null;
    target.llItem3 = null;
    target.tvText4 = null;
    target.tvText41 = null;
    target.llItem4 = null;
    target.tvText5 = null;
    target.tvText51 = null;
    target.llItem5 = null;
    target.llShAddr = null;
    target.tvSjUser = null;
    target.tvSjTel = null;
    target.tvSjAddr = null;
    target.tvUserAddr = null;
    target.ivChangeAddr = null;
    target.rlShExppress = null;
    target.spinner1 = null;
    target.etTrackNo = null;
    target.btExplainCommit = null;
    target.ivExpComChange = null;
    target.tvSuccessTime = null;
    target.llSubmit = null;
    target.tvSjSendTitle = null;
    target.tvExpCom = null;
    target.etTrackCompany = null;
    target.rlSelExpCom = null;
    target.tvTrackCom2 = null;
    target.tvTrackNo2 = null;
    target.llShWuliu = null;
    target.rlThWay = null;
    target.tvThStyle = null;
    target.llThWuliu = null;
    target.tvDealTime = null;
    target.tvRemainTime = null;
    target.tvAgreeTh = null;
    target.tvAgreeTh2 = null;
    target.tvAgreeThHh = null;
    target.tvThHhWaitConfirm = null;
    target.tvWaitShTime = null;
    target.llSjShouhuoInfo = null;
    target.tvSjSendNaixin = null;
    target.tvThHhTitle = null;

    // Listeners are removed through the kept views rather than the fragment fields, because those
    // fields were nulled just above.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewLlRfundChangeGood.setOnClickListener(null);
    viewLlRfundChangeGood = null;
    viewTvCallSj.setOnClickListener(null);
    viewTvCallSj = null;
    viewIvChangeAddr.setOnClickListener(null);
    viewIvChangeAddr = null;
    viewBtExplainCommit.setOnClickListener(null);
    viewBtExplainCommit = null;
    viewIvExpComChange.setOnClickListener(null);
    viewIvExpComChange = null;
    viewRlSelExpCom.setOnClickListener(null);
    viewRlSelExpCom = null;
    // This is the last removal. The eight kept views match the eight listeners set in the
    // constructor one for one.
    viewRlThWay.setOnClickListener(null);
    viewRlThWay = null;
  }
}
