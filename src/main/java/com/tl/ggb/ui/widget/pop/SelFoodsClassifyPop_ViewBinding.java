/*
 * Binds the food-category dialog's views: the close text view, which is also clickable, and the
 * category list. Clicks on the close view are forwarded to the dialog's onViewClicked, and unbind
 * clears the fields and the listener exactly once.
 */
package com.tl.ggb.ui.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class SelFoodsClassifyPop_ViewBinding implements Unbinder {
  private SelFoodsClassifyPop target;

  private View ivCloseView;

  @UiThread
  public SelFoodsClassifyPop_ViewBinding(final SelFoodsClassifyPop target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both as a field and as a click source; lookup fails at
    // once if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'ivClose' and method 'onViewClicked'");
    // The close control is a TextView even though the field is named ivClose; castView checks that
    // type.
    target.ivClose = Utils.castView(view, R.id.tv_close, "field 'ivClose'", TextView.class);
    // Stored so unbind can remove the listener.
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFoodsClassify = Utils.findRequiredViewAsType(source, R.id.rv_foods_classify, "field 'rvFoodsClassify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelFoodsClassifyPop target = this.target;
    // Repeated unbinding is rejected, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvFoodsClassify = null;

    // Clearing the listener releases its reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
