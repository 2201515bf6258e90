/*
 * Connects a TOSearchActivity's view fields to views found under a root view, and routes clicks on
 * the back icon, the right-hand text and the delete-history icon to the activity's onViewClicked.
 * Those three views are also kept here so unbind can remove their listeners. unbind clears the
 * target, every bound field and the three listeners, and throws IllegalStateException if called
 * again.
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

public class TOSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the check against a second unbind.
   */
  private TOSearchActivity target;

  /**
   * Each of these three fields keeps one clickable view so its listener can be removed after the
   * target's fields are nulled.
   */
  private View view2131296627;

  private View view2131297421;

  private View view2131296632;

  @UiThread
  public TOSearchActivity_ViewBinding(TOSearchActivity target) {
    // Searches the window's decor view, so the layout must already be set or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOSearchActivity_ViewBinding(final TOSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // Debounced, so rapid repeat taps reach onViewClicked once; all three listeners call the same
    // method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rlSearchLayout'", RelativeLayout.class);
    // The search-submit text is found, cast and kept like the back icon, since it also needs a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
    target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.tclTagView = Utils.findRequiredViewAsType(source, R.id.tcl_tag_view, "field 'tclTagView'", TagFlowLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'ivDeleteHistory' and method 'onViewClicked'");
    target.ivDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.rvSearchHot = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'rvSearchHot'", RecyclerView.class);
    // The results container is bound like the rest, and the activity toggles its visibility to
    // show or hide search results.
    target.mDynamicContent = Utils.findRequiredViewAsType(source, R.id.fl_dynamic_content, "field 'mDynamicContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOSearchActivity target = this.target;
    // The field is cleared before anything else so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.iv1 = null;
    target.etSearch = null;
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

    // Listeners are cleared through the kept views because the matching target fields are already
    // null.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
  }
}
