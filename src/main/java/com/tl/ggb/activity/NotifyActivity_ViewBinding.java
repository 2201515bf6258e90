/*
 * Finds the back icon, title, tab strip and pager in the activity's window, or in a given root,
 * and assigns them to NotifyActivity's fields. The back icon gets a debouncing listener that
 * passes the clicked view to onViewClicked. unbind nulls the four fields, then removes that
 * listener.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.ui.widget.CustomViewPager;
import com.tl.ggb.R;

/**
 * Binds NotifyActivity's title bar, tab strip and pager from activity_notify. The back icon calls onViewClicked.
 */
public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  /**
   * Holds the back icon so that unbind can still detach its listener after the activity's field is
   * nulled.
   */
  private View viewIvCommonBack;

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyActivity_ViewBinding(final NotifyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.tbCommon = Utils.findRequiredViewAsType(source, R.id.tb_common, "field 'tbCommon'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.tbCommon = null;
    target.vpContent = null;

    // The listener captures target, so it is removed as well, letting the activity be released.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
  }
}
