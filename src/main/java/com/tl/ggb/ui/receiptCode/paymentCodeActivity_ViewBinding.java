/*
 * Connects paymentCodeActivity's bound fields to the views of its layout and routes clicks on the
 * back icon and the refresh text to the one onViewClicked, which tells them apart by view id.
 * unbind clears the fields and both listeners and may be called only once; a second call throws.
 */
package com.tl.ggb.ui.receiptCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds paymentCodeActivity's title bar, QR image, status and refresh text from
 * activity_payment_code. The back icon and the refresh text call onViewClicked.
 */
public class paymentCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private paymentCodeActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View viewIvCommonBack;
  private View viewTvRefreshCode;

  @UiThread
  public paymentCodeActivity_ViewBinding(paymentCodeActivity target) {
    // Uses the window's decor view as the search root, so the ids must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public paymentCodeActivity_ViewBinding(final paymentCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if iv_common_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    // Debounced, so a quick double tap does not deliver two clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivPayCode = Utils.findRequiredViewAsType(source, R.id.iv_pay_code, "field 'ivPayCode'", ImageView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    // The refresh text gets the same handler as the back icon; onViewClicked switches on getId.
    view = Utils.findRequiredView(source, R.id.tv_refresh_code, "field 'tvRefreshCode' and method 'onViewClicked'");
    target.tvRefreshCode = Utils.castView(view, R.id.tv_refresh_code, "field 'tvRefreshCode'", TextView.class);
    viewTvRefreshCode = view;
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
    paymentCodeActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivPayCode = null;
    target.tvPayStatus = null;
    target.tvRefreshCode = null;

    // Removing the listeners drops their references to the activity.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewTvRefreshCode.setOnClickListener(null);
    viewTvRefreshCode = null;
  }
}
