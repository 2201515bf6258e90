/*
 * Connects TORecordFragment to its layout. The constructor looks up each required view by id and
 * stores it in the matching fragment field. The back icon and the total text both send clicks to
 * onViewClicked through debouncing listeners, passing the clicked view so the fragment can switch
 * on its id. unbind clears every field and both listeners, and a second call throws because the
 * target has already been set to null.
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

public class TORecordFragment_ViewBinding implements Unbinder {
  private TORecordFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  private View ivCommonBackView;

  private View tvTotalView;

  @UiThread
  public TORecordFragment_ViewBinding(final TORecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked tell the back icon from the total text by its id.
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has a
    // different type.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    tvTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabCommonRecord = Utils.findRequiredViewAsType(source, R.id.tab_common_record, "field 'tabCommonRecord'", CommonTabLayout.class);
    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rvRecordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TORecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null before anything else makes a repeated unbind throw instead of
    // running twice.
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tvTotal = null;
    target.tabCommonRecord = null;
    target.rvRecordList = null;

    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvTotalView.setOnClickListener(null);
    tvTotalView = null;
  }
}
