/*
 * Binds TOWithdrawActivity's annotated fields and click handlers to views found under a root view,
 * and releases them on unbind. The constructor looks up each required view and routes clicks on
 * the back icon and the title to the activity's onViewClicked; unbind clears every field and
 * listener and may run only once.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;

public class TOWithdrawActivity_ViewBinding implements Unbinder {
  private TOWithdrawActivity target;

  private View ivCommonBackView;

  private View tvCommonViewTitleView;

  @UiThread
  public TOWithdrawActivity_ViewBinding(TOWithdrawActivity target) {
    // With no explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOWithdrawActivity_ViewBinding(final TOWithdrawActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that message.
    target.dynamicTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_title, "field 'dynamicTitle'", LinearLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.ctTab = Utils.findRequiredViewAsType(source, R.id.ct_tab, "field 'ctTab'", SlidingTabLayout.class);
    target.llVpContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_vp_content, "field 'llVpContentLayout'", LinearLayout.class);
    target.vpGoodsClassifyContent = Utils.findRequiredViewAsType(source, R.id.vp_goods_classify_content, "field 'vpGoodsClassifyContent'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
    ivCommonBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled it
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_view_title, "method 'onViewClicked'");
    tvCommonViewTitleView = view;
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
    TOWithdrawActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicTitle = null;
    target.fragmentContent = null;
    target.ctTab = null;
    target.llVpContentLayout = null;
    target.vpGoodsClassifyContent = null;

    // Listeners are removed through the kept view references so the views stop holding the
    // activity.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvCommonViewTitleView.setOnClickListener(null);
    tvCommonViewTitleView = null;
  }
}
