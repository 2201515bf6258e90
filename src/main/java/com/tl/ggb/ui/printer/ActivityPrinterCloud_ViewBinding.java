/*
 * Connects ActivityPrinterCloud to its layout. The constructor looks up every annotated view under
 * a source view, stores each one in the activity's fields, and hooks the back, QR, commit and test
 * views to onViewClicked. Those four views are also kept here so that unbind can remove their
 * listeners while nulling every field in the activity. ActivityPrinterCloud gets this object from
 * ButterKnife.bind and calls unbind in onDestroy.
 */
package com.tl.ggb.ui.printer;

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

public class ActivityPrinterCloud_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it as the already-unbound marker.
   */
  private ActivityPrinterCloud target;

  /**
   * Holds the back view only so unbind can detach its listener; the three view fields below do the
   * same for the QR, commit and test views.
   */
  private View view2131296627;

  private View view2131296682;

  private View view2131297420;

  private View view2131297779;

  @UiThread
  public ActivityPrinterCloud_ViewBinding(ActivityPrinterCloud target) {
    // For an activity, the whole window is searched, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPrinterCloud_ViewBinding(final ActivityPrinterCloud target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method from this description when
    // the id is absent from the layout. A layout change therefore shows up at bind time instead of
    // as a later null.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails with the same kind of
    // descriptive message otherwise.
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in a single call.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rtLayout = Utils.findRequiredViewAsType(source, R.id.rt_layout, "field 'rtLayout'", RelativeLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_mac_addr_qr, "field 'ivMacAddrQr' and method 'onViewClicked'");
    target.ivMacAddrQr = Utils.castView(view, R.id.iv_mac_addr_qr, "field 'ivMacAddrQr'", ImageView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToSelectAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_select_address, "field 'rlToSelectAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_dayin, "field 'tvTestDayin' and method 'onViewClicked'");
    target.tvTestDayin = Utils.castView(view, R.id.tv_test_dayin, "field 'tvTestDayin'", TextView.class);
    view2131297779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPromapt1 = Utils.findRequiredViewAsType(source, R.id.tv_account_prompt1, "field 'tvPromapt1'", TextView.class);
    target.tvPromapt2 = Utils.findRequiredViewAsType(source, R.id.tv_account_prompt2, "field 'tvPromapt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPrinterCloud target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this object no longer refers to the activity after unbinding.
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rtLayout = null;
    target.etAddress = null;
    target.ivMacAddrQr = null;
    target.rlToSelectAddress = null;
    target.tvCommit = null;
    target.tvTestDayin = null;
    target.tvPromapt1 = null;
    target.tvPromapt2 = null;

    // The anonymous listeners capture target, so leaving them attached would keep the views
    // referring to the activity; each one is removed before its view field is dropped.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131297779.setOnClickListener(null);
    view2131297779 = null;
  }
}
