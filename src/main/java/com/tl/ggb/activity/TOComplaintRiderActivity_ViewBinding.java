/*
 * Connects TOComplaintRiderActivity's annotated fields and click handler to the views in its
 * layout, and can undo that link later. The constructor looks up each id under a root view, casts
 * the view to the field's declared type and assigns it directly to the activity's package-visible
 * field. The back, finish and submit views also get a debouncing listener that forwards to
 * onViewClicked. unbind clears every field and listener, and each instance can be unbound only
 * once.
 */
package com.tl.ggb.activity;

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

public class TOComplaintRiderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null so that a second call can be detected.
   */
  private TOComplaintRiderActivity target;

  /**
   * These views are kept only so that unbind can later remove their click listeners.
   */
  private View ivCommonBackView;
  private View tvToComplaintFinshView;
  private View tvToComplaintCommView;

  @UiThread
  public TOComplaintRiderActivity_ViewBinding(TOComplaintRiderActivity target) {
    // When no root is given, the window's decor view is searched, which contains all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOComplaintRiderActivity_ViewBinding(final TOComplaintRiderActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception raised when the id is missing. A layout
    // lacking any of these ids therefore fails here, not later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on submit
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast. findRequiredViewAsType does both
    // in one step.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.ivItemRider = Utils.findRequiredViewAsType(source, R.id.iv_item_rider, "field 'ivItemRider'", ImageView.class);
    target.tvColItemRiderName = Utils.findRequiredViewAsType(source, R.id.tv_col_item_rider_name, "field 'tvColItemRiderName'", TextView.class);
    target.tvOrdRiderOrg = Utils.findRequiredViewAsType(source, R.id.tv_ord_rider_org, "field 'tvOrdRiderOrg'", TextView.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_to_complaint_finsh, "field 'tvToComplaintFinsh' and method 'onViewClicked'");
    target.tvToComplaintFinsh = Utils.castView(view, R.id.tv_to_complaint_finsh, "field 'tvToComplaintFinsh'", TextView.class);
    tvToComplaintFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_complaint_comm, "field 'tvToComplaintComm' and method 'onViewClicked'");
    target.tvToComplaintComm = Utils.castView(view, R.id.tv_to_complaint_comm, "field 'tvToComplaintComm'", TextView.class);
    tvToComplaintCommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrdGoodsPriceNum = Utils.findRequiredViewAsType(source, R.id.ll_ord_goods_price_num, "field 'llOrdGoodsPriceNum'", LinearLayout.class);
    target.ivRiderComplaintStatus = Utils.findRequiredViewAsType(source, R.id.iv_rider_complaint_status, "field 'ivRiderComplaintStatus'", ImageView.class);
    target.tvToComplaintTime = Utils.findRequiredViewAsType(source, R.id.tv_to_complaint_time, "field 'tvToComplaintTime'", TextView.class);
    target.tvToComplaintTimeOther = Utils.findRequiredViewAsType(source, R.id.tv_to_complaint_time_other, "field 'tvToComplaintTimeOther'", TextView.class);
    target.tvConfirmOrCancel = Utils.findRequiredViewAsType(source, R.id.tv_confirm_or_cancel, "field 'tvConfirmOrCancel'", TextView.class);
    target.rlTime2 = Utils.findRequiredViewAsType(source, R.id.rl_time2, "field 'rlTime2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOComplaintRiderActivity target = this.target;
    // A second unbind fails at once instead of working on state that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.ivItemRider = null;
    target.tvColItemRiderName = null;
    target.tvOrdRiderOrg = null;
    target.etComments = null;
    target.tvToComplaintFinsh = null;
    target.tvToComplaintComm = null;
    target.llOrdGoodsPriceNum = null;
    target.ivRiderComplaintStatus = null;
    target.tvToComplaintTime = null;
    target.tvToComplaintTimeOther = null;
    target.tvConfirmOrCancel = null;
    target.rlTime2 = null;

    // Each anonymous listener holds the activity, so it is removed to stop the view from keeping
    // the activity reachable.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvToComplaintFinshView.setOnClickListener(null);
    tvToComplaintFinshView = null;
    tvToComplaintCommView.setOnClickListener(null);
    tvToComplaintCommView = null;
  }
}
