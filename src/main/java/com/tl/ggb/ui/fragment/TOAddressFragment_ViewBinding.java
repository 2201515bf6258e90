/*
 * Wires TOAddressFragment's annotated fields and click handler to views found in the inflated
 * layout. The constructor looks up each required view, assigns it to the fragment, and attaches
 * click listeners that forward to onViewClicked. unbind reverses all of this and may only run once
 * per binding.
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

public class TOAddressFragment_ViewBinding implements Unbinder {
  private TOAddressFragment target;

  private View ivCommonBackView;
  private View llAddAddressView;

  @UiThread
  public TOAddressFragment_ViewBinding(final TOAddressFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap cannot pop or push twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    // The add row has no field of its own. Only its view is kept, so that unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "method 'onViewClicked'");
    llAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TOAddressFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.rvAddressList = null;

    // Removing the listeners stops the views from keeping the fragment alive through the anonymous
    // classes that capture target.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    llAddAddressView.setOnClickListener(null);
    llAddAddressView = null;
  }
}
