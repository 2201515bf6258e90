/*
 * Binds the fragment's layout views to its fields and sends clicks on three views to its
 * onViewClicked method. The constructor finds each view by id in the source view, casts it to the
 * field's type and, for the back icon, the save text and the add button, attaches a
 * DebouncingOnClickListener. unbind reverses this by clearing the fields and detaching the
 * listeners. It can run only once per binding.
 */
package com.tl.ggb.ui.commodityManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;
import com.tl.ggb.base.BaseRecyclerView;

public class CommodityManagementFragment_ViewBinding implements Unbinder {
  private CommodityManagementFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners.
   */
  private View ivCommonBackView;
  private View tvCommonRightTextView;
  private View rlBtView;

  /**
   * Each required lookup throws if the id is absent from the layout, so the fragment's layout must
   * contain all nine ids.
   */
  @UiThread
  public CommodityManagementFragment_ViewBinding(final CommodityManagementFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
    target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    tvCommonRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.dynamicTitle2 = Utils.findRequiredViewAsType(source, R.id.dynamic_title2, "field 'dynamicTitle2'", LinearLayout.class);
    target.rvGuige = Utils.findRequiredViewAsType(source, R.id.rv_guige, "field 'rvGuige'", BaseRecyclerView.class);
    // The add button has no field in the fragment and is held only here, for its click handler.
    view = Utils.findRequiredView(source, R.id.rl_bt, "method 'onViewClicked'");
    rlBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityManagementFragment target = this.target;
    // A second call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's view references once the view is destroyed.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.dynamicTitle2 = null;
    target.rvGuige = null;

    // Listeners are removed before the references are dropped, so old views no longer call into
    // the fragment.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvCommonRightTextView.setOnClickListener(null);
    tvCommonRightTextView = null;
    rlBtView.setOnClickListener(null);
    rlBtView = null;
  }
}
