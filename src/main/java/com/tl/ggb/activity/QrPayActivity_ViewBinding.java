/*
 * Wires QrPayActivity's views by id. The constructor looks up each required view, casts it into
 * the target's field, and sends clicks on the back icon and the pay button to onViewClicked
 * through debouncing listeners. unbind reverses this once: it nulls every field and detaches both
 * listeners, and a second call throws.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class QrPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses it to detect a repeated call.
   */
  private QrPayActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view7f090173;

  private View view7f090631;

  @UiThread
  public QrPayActivity_ViewBinding(QrPayActivity target) {
    // Searches the whole window, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrPayActivity_ViewBinding(final QrPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view7f090173 = view;
    // The debouncing listener collapses rapid repeat taps before they reach onViewClicked, which
    // matters most for the pay button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tvPayee'", TextView.class);
    target.ivPayeeIcon = Utils.findRequiredViewAsType(source, R.id.iv_payee_icon, "field 'ivPayeeIcon'", ImageView.class);
    target.etPayNumber = Utils.findRequiredViewAsType(source, R.id.et_pay_number, "field 'etPayNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    view7f090631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_moeny_tip, "field 'tvTip'", TextView.class);
    target.textViewPay1 = Utils.findRequiredViewAsType(source, R.id.tv_payee1, "field 'textViewPay1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrPayActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvPayee = null;
    target.ivPayeeIcon = null;
    target.etPayNumber = null;
    target.tvToPay = null;
    target.tvTip = null;
    target.textViewPay1 = null;

    // Detaching the listeners stops the views from holding a reference back to the activity.
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f090631.setOnClickListener(null);
    view7f090631 = null;
  }
}
