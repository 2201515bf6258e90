/*
 * Connects a NickFragment's view fields to views in an inflated layout, and sends clicks on four
 * of those views to the fragment's single onViewClicked method. The constructor looks up each view
 * by id and stores it in the fragment field. For each clickable view it also keeps its own
 * reference, so unbind can remove the listener later. unbind may run only once after construction;
 * a second call throws because target is already null. Utils.findRequiredView throws if an id is
 * missing from the layout.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class NickFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private NickFragment target;

  /**
   * Kept so unbind can still detach the back icon's click listener after the fragment's own field
   * has been cleared.
   */
  private View view2131689701;

  private View view2131690057;

  private View view2131689736;

  private View view2131689716;

  @UiThread
  public NickFragment_ViewBinding(final NickFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131689701 = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views get fields but no listener, so unbind only has to null them.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
    target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    view2131690057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    // The edit text also gets a click listener and shares onViewClicked with the icons. The
    // clicked view passed in is the only thing that tells the four sources apart.
    view = Utils.findRequiredView(source, R.id.edt_nick, "field 'edtNick' and method 'onViewClicked'");
    target.edtNick = Utils.castView(view, R.id.edt_nick, "field 'edtNick'", EditText.class);
    view2131689736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131689716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before any other step, so a second unbind call hits the check above.
    NickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.edtNick = null;
    target.ivClear = null;

    // Listeners are removed through the stored view references because the fragment's fields were
    // nulled just above.
    view2131689701.setOnClickListener(null);
    view2131689701 = null;
    view2131690057.setOnClickListener(null);
    view2131690057 = null;
    view2131689736.setOnClickListener(null);
    view2131689736 = null;
    view2131689716.setOnClickListener(null);
    view2131689716 = null;
  }
}
