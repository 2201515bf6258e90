/*
 * Links WifiPrinterActivity's @BindView fields to views found under a root view, and gives six of
 * those views debouncing click listeners that all call onViewClicked. The root is the window's
 * decor view when only the activity is given. Each clickable view is also kept in its own field so
 * unbind can detach its listener. unbind nulls all fourteen view fields and those six references,
 * and throws if the bindings are already cleared.
 */
package com.tl.ggb.ui.printer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class WifiPrinterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the bindings as already released.
   */
  private WifiPrinterActivity target;

  /**
   * The six stored views, by assignment: view2131296344 connect button, view2131296347 save
   * button, view2131296348 submit button, view2131296627 back icon, view2131297915 58 mm button,
   * view2131297916 80 mm button.
   */
  private View view2131296344;

  private View view2131296347;

  private View view2131296348;

  private View view2131296627;

  private View view2131297915;

  private View view2131297916;

  @UiThread
  public WifiPrinterActivity_ViewBinding(WifiPrinterActivity target) {
    // The decor view roots the whole window, so every id in the activity's layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiPrinterActivity_ViewBinding(final WifiPrinterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, naming the field and method from
    // the description string; a layout missing any of these ids fails at bind time rather than at
    // first use.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // Every listener captures the final target and passes the clicked view to onViewClicked, which
    // picks the action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and type-checked in one call, and nothing is stored
    // for unbind beyond the field itself.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rtLayout = Utils.findRequiredViewAsType(source, R.id.rt_layout, "field 'rtLayout'", RelativeLayout.class);
    target.tvMacAddress = Utils.findRequiredViewAsType(source, R.id.tv_mac_address, "field 'tvMacAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_connect, "field 'btConnect' and method 'onViewClicked'");
    target.btConnect = Utils.castView(view, R.id.bt_connect, "field 'btConnect'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The width buttons get plain click listeners rather than a group change listener;
    // onViewClicked sets both checked states itself.
    view = Utils.findRequiredView(source, R.id.width_58mm, "field 'width58mm' and method 'onViewClicked'");
    target.width58mm = Utils.castView(view, R.id.width_58mm, "field 'width58mm'", RadioButton.class);
    view2131297915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.width_80mm, "field 'width80mm' and method 'onViewClicked'");
    target.width80mm = Utils.castView(view, R.id.width_80mm, "field 'width80mm'", RadioButton.class);
    view2131297916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group is bound only as a field; no listener is attached to it.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_mac_save, "field 'btMacSave' and method 'onViewClicked'");
    target.btMacSave = Utils.castView(view, R.id.bt_mac_save, "field 'btMacSave'", Button.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mac_submit, "field 'btMacSubmit' and method 'onViewClicked'");
    target.btMacSubmit = Utils.castView(view, R.id.bt_mac_submit, "field 'btMacSubmit'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup stands alone, so binding the port input last does not depend on the earlier
    // views.
    target.editTextProt = Utils.findRequiredViewAsType(source, R.id.tv_prot, "field 'editTextProt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiPrinterActivity target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rtLayout = null;
    target.tvMacAddress = null;
    target.btConnect = null;
    target.width58mm = null;
    target.width80mm = null;
    target.radioGroup = null;
    target.btMacSave = null;
    target.btMacSubmit = null;
    target.editTextProt = null;

    // Removing each listener drops its captured reference to the activity; the stored view is then
    // nulled as well.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131297915.setOnClickListener(null);
    view2131297915 = null;
    view2131297916.setOnClickListener(null);
    view2131297916 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
