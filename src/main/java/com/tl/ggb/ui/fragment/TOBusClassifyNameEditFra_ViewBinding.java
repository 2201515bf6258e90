/*
 * Connects TOBusClassifyNameEditFra's @BindView fields to views found under the given root, and
 * sends clicks on the back icon, the right title text and the clear icon to target.onViewClicked.
 * The constructor has to run before the fragment touches any bound field. unbind undoes everything
 * and may run only once per instance.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class TOBusClassifyNameEditFra_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks this binding as already released.
   */
  private TOBusClassifyNameEditFra target;

  /**
   * Keeps each clickable view so unbind can detach its listener even after the target's fields are
   * nulled.
   */
  private View view2131296627;

  private View view2131297421;

  private View view2131296609;

  @UiThread
  public TOBusClassifyNameEditFra_ViewBinding(final TOBusClassifyNameEditFra target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on save starts one
    // request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class and throws on a mismatch, so a layout
    // change to these ids must keep the same widget types.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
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
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    // Looks up R.id.dynamic_title_2, so the fragment's layout must declare exactly that id.
    target.dynamicTitle2 = Utils.findRequiredViewAsType(source, R.id.dynamic_title_2, "field 'dynamicTitle2'", LinearLayout.class);
    target.etClassifyName = Utils.findRequiredViewAsType(source, R.id.et_classify_name, "field 'etClassifyName'", EditText.class);
    target.rlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rlSearchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_content, "field 'ivClearContent' and method 'onViewClicked'");
    target.ivClearContent = Utils.castView(view, R.id.iv_clear_content, "field 'ivClearContent'", ImageView.class);
    view2131296609 = view;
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
    TOBusClassifyNameEditFra target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the fragment, so any later view access in it would throw
    // NullPointerException.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.dynamicTitle2 = null;
    target.etClassifyName = null;
    target.rlSearchLayout = null;
    target.ivClearContent = null;

    // Removing the listeners stops the views from calling back into a fragment that no longer has
    // bound fields.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
