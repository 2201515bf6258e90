/*
 * Connects a TORiderCommitCommActivity's view fields to views found under a root view, and sends
 * clicks on two of them to the activity's onViewClicked. The constructor looks up each view by
 * resource id through Utils helpers, which fail when a required view is missing or has the wrong
 * type, and stores it in the target's field. The two clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind may run only once: it
 * clears the target reference first, then every bound field and both listeners, and a second call
 * throws IllegalStateException.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.tl.ggb.R;
import com.tl.ggb.ui.widget.StarBar;

public class TORiderCommitCommActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, and that null is also the marker that
   * bindings are already cleared.
   */
  private TORiderCommitCommActivity target;

  /**
   * Back view, kept only so unbind can remove its click listener after the target's field has been
   * nulled.
   */
  private View view2131296627;

  /**
   * Commit view, kept for the same reason as the back view.
   */
  private View view2131297694;

  @UiThread
  public TORiderCommitCommActivity_ViewBinding(TORiderCommitCommActivity target) {
    // The window's decor view is the search root, so the layout must already be in the window or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TORiderCommitCommActivity_ViewBinding(final TORiderCommitCommActivity target,
      View source) {
    this.target = target;

    View view;
    // Found untyped first, then cast, because the plain view is needed both for the listener and
    // for the field that unbind uses.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share one handler; the activity tells them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // The remaining views are found and type-checked in one step each; none depends on another, so
    // their order does not matter.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.ivItemRider = Utils.findRequiredViewAsType(source, R.id.iv_item_rider, "field 'ivItemRider'", ImageView.class);
    target.tvColItemRiderName = Utils.findRequiredViewAsType(source, R.id.tv_col_item_rider_name, "field 'tvColItemRiderName'", TextView.class);
    target.tvOrdRideOrg = Utils.findRequiredViewAsType(source, R.id.tv_ord_rider_org, "field 'tvOrdRideOrg'", TextView.class);
    target.llOrdGoodsPriceNum = Utils.findRequiredViewAsType(source, R.id.ll_ord_goods_price_num, "field 'llOrdGoodsPriceNum'", LinearLayout.class);
    target.sbStarBar = Utils.findRequiredViewAsType(source, R.id.sb_star_bar, "field 'sbStarBar'", StarBar.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
    target.rbToRiderWearYes = Utils.findRequiredViewAsType(source, R.id.rb_to_rider_wear_yes, "field 'rbToRiderWearYes'", RadioButton.class);
    target.rbToRiderWearNo = Utils.findRequiredViewAsType(source, R.id.rb_to_rider_wear_no, "field 'rbToRiderWearNo'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.btTagSvr1 = Utils.findRequiredViewAsType(source, R.id.bt_tag_svr1, "field 'btTagSvr1'", SuperTextView.class);
    target.btTagSvr2 = Utils.findRequiredViewAsType(source, R.id.bt_tag_svr2, "field 'btTagSvr2'", SuperTextView.class);
    target.btTagSvr3 = Utils.findRequiredViewAsType(source, R.id.bt_tag_svr3, "field 'btTagSvr3'", SuperTextView.class);
    target.btTagSvr4 = Utils.findRequiredViewAsType(source, R.id.bt_tag_svr4, "field 'btTagSvr4'", SuperTextView.class);
    // The commit view follows the same three steps as the back view: find, cast, keep for unbind.
    view = Utils.findRequiredView(source, R.id.iv_to_commit_comm, "field 'ivToCommitComm' and method 'onViewClicked'");
    target.ivToCommitComm = Utils.castView(view, R.id.iv_to_commit_comm, "field 'ivToCommitComm'", ImageView.class);
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbTipOffIsScope = Utils.findRequiredViewAsType(source, R.id.sb_tip_off_is_scope, "field 'sbTipOffIsScope'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before anything else, so a repeated
    // call hits the null check instead of running again.
    TORiderCommitCommActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity stop holding these view references once unbound.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.ivItemRider = null;
    target.tvColItemRiderName = null;
    target.tvOrdRideOrg = null;
    target.llOrdGoodsPriceNum = null;
    target.sbStarBar = null;
    target.etComments = null;
    target.rbToRiderWearYes = null;
    target.rbToRiderWearNo = null;
    target.radioGroup = null;
    target.btTagSvr1 = null;
    target.btTagSvr2 = null;
    target.btTagSvr3 = null;
    target.btTagSvr4 = null;
    target.ivToCommitComm = null;
    target.sbTipOffIsScope = null;

    // Listeners are removed through the kept views, because the target's fields holding the same
    // views were nulled above.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
  }
}
