/*
 * Binds the views of a TOBusClassifyMgrFragment to its fields and wires four of them to its
 * onViewClicked: the batch action, the new-category action, the back icon and the right-hand title
 * text. The constructor resolves each id in the source view and type-checks it, throwing if a
 * required view is missing. The clickable views are also kept here so unbind can detach their
 * listeners. unbind releases the fragment's fields and listeners once and throws on a second call.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TOBusClassifyMgrFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind treats a null value as a sign that the
   * bindings were already cleared.
   */
  private TOBusClassifyMgrFragment target;

  /**
   * Held only so unbind can remove the listener, like the three view fields after it.
   */
  private View llBatchView;

  private View llNewClassifyView;

  private View ivCommonBackView;

  private View tvCommonRightTextView;

  @UiThread
  public TOBusClassifyMgrFragment_ViewBinding(final TOBusClassifyMgrFragment target, View source) {
    this.target = target;

    View view;
    target.rvMenusClassify = Utils.findRequiredViewAsType(source, R.id.rv_menus_classify, "field 'rvMenusClassify'", RecyclerView.class);
    // Each clickable view is first fetched untyped, so the same instance can be cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_batch, "field 'llBatch' and method 'onViewClicked'");
    target.llBatch = Utils.castView(view, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    llBatchView = view;
    // DebouncingOnClickListener ignores another click that arrives before the previous one has
    // been handled. Every listener here forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_classify, "field 'llNewClassify' and method 'onViewClicked'");
    target.llNewClassify = Utils.castView(view, R.id.ll_new_classify, "field 'llNewClassify'", LinearLayout.class);
    llNewClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
    target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    tvCommonRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.dynamicTitle2 = Utils.findRequiredViewAsType(source, R.id.dynamic_title_2, "field 'dynamicTitle2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOBusClassifyMgrFragment target = this.target;
    // target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenusClassify = null;
    target.llBatch = null;
    target.llNewClassify = null;
    target.bottomLayout = null;
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.dynamicTitle2 = null;

    // Removing the listeners breaks the link from each view back to the fragment captured by its
    // anonymous listener.
    llBatchView.setOnClickListener(null);
    llBatchView = null;
    llNewClassifyView.setOnClickListener(null);
    llNewClassifyView = null;
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvCommonRightTextView.setOnClickListener(null);
    tvCommonRightTextView = null;
  }
}
