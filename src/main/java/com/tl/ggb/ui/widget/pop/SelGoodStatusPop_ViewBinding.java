/*
 * Binds the goods-status dialog's close image and two option images, all clickable. Each click is
 * debounced and forwarded to the single onViewClicked, which switches on the view id. Each
 * clickable view is kept in its own field so that unbind can detach the listeners after it nulls
 * the target's fields.
 */
package com.tl.ggb.ui.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class SelGoodStatusPop_ViewBinding implements Unbinder {
  private SelGoodStatusPop target;

  /**
   * The three view fields mirror the target's fields, but they stay available after the target's
   * copies are set to null in unbind.
   */
  private View ivCloseView;

  private View ivSel1View;

  private View ivSel2View;

  @UiThread
  public SelGoodStatusPop_ViewBinding(final SelGoodStatusPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails immediately with a message naming the field and method when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same view variable is reused for each lookup, so each listener must be attached before
    // the next assignment.
    view = Utils.findRequiredView(source, R.id.iv_sel1, "field 'ivSel1' and method 'onViewClicked'");
    target.ivSel1 = Utils.castView(view, R.id.iv_sel1, "field 'ivSel1'", ImageView.class);
    ivSel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel2, "field 'ivSel2' and method 'onViewClicked'");
    target.ivSel2 = Utils.castView(view, R.id.iv_sel2, "field 'ivSel2'", ImageView.class);
    ivSel2View = view;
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
    SelGoodStatusPop target = this.target;
    // Guards against a second unbind; the target is cleared before the fields so that a repeat
    // call cannot pass this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivSel1 = null;
    target.ivSel2 = null;

    // The listeners are detached after the target's fields are cleared, using the stored copies,
    // because the anonymous listeners still refer to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivSel1View.setOnClickListener(null);
    ivSel1View = null;
    ivSel2View.setOnClickListener(null);
    ivSel2View = null;
  }
}
