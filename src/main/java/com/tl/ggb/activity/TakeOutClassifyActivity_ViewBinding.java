/*
 * Binds TakeOutClassifyActivity's title bar, tab layout, pager and container fields to views under
 * a root view, and sends clicks on the back and cart icons to onViewClicked. For each clickable
 * view, a single lookup feeds both the typed field and the listener, and the raw view is kept so
 * unbind can detach it. unbind clears all seven fields and both listeners and throws if run twice.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;

public class TakeOutClassifyActivity_ViewBinding implements Unbinder {
  private TakeOutClassifyActivity target;

  private View ivBackClickView;

  private View ivOpenShopCarClickView;

  @UiThread
  public TakeOutClassifyActivity_ViewBinding(TakeOutClassifyActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutClassifyActivity_ViewBinding(final TakeOutClassifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the already found view against ImageView and throws if it is another type,
    // naming the field in the message.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debounced listener ignores taps that come before the previous tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_open_shop_car, "field 'ivOpenShopCar' and method 'onViewClicked'");
    target.ivOpenShopCar = Utils.castView(view, R.id.iv_open_shop_car, "field 'ivOpenShopCar'", ImageView.class);
    ivOpenShopCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.ctTab = Utils.findRequiredViewAsType(source, R.id.ct_tab, "field 'ctTab'", SlidingTabLayout.class);
    target.vpGoodsClassifyContent = Utils.findRequiredViewAsType(source, R.id.vp_goods_classify_content, "field 'vpGoodsClassifyContent'", ViewPager.class);
    target.llVpContent = Utils.findRequiredViewAsType(source, R.id.ll_vp_content, "field 'llVpContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutClassifyActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCommonViewTitle = null;
    target.ivOpenShopCar = null;
    target.title = null;
    target.ctTab = null;
    target.vpGoodsClassifyContent = null;
    target.llVpContent = null;

    // Listeners are removed through the kept click views, since the typed fields were nulled
    // above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivOpenShopCarClickView.setOnClickListener(null);
    ivOpenShopCarClickView = null;
  }
}
