/*
 * Connects the view fields of AppRefRealFragment to the views in its layout by id, and routes
 * clicks on four of those views to onViewClicked. The four clickable views are also kept in
 * private fields, so that unbind can detach their listeners after it clears every view field and
 * the target. The constructor runs on the UI thread once for each inflated view, and unbind may
 * run only once.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class AppRefRealFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AppRefRealFragment target;

  /**
   * Holds the back button so unbind can remove its listener. The other three view fields below
   * serve the same role for their clickable views.
   */
  private View view2131296627;

  private View view2131296709;

  private View view2131297098;

  private View view2131296342;

  @UiThread
  public AppRefRealFragment_ViewBinding(final AppRefRealFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // Debounced listeners ignore repeated clicks in very quick succession, so a fast double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.ivColItemGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_col_item_goods_img, "field 'ivColItemGoodsImg'", ImageView.class);
    target.tvColItemGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_col_item_goods_title, "field 'tvColItemGoodsTitle'", TextView.class);
    target.tvColItemGoodsGuige = Utils.findRequiredViewAsType(source, R.id.tv_col_item_goods_guige, "field 'tvColItemGoodsGuige'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // Both this icon and the goods-status row go to the same handler case, which opens the
    // received-status popup.
    view = Utils.findRequiredView(source, R.id.iv_rfund_sel_good_status, "field 'ivRfundNoGood' and method 'onViewClicked'");
    target.ivRfundNoGood = Utils.castView(view, R.id.iv_rfund_sel_good_status, "field 'ivRfundNoGood'", ImageView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.rvAppRefImgs = Utils.findRequiredViewAsType(source, R.id.rv_app_ref_imgs, "field 'rvAppRefImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_app_ref_commit, "field 'btAppRefCommit' and method 'onViewClicked'");
    target.btAppRefCommit = Utils.castView(view, R.id.bt_app_ref_commit, "field 'btAppRefCommit'", Button.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_status, "field 'rlGoodsStatus' and method 'onViewClicked'");
    target.rlGoodsStatus = Utils.castView(view, R.id.rl_goods_status, "field 'rlGoodsStatus'", RelativeLayout.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line1 needs only View, so no cast is made.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvCalcMoney = Utils.findRequiredViewAsType(source, R.id.tv_calc_money, "field 'tvCalcMoney'", TextView.class);
    target.tvGoodSelStatus = Utils.findRequiredViewAsType(source, R.id.tv_good_sel_status, "field 'tvGoodSelStatus'", TextView.class);
    target.tvThhhTitle = Utils.findRequiredViewAsType(source, R.id.tv_thhh_title, "field 'tvThhhTitle'", TextView.class);
    target.llTkMoney = Utils.findRequiredViewAsType(source, R.id.ll_tk_money, "field 'llTkMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppRefRealFragment target = this.target;
    // target is nulled before any field is cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields lets the fragment drop its references to the destroyed view
    // hierarchy.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.ivColItemGoodsImg = null;
    target.tvColItemGoodsTitle = null;
    target.tvColItemGoodsGuige = null;
    target.tvGoodsNum = null;
    target.ivRfundNoGood = null;
    target.etReason = null;
    target.rvAppRefImgs = null;
    target.btAppRefCommit = null;
    target.rlGoodsStatus = null;
    target.line1 = null;
    target.tvTotalMoney = null;
    target.tvCalcMoney = null;
    target.tvGoodSelStatus = null;
    target.tvThhhTitle = null;
    target.llTkMoney = null;

    // The listeners are detached so the retained views no longer call into the fragment.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
  }
}
