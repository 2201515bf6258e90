/*
 * Binds the business list fragment's views to its fields. Clicks on the two search icons and on
 * the search field go to onViewClicked. Editor actions on the search field go to onSerachClicked,
 * and its return value tells the keyboard whether the action was consumed. Views that carry
 * listeners are kept so unbind can detach them. Unbind nulls every bound field and throws if
 * called a second time.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  /**
   * The search icon view, kept so unbind can remove its listener.
   */
  private View view2131296524;

  /**
   * The search field, which holds both a click listener and an editor-action listener, and unbind
   * clears both.
   */
  private View view2131296473;

  private View view2131296509;

  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    target.ivBusinessTitleLocation = Utils.findRequiredViewAsType(source, R.id.iv_business_title_location, "field 'ivBusinessTitleLocation'", ImageView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv1_search, "field 'iv1Search' and method 'onViewClicked'");
    target.iv1Search = Utils.castView(view, R.id.iv1_search, "field 'iv1Search'", ImageView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView throws when the id is missing. The message names the field and both methods
    // so the failing binding is clear.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onViewClicked', and method 'onSerachClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the handler's result unchanged, so only the search, next, done and go actions
        // are consumed.
        return target.onSerachClicked(p0, p1, p2);
      }
    });
    target.ivClearSearchContent = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_content, "field 'ivClearSearchContent'", ImageView.class);
    target.rlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rlSearchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon' and method 'onViewClicked'");
    target.ivCommonRightIcon = Utils.castView(view, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.rvBusinessList = Utils.findRequiredViewAsType(source, R.id.rv_business_list, "field 'rvBusinessList'", RecyclerView.class);
    target.tvLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'tvLocationCity'", TextView.class);
    // Bound by the qm_refresh_layout id, so the layout must contain a SwipeRefreshLayout under
    // that id.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.qm_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFragment target = this.target;
    // Guards against unbinding twice, since this.target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBusinessTitleLocation = null;
    target.llLocation = null;
    target.iv1Search = null;
    target.etSearch = null;
    target.ivClearSearchContent = null;
    target.rlSearchLayout = null;
    target.ivCommonRightIcon = null;
    target.title = null;
    target.rvBusinessList = null;
    target.tvLocationCity = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops the anonymous listeners, which capture the fragment.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296473.setOnClickListener(null);
    ((TextView) view2131296473).setOnEditorActionListener(null);
    view2131296473 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
