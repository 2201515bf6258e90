/*
 * Connects the search screen's layout to SearchActivity. Every view the activity declares is
 * looked up by id and cast to its field type. The five controls the activity handles by click get
 * debounced listeners that all call onViewClicked, which tells them apart by view id. References
 * to those five views are held here so unbind can strip their listeners; unbind clears all fifteen
 * activity fields first and refuses a second call.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private SearchActivity target;

  /**
   * One field per clickable control, used only by unbind to detach its listener.
   */
  private View ivCommonBackView;
  private View ivClearSearchContentView;
  private View tvCommonRightTextView;
  private View ivDeleteHistoryView;
  private View ivCommonRightIconView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming this field and method if the layout lacks the id, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a type change in the layout shows
    // up here.
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // The debounce is shared, so a click on any of the five controls blocks the others until the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which finds and casts in
    // one step.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_search_content, "field 'ivClearSearchContent' and method 'onViewClicked'");
    target.ivClearSearchContent = Utils.castView(view, R.id.iv_clear_search_content, "field 'ivClearSearchContent'", ImageView.class);
    ivClearSearchContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rlSearchLayout'", RelativeLayout.class);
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
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    // Only the view is bound here; the activity sets its adapter and tag listener later.
    target.tclTagView = Utils.findRequiredViewAsType(source, R.id.tcl_tag_view, "field 'tclTagView'", TagFlowLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'ivDeleteHistory' and method 'onViewClicked'");
    target.ivDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    ivDeleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.rvSearchHot = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'rvSearchHot'", RecyclerView.class);
    // The description carries the field name mDynamicContent rather than the id, so a lookup
    // failure points at the Java field.
    target.mDynamicContent = Utils.findRequiredViewAsType(source, R.id.fl_dynamic_content, "field 'mDynamicContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon' and method 'onViewClicked'");
    target.ivCommonRightIcon = Utils.castView(view, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    ivCommonRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Unbinding twice throws rather than touching an activity whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared, so the activity holds no view references
    // after unbind.
    target.ivCommonBack = null;
    target.iv1 = null;
    target.etSearch = null;
    target.ivClearSearchContent = null;
    target.rlSearchLayout = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.title = null;
    target.tclTagView = null;
    target.iv2 = null;
    target.ivDeleteHistory = null;
    target.iv3 = null;
    target.rvSearchHot = null;
    target.mDynamicContent = null;
    target.ivCommonRightIcon = null;

    // Listeners are detached through the views kept here, which still hold them after the
    // activity's fields are nulled.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    ivClearSearchContentView.setOnClickListener(null);
    ivClearSearchContentView = null;
    tvCommonRightTextView.setOnClickListener(null);
    tvCommonRightTextView = null;
    ivDeleteHistoryView.setOnClickListener(null);
    ivDeleteHistoryView = null;
    ivCommonRightIconView.setOnClickListener(null);
    ivCommonRightIconView = null;
  }
}
