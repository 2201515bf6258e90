/*
 * Connects a TakeOutCommentsFragment's view fields to the views found under a given root view, and
 * sends taps on the back icon to the fragment's onViewClicked. The constructor looks up each
 * required view by id, casts it, and assigns it to the fragment. unbind clears those fields and
 * removes the click listener. It works once only, because it clears the stored target.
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

public class TakeOutCommentsFragment_ViewBinding implements Unbinder {
  private TakeOutCommentsFragment target;

  /**
   * Keeps the back icon so unbind can remove its click listener after the target fields are
   * cleared.
   */
  private View view7f090173;

  @UiThread
  public TakeOutCommentsFragment_ViewBinding(final TakeOutCommentsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when no view has this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view7f090173 = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled.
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
    TakeOutCommentsFragment target = this.target;
    // A second unbind call finds the target already null and throws, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rvComments = null;

    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
