/*
 * Links TOAddressMgrActivity's title, container, tab and content-area fields to views under the
 * given root. unbind nulls them so no view outlives the binding.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;

public class TOAddressMgrActivity_ViewBinding implements Unbinder {
  private TOAddressMgrActivity target;

  @UiThread
  public TOAddressMgrActivity_ViewBinding(TOAddressMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOAddressMgrActivity_ViewBinding(TOAddressMgrActivity target, View source) {
    // Each lookup below throws if the id is absent from the layout or the view has another type,
    // so layout changes must keep these ids.
    this.target = target;

    target.dynamicTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_title, "field 'dynamicTitle'", LinearLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.ctTab = Utils.findRequiredViewAsType(source, R.id.ct_tab, "field 'ctTab'", SlidingTabLayout.class);
    target.llVpContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_vp_content, "field 'llVpContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOAddressMgrActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicTitle = null;
    target.fragmentContent = null;
    target.ctTab = null;
    target.llVpContentLayout = null;
  }
}
