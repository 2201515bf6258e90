/*
 * Looks up four views of OuterCallPostSaleRealActivity by id under a root view and stores them in
 * the activity's fields. unbind later sets those fields back to null. No click listeners are
 * attached.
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

public class OuterCallPostSaleRealActivity_ViewBinding implements Unbinder {
  private OuterCallPostSaleRealActivity target;

  @UiThread
  public OuterCallPostSaleRealActivity_ViewBinding(OuterCallPostSaleRealActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OuterCallPostSaleRealActivity_ViewBinding(OuterCallPostSaleRealActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type differs, and the quoted field
    // name appears in the error.
    target.dynamicTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_title, "field 'dynamicTitle'", LinearLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.ctTab = Utils.findRequiredViewAsType(source, R.id.ct_tab, "field 'ctTab'", SlidingTabLayout.class);
    target.llVpContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_vp_content, "field 'llVpContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OuterCallPostSaleRealActivity target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicTitle = null;
    target.fragmentContent = null;
    target.ctTab = null;
    target.llVpContentLayout = null;
  }
}
