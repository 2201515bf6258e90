/*
 * Wires ToBusinessHkFragment's views from its layout. The constructor looks up four views by id
 * and stores them in the fragment's fields. It puts debounced click listeners on the back icon and
 * the withdraw text, and both listeners call onViewClicked with the tapped view. unbind undoes all
 * of this by nulling the fields and detaching the listeners, and it can run only once because a
 * second call throws.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds ToBusinessHkFragment's views. The back icon and the withdraw text send their clicks to
 * onViewClicked.
 */
public class ToBusinessHkFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second unbind call finds it null and throws instead of touching
   * released views.
   */
  private ToBusinessHkFragment target;

  /**
   * The clickable views are kept here because unbind nulls the fragment's fields before it removes
   * the listeners.
   */
  private View viewIvBack;

  private View viewTvTaskWithout;

  @UiThread
  public ToBusinessHkFragment_ViewBinding(final ToBusinessHkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming this field and method when the layout lacks
    // the id, so a renamed id fails as soon as the views are bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusiHkBalance = Utils.findRequiredViewAsType(source, R.id.tv_busi_hk_balance, "field 'tvBusiHkBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_task_without, "field 'tvTaskWithout' and method 'onViewClicked'");
    target.tvTaskWithout = Utils.castView(view, R.id.tv_task_without, "field 'tvTaskWithout'", TextView.class);
    viewTvTaskWithout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBusiHkList = Utils.findRequiredViewAsType(source, R.id.rv_busi_hk_list, "field 'rvBusiHkList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBusinessHkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBusiHkBalance = null;
    target.tvTaskWithout = null;
    target.rvBusiHkList = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvTaskWithout.setOnClickListener(null);
    viewTvTaskWithout = null;
  }
}
