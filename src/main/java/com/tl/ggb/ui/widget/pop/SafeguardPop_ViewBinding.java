/*
 * Binds the safeguard dialog's views: it looks up the required text view and close button in the
 * inflated layout and routes close-button clicks to the dialog's onViewClicked. The binding keeps
 * the target and the close button so that unbind can clear both later, and unbind may run only
 * once.
 */
package com.tl.ggb.ui.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class SafeguardPop_ViewBinding implements Unbinder {
  private SafeguardPop target;

  /**
   * Kept only so unbind can detach the click listener; the target has no field for this view.
   */
  private View ivCloseView;

  @UiThread
  public SafeguardPop_ViewBinding(final SafeguardPop target, View source) {
    this.target = target;

    View view;
    target.tvSafeguard = Utils.findRequiredViewAsType(source, R.id.tv_safeguard, "field 'tvSafeguard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap reaches onViewClicked
    // once.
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
    SafeguardPop target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSafeguard = null;

    // The listener is removed because it holds the target, and leaving it would keep the dialog
    // reachable from the view.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
