/*
 * Wires ToMyAddressFragment's back icon, title, address list and add button from its layout by id
 * into the fragment's fields. The back icon and the add button get debounced click listeners that
 * call onViewClicked, which tells them apart by id. unbind clears the four fields and removes both
 * listeners, and it throws if the bindings were already cleared.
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
 * Binds ToMyAddressFragment's title bar, address list and add button from
 * fragment_to_my_address. The back icon and the add button call onViewClicked.
 */
public class ToMyAddressFragment_ViewBinding implements Unbinder {
  private ToMyAddressFragment target;

  /**
   * The two clickable views are held so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View viewIvCommonBack;
  private View viewTvAddAddress;

  @UiThread
  public ToMyAddressFragment_ViewBinding(final ToMyAddressFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    // A layout without tv_add_address makes this lookup throw with a message naming the field and
    // method.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    viewTvAddAddress = view;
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
    ToMyAddressFragment target = this.target;
    // target is nulled before anything else, so only the first unbind clears the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.rvAddressList = null;
    target.tvAddAddress = null;

    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewTvAddAddress.setOnClickListener(null);
    viewTvAddAddress = null;
  }
}
