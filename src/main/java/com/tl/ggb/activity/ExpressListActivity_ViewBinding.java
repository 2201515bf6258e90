/*
 * Looks up ExpressListActivity's back arrow, title and parcel list by id under the source view,
 * throws if any is missing or has the wrong type, and stores them in the activity's fields; unbind
 * clears them and refuses a second call.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class ExpressListActivity_ViewBinding implements Unbinder {
  private ExpressListActivity target;

  @UiThread
  public ExpressListActivity_ViewBinding(ExpressListActivity target) {
    // The lookups use the window's decor view as their root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressListActivity_ViewBinding(ExpressListActivity target, View source) {
    this.target = target;

    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.rvExpressList = Utils.findRequiredViewAsType(source, R.id.rv_express_list, "field 'rvExpressList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.rvExpressList = null;
  }
}
