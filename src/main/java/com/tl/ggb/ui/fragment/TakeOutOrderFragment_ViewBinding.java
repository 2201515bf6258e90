/*
 * Attaches the views of the order center's layout to TakeOutOrderFragment's fields. It also sends
 * clicks on the back and right icons to the fragment's onViewClicked. The two clickable views are
 * kept here so unbind can remove their listeners. After the fields have been cleared, a second
 * unbind fails.
 */
package com.tl.ggb.ui.fragment;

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

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;
import com.tl.ggb.ui.widget.CustomViewPager;

public class TakeOutOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private TakeOutOrderFragment target;

  private View ivCommonBackClickView;

  private View ivCommonRightIconClickView;

  @UiThread
  public TakeOutOrderFragment_ViewBinding(final TakeOutOrderFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once as a View so the same reference serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackClickView = view;
    // The listener calls back into the fragment, which switches on the view id to decide what to
    // do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon' and method 'onViewClicked'");
    target.ivCommonRightIcon = Utils.castView(view, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    ivCommonRightIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    // The fragment reads this as tbCommon; it is cast to SlidingTabLayout, and a mismatch in the
    // layout fails here.
    target.tbCommon = Utils.findRequiredViewAsType(source, R.id.tab_main_bottom_menus, "field 'tbCommon'", SlidingTabLayout.class);
    target.llTabCommon = Utils.findRequiredViewAsType(source, R.id.ll_tab_common, "field 'llTabCommon'", LinearLayout.class);
    // Bound without a type check, since the field is declared as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rtl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutOrderFragment target = this.target;
    // Guards against a second unbind, after which target and the click views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.tbCommon = null;
    target.llTabCommon = null;
    target.line = null;
    target.vpContent = null;
    target.relativeLayout = null;

    // Listeners are detached last, after the fragment's fields are cleared, using the references
    // kept in this object.
    ivCommonBackClickView.setOnClickListener(null);
    ivCommonBackClickView = null;
    ivCommonRightIconClickView.setOnClickListener(null);
    ivCommonRightIconClickView = null;
  }
}
