/*
 * Connects TakeOutHomeFramgent's annotated fields to the views in its layout and routes five
 * clickable views to its onViewClicked, then undoes all of this in unbind. The constructor looks
 * up every view by id and fails at once if one is missing or has the wrong type. The clickable
 * views are also kept in this object's own fields, because unbind needs them to detach the
 * listeners after the fragment's fields are cleared.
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

public class TakeOutHomeFramgent_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also marks the binding as already cleared.
   */
  private TakeOutHomeFramgent target;

  /**
   * These five references exist only so unbind can remove their click listeners.
   */
  private View llMainTitleLocationView;
  private View ivMainTitleQrView;
  private View ivMainTitleMessageView;
  private View llToSearchView;
  private View ivGotoTopView;

  @UiThread
  public TakeOutHomeFramgent_ViewBinding(final TakeOutHomeFramgent target, View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is absent or the view is not the requested type; the description
    // string names the field in that error.
    target.mainTitleLocation = Utils.findRequiredViewAsType(source, R.id.main_title_location, "field 'mainTitleLocation'", ImageView.class);
    target.tvLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'tvLocationCity'", TextView.class);
    // Views that need both a field and a click handler are found first and cast second, so one
    // view serves both purposes.
    view = Utils.findRequiredView(source, R.id.ll_main_title_location, "field 'llMainTitleLocation' and method 'onViewClicked'");
    target.llMainTitleLocation = Utils.castView(view, R.id.ll_main_title_location, "field 'llMainTitleLocation'", LinearLayout.class);
    llMainTitleLocationView = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so a fast double tap cannot start two activities. Every click arrives at
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_title_qr, "field 'ivMainTitleQr' and method 'onViewClicked'");
    target.ivMainTitleQr = Utils.castView(view, R.id.iv_main_title_qr, "field 'ivMainTitleQr'", ImageView.class);
    ivMainTitleQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_title_message, "field 'ivMainTitleMessage' and method 'onViewClicked'");
    target.ivMainTitleMessage = Utils.castView(view, R.id.iv_main_title_message, "field 'ivMainTitleMessage'", ImageView.class);
    ivMainTitleMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainTitleRightLayout = Utils.findRequiredViewAsType(source, R.id.main_title_right_layout, "field 'mainTitleRightLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_search, "field 'llToSearch' and method 'onViewClicked'");
    target.llToSearch = Utils.castView(view, R.id.ll_to_search, "field 'llToSearch'", LinearLayout.class);
    llToSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toTitle = Utils.findRequiredViewAsType(source, R.id.to_title, "field 'toTitle'", RelativeLayout.class);
    target.rvMainFraList = Utils.findRequiredViewAsType(source, R.id.rv_main_fra_list, "field 'rvMainFraList'", RecyclerView.class);
    target.srMainRefresh = Utils.findRequiredViewAsType(source, R.id.sr_main_refresh, "field 'srMainRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_goto_top, "field 'ivGotoTop' and method 'onViewClicked'");
    target.ivGotoTop = Utils.castView(view, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    ivGotoTopView = view;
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
    TakeOutHomeFramgent target = this.target;
    // A second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the destroyed view hierarchy be collected while the
    // fragment lives on.
    target.mainTitleLocation = null;
    target.tvLocationCity = null;
    target.llMainTitleLocation = null;
    target.ivMainTitleQr = null;
    target.ivMainTitleMessage = null;
    target.mainTitleRightLayout = null;
    target.llToSearch = null;
    target.toTitle = null;
    target.rvMainFraList = null;
    target.srMainRefresh = null;
    target.ivGotoTop = null;

    // Listeners are detached because each one holds the fragment through target.
    llMainTitleLocationView.setOnClickListener(null);
    llMainTitleLocationView = null;
    ivMainTitleQrView.setOnClickListener(null);
    ivMainTitleQrView = null;
    ivMainTitleMessageView.setOnClickListener(null);
    ivMainTitleMessageView = null;
    llToSearchView.setOnClickListener(null);
    llToSearchView = null;
    ivGotoTopView.setOnClickListener(null);
    ivGotoTopView = null;
  }
}
