/*
 * Fills FkRecordFragment's view fields from the given root view and sends back-button taps to
 * onViewClicked; unbind undoes both. The constructor throws an exception that names the field when
 * an id is missing or has the wrong type. After unbind the instance cannot be used again, because
 * a second call throws.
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

import com.flyco.tablayout.CommonTabLayout;
import com.tl.ggb.R;

public class FkRecordFragment_ViewBinding implements Unbinder {
  private FkRecordFragment target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View ivCommonBackClick;

  @UiThread
  public FkRecordFragment_ViewBinding(final FkRecordFragment target, View source) {
    this.target = target;

    View view;
    // The back button is found as a plain View because the same object serves as both the field
    // and the listener's owner; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackClick = view;
    // DebouncingOnClickListener ignores a second tap that arrives before clicks are enabled again,
    // so a quick double tap calls onViewClicked only once.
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
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tabCommonRecord = Utils.findRequiredViewAsType(source, R.id.tab_common_record, "field 'tabCommonRecord'", CommonTabLayout.class);
    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rvRecordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FkRecordFragment target = this.target;
    // target also marks whether the binding is live: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvTotal = null;
    target.tabCommonRecord = null;
    target.rvRecordList = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    ivCommonBackClick.setOnClickListener(null);
    ivCommonBackClick = null;
  }
}
