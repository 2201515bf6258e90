/*
 * Connects SkRecordFragment's @BindView fields and its back-button handler to the inflated layout,
 * in the form ButterKnife generates. The constructor finds and casts each required view. Only
 * iv_common_back gets a debouncing click listener, which calls the no-argument onViewClicked.
 * unbind() clears those fields, detaches that one listener, and throws if it is called a second
 * time.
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

public class SkRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind() so that a repeat call can be detected.
   */
  private SkRecordFragment target;

  /**
   * Kept so unbind() can remove the back button's listener.
   */
  private View ivCommonBackView;

  /**
   * Must run on the UI thread; if any id is missing from source, the lookup throws an
   * IllegalStateException that names the field.
   */
  @UiThread
  public SkRecordFragment_ViewBinding(final SkRecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
    // The remaining views have no click handler and are only found and cast.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.tvSkTotal = Utils.findRequiredViewAsType(source, R.id.tv_sk_total, "field 'tvSkTotal'", TextView.class);
    target.rvSkRecordList = Utils.findRequiredViewAsType(source, R.id.rv_sk_record_list, "field 'rvSkRecordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkRecordFragment target = this.target;
    // target is nulled just below, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment drop its view references once its view is destroyed.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvSkTotal = null;
    target.rvSkRecordList = null;

    // Detaching the listener stops the back button from calling into the fragment after unbinding.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
