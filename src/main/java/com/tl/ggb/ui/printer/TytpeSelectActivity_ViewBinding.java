/*
 * Finds every view that TytpeSelectActivity declares with @BindView under a given root, casts it,
 * and stores it in the activity's field. It also gives the back icon and the title debouncing
 * click listeners that both call onViewClicked. The one-argument constructor uses the window's
 * decor view as the root. unbind undoes all of this exactly once: it nulls the fields and
 * listeners, and throws if the bindings were already cleared.
 */
package com.tl.ggb.ui.printer;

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

public class TytpeSelectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TytpeSelectActivity target;

  /**
   * Kept only so unbind can remove its click listener; this one holds the back icon, and
   * view2131297423 holds the title.
   */
  private View view2131296627;

  private View view2131297423;

  @UiThread
  public TytpeSelectActivity_ViewBinding(TytpeSelectActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TytpeSelectActivity_ViewBinding(final TytpeSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked, which
    // then switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle' and method 'onViewClicked'");
    target.tvCommonViewTitle = Utils.castView(view, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    view2131297423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and type-checked in a single call.
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rvTypeSelect = Utils.findRequiredViewAsType(source, R.id.rv_type_select, "field 'rvTypeSelect'", BaseRecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rt_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TytpeSelectActivity target = this.target;
    // The first unbind clears target, so any later call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rvTypeSelect = null;
    target.relativeLayout = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity they captured.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297423.setOnClickListener(null);
    view2131297423 = null;
  }
}
