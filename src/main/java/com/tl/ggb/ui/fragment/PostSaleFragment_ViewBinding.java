/*
 * Connects PostSaleFragment's annotated fields to views in its inflated layout, looked up by id. A
 * missing view or a view of the wrong type makes construction throw, and the text in each lookup
 * names the field for that error. The back button's clicks go to onViewClicked(View). unbind
 * clears every reference and the click listener, and may run only once.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class PostSaleFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null doubles as the marker that the bindings are gone.
   */
  private PostSaleFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View ivCommonBackView;

  @UiThread
  public PostSaleFragment_ViewBinding(final PostSaleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap cannot pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rvPostSaleList = Utils.findRequiredViewAsType(source, R.id.rv_postsale_list, "field 'rvPostSaleList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostSaleFragment target = this.target;
    // A second unbind finds target null and throws instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rvPostSaleList = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops its hold on the fragment through the captured target.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
