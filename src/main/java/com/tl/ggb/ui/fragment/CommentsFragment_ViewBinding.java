/*
 * Connects CommentsFragment's annotated fields to views in the inflated layout and sends clicks on
 * the back icon to onViewClicked. The constructor does all the wiring from the given root view,
 * and unbind reverses it. The fragment keeps the returned Unbinder and calls unbind in
 * onDestroyView, after which its view fields are null.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class CommentsFragment_ViewBinding implements Unbinder {
  private CommentsFragment target;

  /**
   * The back icon is kept here as well, so unbind can detach its listener after the fragment's own
   * field is cleared.
   */
  private View view2131296627;

  @UiThread
  public CommentsFragment_ViewBinding(final CommentsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks this id; the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // The debouncing listener drops clicks that arrive too close together, so one tap pops the
    // stack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rvComments = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it alive.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
