/*
 * Connects CancelOrderPop to its inflated layout. The constructor looks up six required views by
 * id, casts them into the target's fields and attaches a DebouncingOnClickListener to each that
 * forwards to target.onViewClicked. The views are also kept in this object's own fields, so unbind
 * can detach their listeners after the target's fields are nulled.
 */
package com.tl.ggb.ui.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class CancelOrderPop_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null marks a cleared binding.
   */
  private CancelOrderPop target;

  /**
   * Holds the close view so unbind can remove its listener. The five fields below do the same for
   * the option views and the confirm button.
   */
  private View view7f090163;

  private View view7f0901cf;

  private View view7f0901d0;

  private View view7f0901d1;

  private View view7f0901d2;

  private View view7f09006f;

  @UiThread
  public CancelOrderPop_ViewBinding(final CancelOrderPop target, View source) {
    this.target = target;

    View view;
    // This throws when the id is missing from source, and the description string appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090163 = view;
    // Repeat clicks that arrive before the first one has been handled are ignored, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel1, "field 'ivSel1' and method 'onViewClicked'");
    target.ivSel1 = Utils.castView(view, R.id.iv_sel1, "field 'ivSel1'", ImageView.class);
    view7f0901cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel2, "field 'ivSel2' and method 'onViewClicked'");
    target.ivSel2 = Utils.castView(view, R.id.iv_sel2, "field 'ivSel2'", ImageView.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel3, "field 'ivSel3' and method 'onViewClicked'");
    target.ivSel3 = Utils.castView(view, R.id.iv_sel3, "field 'ivSel3'", ImageView.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel4, "field 'ivSel4' and method 'onViewClicked'");
    target.ivSel4 = Utils.castView(view, R.id.iv_sel4, "field 'ivSel4'", ImageView.class);
    view7f0901d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm view is cast to Button instead of ImageView. If the layout puts another view
    // type under this id, binding fails here.
    view = Utils.findRequiredView(source, R.id.bt_to_cancel, "field 'btToCancel' and method 'onViewClicked'");
    target.btToCancel = Utils.castView(view, R.id.bt_to_cancel, "field 'btToCancel'", Button.class);
    view7f09006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared first. A second call then finds
    // null and throws.
    CancelOrderPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivSel1 = null;
    target.ivSel2 = null;
    target.ivSel3 = null;
    target.ivSel4 = null;
    target.btToCancel = null;

    // Listeners come off the views held here, because the target's own fields were nulled above.
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f0901cf.setOnClickListener(null);
    view7f0901cf = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f09006f.setOnClickListener(null);
    view7f09006f = null;
  }
}
