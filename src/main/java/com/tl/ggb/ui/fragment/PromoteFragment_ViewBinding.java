/*
 * Connects PromoteFragment's annotated fields to views in its inflated layout, looked up by id. A
 * missing view, or a view of the wrong type, makes construction throw with the field named in the
 * lookup's text. The back button is also given a click listener that calls the fragment's
 * no-argument onViewClicked. unbind reverses all of this exactly once: it nulls every bound field,
 * removes the listener, and throws if it is called again. The fragment calls unbind from
 * onDestroyView, so the fields are null after the view is gone.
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

public class PromoteFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PromoteFragment target;

  /**
   * Held only so unbind can detach the back button's click listener.
   */
  private View ivCommonBackView;

  @UiThread
  public PromoteFragment_ViewBinding(final PromoteFragment target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once and serves both as the bound field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // Debouncing drops a click that arrives before the previous one is handled, so a double tap
    // pops only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is not passed on, because the fragment's handler takes none.
        target.onViewClicked();
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.llPromoteTitle = Utils.findRequiredViewAsType(source, R.id.ll_promote_title, "field 'llPromoteTitle'", LinearLayout.class);
    target.rvPromoteHotBag = Utils.findRequiredViewAsType(source, R.id.rv_promote_hot_bag, "field 'rvPromoteHotBag'", RecyclerView.class);
    target.tvPromoteMoney = Utils.findRequiredViewAsType(source, R.id.tv_promote_money, "field 'tvPromoteMoney'", TextView.class);
    target.tvTodayGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_get_money, "field 'tvTodayGetMoney'", TextView.class);
    target.tvWaitGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_get_money, "field 'tvWaitGetMoney'", TextView.class);
    target.tvTodayWaitGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_wait_get_money, "field 'tvTodayWaitGetMoney'", TextView.class);
    target.tvNoGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_no_get_money, "field 'tvNoGetMoney'", TextView.class);
    target.llPromoteTotal = Utils.findRequiredViewAsType(source, R.id.ll_promote_total, "field 'llPromoteTotal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteFragment target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.llPromoteTitle = null;
    target.rvPromoteHotBag = null;
    target.tvPromoteMoney = null;
    target.tvTodayGetMoney = null;
    target.tvWaitGetMoney = null;
    target.tvTodayWaitGetMoney = null;
    target.tvNoGetMoney = null;
    target.llPromoteTotal = null;

    // Detaching the listener ends its reference to the fragment through the captured target.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
