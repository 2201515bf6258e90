/*
 * Binds the views of a TOBusClassifyEditFragment to its fields and sends clicks on four of those
 * views to the fragment's onViewClicked. The constructor looks up each id in the given root view
 * and assigns the result to the target's field, throwing if a required view is missing or has the
 * wrong type. It also keeps its own reference to each clickable view so unbind can detach the
 * listeners later. unbind is meant to run once after construction: it nulls the fragment's view
 * fields and these references, and a second call throws.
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

public class TOBusClassifyEditFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here means the bindings were
   * already released, which is how a repeated unbind is detected.
   */
  private TOBusClassifyEditFragment target;

  /**
   * Kept only so unbind can remove the click listener. The three view references below serve the
   * same purpose.
   */
  private View ivCommonBackView;

  private View tvCommonRightTextView;

  private View ivRightEditView;

  private View rlClassifyNameEditView;

  @UiThread
  public TOBusClassifyEditFragment_ViewBinding(final TOBusClassifyEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once. All four listeners forward to
    // the same method, which tells the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one call, and no local
    // reference is kept for them.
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
    target.tvOrdRiderOrg = Utils.findRequiredViewAsType(source, R.id.tv_ord_rider_org, "field 'tvOrdRiderOrg'", TextView.class);
    target.tvCatename = Utils.findRequiredViewAsType(source, R.id.tv_catename, "field 'tvCatename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_edit, "field 'ivRightEdit' and method 'onViewClicked'");
    target.ivRightEdit = Utils.castView(view, R.id.iv_right_edit, "field 'ivRightEdit'", ImageView.class);
    ivRightEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_foods_num, "field 'tvFoodsNum'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rvFoodsClassify = Utils.findRequiredViewAsType(source, R.id.rv_foods_classify, "field 'rvFoodsClassify'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_classify_name_edit, "field 'rlClassifyNameEdit' and method 'onViewClicked'");
    target.rlClassifyNameEdit = Utils.castView(view, R.id.rl_classify_name_edit, "field 'rlClassifyNameEdit'", RelativeLayout.class);
    rlClassifyNameEditView = view;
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
    TOBusClassifyEditFragment target = this.target;
    // Guards against a second unbind: target is nulled just below, so a repeated call fails here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.dynamicTitle2 = null;
    target.tvOrdRiderOrg = null;
    target.tvCatename = null;
    target.ivRightEdit = null;
    target.tvFoodsNum = null;
    target.llTop = null;
    target.rvFoodsClassify = null;
    target.rlClassifyNameEdit = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture the fragment.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvCommonRightTextView.setOnClickListener(null);
    tvCommonRightTextView = null;
    ivRightEditView.setOnClickListener(null);
    ivRightEditView = null;
    rlClassifyNameEditView.setOnClickListener(null);
    rlClassifyNameEditView = null;
  }
}
