/*
 * Finds the back icon, title, invite-total text and list in the activity's window, or in a given
 * root, and assigns them to MyShareActivity's fields. The back icon is given a debouncing listener
 * that forwards clicks to onViewClicked. unbind nulls those fields and detaches the listener, and
 * it may run only once.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds MyShareActivity's title bar, invite total and list from activity_my_share. The back
 * icon calls onViewClicked.
 */
public class MyShareActivity_ViewBinding implements Unbinder {
  private MyShareActivity target;

  /**
   * Kept only so that unbind can remove the back icon's click listener.
   */
  private View viewIvCommonBack;

  @UiThread
  public MyShareActivity_ViewBinding(MyShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShareActivity_ViewBinding(final MyShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so each view bound here must
    // exist in it.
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
    target.tvShareTotal = Utils.findRequiredViewAsType(source, R.id.tv_share_total, "field 'tvShareTotal'", TextView.class);
    target.rvShareList = Utils.findRequiredViewAsType(source, R.id.rv_share_list, "field 'rvShareList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShareActivity target = this.target;
    // A repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.tvShareTotal = null;
    target.rvShareList = null;

    // Removing the listener drops its captured reference to the activity.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
  }
}
