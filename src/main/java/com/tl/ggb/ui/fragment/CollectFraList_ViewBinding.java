/*
 * Binds seven views of the collect-list layout to CollectFraList's fields and sends clicks on
 * ll_all_sel and bt_to_login to its onViewClicked handler through debouncing listeners. unbind()
 * clears the fragment's fields and detaches both listeners. It works once, and a second call
 * throws IllegalStateException.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class CollectFraList_ViewBinding implements Unbinder {
  private CollectFraList target;

  /**
   * The raw clickable views are kept here so that unbind() can remove their listeners
   * independently of the fragment's fields.
   */
  private View llAllSelView;

  private View btToLoginView;

  @UiThread
  public CollectFraList_ViewBinding(final CollectFraList target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id or holds a view of another type.
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_collect, "field 'rvCollect'", RecyclerView.class);
    target.ivAllSelStatus = Utils.findRequiredViewAsType(source, R.id.iv_all_sel_status, "field 'ivAllSelStatus'", ImageView.class);
    target.tvAllSel = Utils.findRequiredViewAsType(source, R.id.tv_all_sel, "field 'tvAllSel'", TextView.class);
    // Looked up and cast separately because the view also receives the click listener and is saved
    // in llAllSelView.
    view = Utils.findRequiredView(source, R.id.ll_all_sel, "field 'llAllSel' and method 'onViewClicked'");
    target.llAllSel = Utils.castView(view, R.id.ll_all_sel, "field 'llAllSel'", LinearLayout.class);
    llAllSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_to_login, "field 'btToLogin' and method 'onViewClicked'");
    target.btToLogin = Utils.castView(view, R.id.bt_to_login, "field 'btToLogin'", TextView.class);
    btToLoginView = view;
    // Both listeners forward to the same method, and the fragment switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlManageLayout = Utils.findRequiredViewAsType(source, R.id.rl_manage_layout, "field 'rlManageLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectFraList target = this.target;
    // Clearing this.target first makes any later unbind() call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollect = null;
    target.ivAllSelStatus = null;
    target.tvAllSel = null;
    target.llAllSel = null;
    target.btToLogin = null;
    target.swipeRefreshLayout = null;
    target.rlManageLayout = null;

    // Removing the listeners drops their captured reference to the fragment.
    llAllSelView.setOnClickListener(null);
    llAllSelView = null;
    btToLoginView.setOnClickListener(null);
    btToLoginView = null;
  }
}
