/*
 * Fills the activity's view fields from its layout and sends clicks on five of those views to its
 * single onViewClicked handler, which switches on view id. Each clickable view is also kept in its
 * own field so unbind can later remove its listener. unbind nulls the activity's fields and then
 * detaches the listeners, and a second call throws. Clicks go through ButterKnife's debouncing
 * listener, which drops rapid repeated clicks.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TakeOutShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TakeOutShopCarActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the four fields after it serve the
   * same purpose.
   */
  private View ivBackView;
  private View ivSelectStatusView;
  private View tvSelectAllView;
  private View ivDeleteView;
  private View tvRightTextView;

  @UiThread
  public TakeOutShopCarActivity_ViewBinding(TakeOutShopCarActivity target) {
    // Without an explicit root, the window's decor view is used, so lookups search the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutShopCarActivity_ViewBinding(final TakeOutShopCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string is only used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every clickable view forwards to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivOpenShopCar = Utils.findRequiredViewAsType(source, R.id.iv_open_shop_car, "field 'ivOpenShopCar'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.rvShopCarList = Utils.findRequiredViewAsType(source, R.id.rv_shop_car_list, "field 'rvShopCarList'", RecyclerView.class);
    // This view is stored as a plain View, so no type cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.iv_all_select_status, "field 'ivSelectStatus' and method 'onViewClicked'");
    target.ivSelectStatus = Utils.castView(view, R.id.iv_all_select_status, "field 'ivSelectStatus'", ImageView.class);
    ivSelectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The function bar is bound without a click listener; the activity only changes its
    // visibility.
    target.rlShopCarFunc = Utils.findRequiredViewAsType(source, R.id.rl_shop_car_func, "field 'rlShopCarFunc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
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
    TakeOutShopCarActivity target = this.target;
    // Calling unbind again after it has run throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure further down still counts as unbound.
    this.target = null;

    target.ivBack = null;
    target.tvCommonViewTitle = null;
    target.ivOpenShopCar = null;
    target.title = null;
    target.rvShopCarList = null;
    target.line = null;
    target.ivSelectStatus = null;
    target.tvSelectAll = null;
    target.ivDelete = null;
    target.rlShopCarFunc = null;
    target.tvRightText = null;

    // Listeners are removed so the views no longer keep a reference to the activity through the
    // anonymous classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSelectStatusView.setOnClickListener(null);
    ivSelectStatusView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
