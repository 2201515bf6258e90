/*
 * Connects MainFragment's @BindView fields to the views of an inflated layout by resource id. The
 * constructor fills each field, and unbind sets the same fields back to null. This binding is what
 * ButterKnife.bind in MainFragment.initView returns as its Unbinder.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.tl.ggb.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // source or the view has another type, so a layout change shows up at bind time rather than as
    // a later NullPointerException.
    target.mainTitleLocation = Utils.findRequiredViewAsType(source, R.id.main_title_location, "field 'mainTitleLocation'", ImageView.class);
    target.ivMainTitleQr = Utils.findRequiredViewAsType(source, R.id.iv_main_title_qr, "field 'ivMainTitleQr'", ImageView.class);
    target.ivMainTitleMessage = Utils.findRequiredViewAsType(source, R.id.iv_main_title_message, "field 'ivMainTitleMessage'", ImageView.class);
    target.mainTitleRightLayout = Utils.findRequiredViewAsType(source, R.id.main_title_right_layout, "field 'mainTitleRightLayout'", LinearLayout.class);
    target.llToSearch = Utils.findRequiredViewAsType(source, R.id.ll_to_search, "field 'llToSearch'", LinearLayout.class);
    target.rvMainFraList = Utils.findRequiredViewAsType(source, R.id.rv_main_fra_list, "field 'rvMainFraList'", RecyclerView.class);
    target.autoTvMainBanner = Utils.findRequiredViewAsType(source, R.id.auto_tv_main_banner, "field 'autoTvMainBanner'", XBanner.class);
    target.srMainRefresh = Utils.findRequiredViewAsType(source, R.id.sr_main_refresh, "field 'srMainRefresh'", SwipeRefreshLayout.class);
    target.svMainContent = Utils.findRequiredViewAsType(source, R.id.sv_main_content, "field 'svMainContent'", NestedScrollView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    target.rvItemClassify = Utils.findRequiredViewAsType(source, R.id.rv_item_classify, "field 'rvItemClassify'", RecyclerView.class);
    target.rvCardList = Utils.findRequiredViewAsType(source, R.id.rv_main_card_list, "field 'rvCardList'", RecyclerView.class);
    target.ctlTabMain = Utils.findRequiredViewAsType(source, R.id.ctl_tab_main, "field 'ctlTabMain'", CommonTabLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so a repeated teardown is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the object cannot be reused even if a
    // later step fails.
    this.target = null;

    target.mainTitleLocation = null;
    target.ivMainTitleQr = null;
    target.ivMainTitleMessage = null;
    target.mainTitleRightLayout = null;
    target.llToSearch = null;
    target.rvMainFraList = null;
    target.autoTvMainBanner = null;
    target.srMainRefresh = null;
    target.svMainContent = null;
    target.ivGotoTop = null;
    target.rvItemClassify = null;
    target.rvCardList = null;
    target.ctlTabMain = null;
    target.llMore = null;
  }
}
