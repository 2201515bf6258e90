/*
 * Binds the points screen's views to fields of TakeOutCreditsActivity and routes clicks on the
 * back icon to its no-argument onViewClicked through a debounced listener. The constructor looks
 * up each id under the source view and throws if a view is missing or of the wrong type. unbind()
 * nulls the fields and detaches the listener, and it throws if called a second time.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TakeOutCreditsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private TakeOutCreditsActivity target;

  /**
   * Kept only so that unbind can detach the back icon's click listener.
   */
  private View view7f090173;

  @UiThread
  public TakeOutCreditsActivity_ViewBinding(TakeOutCreditsActivity target) {
    // Defaults to the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutCreditsActivity_ViewBinding(final TakeOutCreditsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, since the back icon is the only clickable view wired
        // here.
        target.onViewClicked();
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.tvCreditsOrMoney = Utils.findRequiredViewAsType(source, R.id.tv_credits_or_money, "field 'tvCreditsOrMoney'", TextView.class);
    target.tvCreditsDesc = Utils.findRequiredViewAsType(source, R.id.tv_credits_desc, "field 'tvCreditsDesc'", TextView.class);
    target.tvCreditsTitle = Utils.findRequiredViewAsType(source, R.id.tv_credits_title, "field 'tvCreditsTitle'", TextView.class);
    target.rvCredits = Utils.findRequiredViewAsType(source, R.id.rv_credits, "field 'rvCredits'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutCreditsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any further unbind call fails at the guard.
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvCreditsOrMoney = null;
    target.tvCreditsDesc = null;
    target.tvCreditsTitle = null;
    target.rvCredits = null;

    // Detaching the listener drops its reference to the activity.
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
