/*
 * Binds TOBusPrinterFragment's back icon, title and printer list into its fields, and sends clicks
 * on the back icon and on the add-printer row to onViewClicked. Both clickable views are kept so
 * unbind can remove their listeners. unbind clears target first, so a second call throws
 * IllegalStateException.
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

public class TOBusPrinterFragment_ViewBinding implements Unbinder {
  private TOBusPrinterFragment target;

  private View ivCommonBackView;

  private View addAddressView;

  @UiThread
  public TOBusPrinterFragment_ViewBinding(final TOBusPrinterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_common_back is missing from source; the description string is
    // only used in that message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    // The add-printer row has no fragment field, so only its listener is attached and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "method 'onViewClicked'");
    addAddressView = view;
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
    TOBusPrinterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.rvAddressList = null;

    // The anonymous listeners hold target, so clearing them lets the fragment be released from
    // these views.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
