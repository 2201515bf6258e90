/*
 * Connects TOAddressManagerActivity's four view fields to views found by id, and clears them again
 * on unbind. A lookup throws an exception if a view is missing or has another type.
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

public class TOAddressManagerActivity_ViewBinding implements Unbinder {
  private TOAddressManagerActivity target;

  @UiThread
  public TOAddressManagerActivity_ViewBinding(TOAddressManagerActivity target) {
    // With no explicit root, the search starts at the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOAddressManagerActivity_ViewBinding(TOAddressManagerActivity target, View source) {
    this.target = target;

    target.dynamicTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_title, "field 'dynamicTitle'", LinearLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.ctTab = Utils.findRequiredViewAsType(source, R.id.ct_tab, "field 'ctTab'", SlidingTabLayout.class);
    target.llVpContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_vp_content, "field 'llVpContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOAddressManagerActivity target = this.target;
    // Only one unbind is allowed; because target is nulled first, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any later use of them fails.
    target.dynamicTitle = null;
    target.fragmentContent = null;
    target.ctTab = null;
    target.llVpContentLayout = null;
  }
}
