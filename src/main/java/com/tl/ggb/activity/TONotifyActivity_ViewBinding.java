/*
 * Binds the notification screen's back image, title, tab strip and pager to TONotifyActivity's
 * fields, each found by id with a checked cast, and clears them in unbind. No listeners are
 * attached here, because the activity wires the back click itself.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;
import com.tl.ggb.ui.widget.CustomViewPager;

public class TONotifyActivity_ViewBinding implements Unbinder {
  private TONotifyActivity target;

  @UiThread
  public TONotifyActivity_ViewBinding(TONotifyActivity target) {
    // When only the activity is given, the decor view serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TONotifyActivity_ViewBinding(TONotifyActivity target, View source) {
    this.target = target;

    target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivCommonBack'", ImageView.class);
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.tbCommon = Utils.findRequiredViewAsType(source, R.id.tb_common, "field 'tbCommon'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TONotifyActivity target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.tbCommon = null;
    target.vpContent = null;
  }
}
