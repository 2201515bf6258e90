/*
 * Connects ExpressActivity's annotated fields and click method to the views in its layout, and
 * undoes that in unbind. The constructor looks up each view by id under the source view, throws if
 * one is missing or has the wrong type, and stores it in the activity's package-private fields.
 * The back and copy views both get debounced listeners that forward to onViewClick. References to
 * those two views are kept so that unbind can detach their listeners.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class ExpressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private ExpressActivity target;

  /**
   * Back button view, kept only so unbind can remove its listener.
   */
  private View view7f090173;

  /**
   * Copy view, kept for the same reason as the back button view.
   */
  private View view7f0904af;

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressActivity_ViewBinding(final ExpressActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClick'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view7f090173 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvGoodsList'", RecyclerView.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.tvExpressId = Utils.findRequiredViewAsType(source, R.id.tv_express_id, "field 'tvExpressId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_express_id_copy, "field 'tvExpressIdCopy' and method 'onViewClick'");
    target.tvExpressIdCopy = Utils.castView(view, R.id.tv_express_id_copy, "field 'tvExpressIdCopy'", TextView.class);
    view7f0904af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
    target.rvExpressDetail = Utils.findRequiredViewAsType(source, R.id.rv_express_detail, "field 'rvExpressDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.rvGoodsList = null;
    target.tvExpressCompany = null;
    target.tvExpressId = null;
    target.tvExpressIdCopy = null;
    target.llExpressInfo = null;
    target.rvExpressDetail = null;

    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f0904af.setOnClickListener(null);
    view7f0904af = null;
  }
}
