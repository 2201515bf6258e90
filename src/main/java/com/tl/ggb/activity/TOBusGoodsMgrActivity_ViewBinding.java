/*
 * Connects TOBusGoodsMgrActivity's eight view fields to views by id and routes clicks on the back
 * icon to the activity's onViewClicked. The back icon view is also kept in its own field so unbind
 * can remove its click listener. unbind then clears every field and may be called only once.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TOBusGoodsMgrActivity_ViewBinding implements Unbinder {
  private TOBusGoodsMgrActivity target;

  private View ivCommonBackView;

  @UiThread
  public TOBusGoodsMgrActivity_ViewBinding(TOBusGoodsMgrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOBusGoodsMgrActivity_ViewBinding(final TOBusGoodsMgrActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is looked up and cast in two steps because the same view serves both the field
    // and the click handler; a missing view or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.dynamicTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_title, "field 'dynamicTitle'", LinearLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOBusGoodsMgrActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.dynamicTitle = null;
    target.fragmentContent = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it
    // captured through the final parameter.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
  }
}
