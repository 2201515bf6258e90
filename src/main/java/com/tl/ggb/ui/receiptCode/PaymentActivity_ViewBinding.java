/*
 * Fills PaymentActivity's view fields by id from a root view and wires the back arrow and the pay
 * button to onViewClicked. unbind clears all ten fields, detaches both click listeners and refuses
 * a second call. The back arrow and the pay button are held in this class too, because the
 * activity's references are nulled before the listeners are removed.
 */
package com.tl.ggb.ui.receiptCode;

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

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here marks the bindings as already released.
   */
  private PaymentActivity target;

  /**
   * Back-arrow view, kept for listener removal in unbind.
   */
  private View view7f090173;

  /**
   * Pay button view, kept for listener removal in unbind.
   */
  private View view7f090631;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The decor view is the lookup root, so views anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field-and-method description if the id is absent. castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    // The right title area is bound only as a field. Unlike on the cashier screen, no click
    // listener is attached to it.
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.tvPayee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tvPayee'", TextView.class);
    target.ivPayeeIcon = Utils.findRequiredViewAsType(source, R.id.iv_payee_icon, "field 'ivPayeeIcon'", ImageView.class);
    target.tvMoenyTip = Utils.findRequiredViewAsType(source, R.id.tv_moeny_tip, "field 'tvMoenyTip'", TextView.class);
    target.etPayNumber = Utils.findRequiredViewAsType(source, R.id.et_pay_number, "field 'etPayNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    view7f090631 = view;
    // Taps on the pay button are debounced before reaching onViewClicked, which sends the confirm
    // request.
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
    PaymentActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvPayee = null;
    target.ivPayeeIcon = null;
    target.tvMoenyTip = null;
    target.etPayNumber = null;
    target.tvToPay = null;

    // Listeners are removed through the kept views, since target.ivCommonBack and target.tvToPay
    // are already null at this point.
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f090631.setOnClickListener(null);
    view7f090631 = null;
  }
}
