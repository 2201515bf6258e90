/*
 * Butter Knife binding for TOBusPrinterActivity: the constructor finds four views under a root
 * view and stores them in the activity's fields, and unbind clears them again and may run only
 * once.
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

public class TOBusPrinterActivity_ViewBinding implements Unbinder {
  private TOBusPrinterActivity target;

  @UiThread
  public TOBusPrinterActivity_ViewBinding(TOBusPrinterActivity target) {
    // Searches the window's decor view, so the activity must set its content view first, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOBusPrinterActivity_ViewBinding(TOBusPrinterActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // given class.
    target.dynamicTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_title, "field 'dynamicTitle'", LinearLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.ctTab = Utils.findRequiredViewAsType(source, R.id.ct_tab, "field 'ctTab'", SlidingTabLayout.class);
    target.llVpContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_vp_content, "field 'llVpContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOBusPrinterActivity target = this.target;
    // this.target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicTitle = null;
    target.fragmentContent = null;
    target.ctTab = null;
    target.llVpContentLayout = null;
  }
}
