/*
 * Binds TakeOutCollectActivity's back icon, title text, list and pull-to-refresh layout from a
 * source view and routes back-icon clicks to onViewClicked through a debouncing listener; unbind
 * reverses this by nulling the four fields and detaching that listener.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TakeOutCollectActivity_ViewBinding implements Unbinder {
  private TakeOutCollectActivity target;

  private View view7f090158;

  @UiThread
  public TakeOutCollectActivity_ViewBinding(TakeOutCollectActivity target) {
    // The activity-only constructor searches from the window's decor view, so every required id
    // must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutCollectActivity_ViewBinding(final TakeOutCollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept in its own field so unbind can still remove the click listener after the
    // target's fields are nulled.
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_commom_list, "field 'rvCollect'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutCollectActivity target = this.target;
    // Nulling target marks the bindings as cleared, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCommonViewTitle = null;
    target.rvCollect = null;
    target.swipeRefreshLayout = null;

    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
