/*
 * Binds the in-shop search screen's views into SearchContentActivity. Clicks on the back, right
 * icon, right text and clear controls go to its onViewClicked. Four views are held here only so
 * unbind can remove their listeners. Unbind clears the five activity fields before doing so, and a
 * second unbind throws.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class SearchContentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SearchContentActivity target;

  private View ivCommonBackView;
  private View ivCommonRightIconView;
  private View tvCommonRightTextView;
  /**
   * Unlike the other three, this view has no matching activity field, so this is the only
   * reference the binding keeps to it.
   */
  private View ivClearSearchContentView;

  @UiThread
  public SearchContentActivity_ViewBinding(SearchContentActivity target) {
    // Looks up views under the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContentActivity_ViewBinding(final SearchContentActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The right icon gets a listener even though onViewClicked has no case for it, so its clicks
    // end in the default branch.
    view = Utils.findRequiredView(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon' and method 'onViewClicked'");
    target.ivCommonRightIcon = Utils.castView(view, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    ivCommonRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Only a click handler is bound here: the id must still be in the layout, but no field is cast
    // or assigned.
    view = Utils.findRequiredView(source, R.id.iv_clear_search_content, "method 'onViewClicked'");
    ivClearSearchContentView = view;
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
    SearchContentActivity target = this.target;
    // A repeated unbind fails instead of nulling fields of a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Five fields are cleared; the clear button has no field, so its view is released only through
    // ivClearSearchContentView below.
    target.ivCommonBack = null;
    target.etSearch = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // released activity.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    ivCommonRightIconView.setOnClickListener(null);
    ivCommonRightIconView = null;
    tvCommonRightTextView.setOnClickListener(null);
    tvCommonRightTextView = null;
    ivClearSearchContentView.setOnClickListener(null);
    ivClearSearchContentView = null;
  }
}
