/*
 * Connects the @BindView fields and the @OnClick handler of SelectToAddressFragment to the
 * inflated layout. The constructor looks up each id and fails if it is absent or has the wrong
 * type. For the four clickable ids it also keeps the view and gives it a click listener that
 * forwards to onViewClicked. unbind reverses this: it nulls the fragment's fields, removes the
 * four listeners and drops the kept views, and it throws if called a second time.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class SelectToAddressFragment_ViewBinding implements Unbinder {
  private SelectToAddressFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other three
   * view fields below.
   */
  private View ivBackView;

  private View llAddAddressView;

  private View tvChangeCityView;

  private View llToSearchView;

  @UiThread
  public SelectToAddressFragment_ViewBinding(final SelectToAddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used here instead of findRequiredViewAsType, because the
    // untyped view is needed for the listener as well as for the typed field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only the typed lookup.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivOpenShopCar = Utils.findRequiredViewAsType(source, R.id.iv_open_shop_car, "field 'ivOpenShopCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    llAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_city, "field 'tvChangeCity' and method 'onViewClicked'");
    target.tvChangeCity = Utils.castView(view, R.id.tv_change_city, "field 'tvChangeCity'", TextView.class);
    tvChangeCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_search, "field 'llToSearch' and method 'onViewClicked'");
    target.llToSearch = Utils.castView(view, R.id.ll_to_search, "field 'llToSearch'", LinearLayout.class);
    llToSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectToAddressFragment target = this.target;
    // this.target is nulled right after the check, so a second unbind throws instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCommonViewTitle = null;
    target.ivOpenShopCar = null;
    target.llAddAddress = null;
    target.title = null;
    target.tvChangeCity = null;
    target.llToSearch = null;
    target.rvAddressList = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAddAddressView.setOnClickListener(null);
    llAddAddressView = null;
    tvChangeCityView.setOnClickListener(null);
    tvChangeCityView = null;
    llToSearchView.setOnClickListener(null);
    llToSearchView = null;
  }
}
