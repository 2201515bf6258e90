/*
 * Binds the views of TOBusPrinterEditFragment's layout into the fragment's fields and sends clicks
 * on four views (back, QR icon, commit and test print) to the fragment's single onViewClicked
 * method. The constructor looks up each required view in source and casts it when a fragment field
 * receives it. It keeps the four clickable views in its own fields so that unbind can later detach
 * their listeners. unbind clears the target reference before anything else, so calling it a second
 * time throws IllegalStateException instead of running twice.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TOBusPrinterEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TOBusPrinterEditFragment target;

  /**
   * This and the next three fields exist only so unbind can reach the clickable views and remove
   * their listeners.
   */
  private View backView;

  private View macAddrQrView;

  private View commitView;

  private View testDayinView;

  @UiThread
  public TOBusPrinterEditFragment_ViewBinding(final TOBusPrinterEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string only goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // A DebouncingOnClickListener ignores a click that arrives while the previous one is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step; it is used for views that have a field
    // but no click handler.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivOpenShopCar = Utils.findRequiredViewAsType(source, R.id.iv_open_shop_car, "field 'ivOpenShopCar'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_mac_addr_qr, "field 'ivMacAddrQr' and method 'onViewClicked'");
    target.ivMacAddrQr = Utils.castView(view, R.id.iv_mac_addr_qr, "field 'ivMacAddrQr'", ImageView.class);
    macAddrQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToSelectAddress = Utils.findRequiredViewAsType(source, R.id.rl_to_select_address, "field 'rlToSelectAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The test print view has a click handler but no fragment field, so only its listener is set
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_test_dayin, "method 'onViewClicked'");
    testDayinView = view;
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
    TOBusPrinterEditFragment target = this.target;
    // Fails fast on a second unbind, because the view fields below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields keeps it from holding views that belong to a destroyed
    // layout.
    target.ivBack = null;
    target.tvCommonViewTitle = null;
    target.ivOpenShopCar = null;
    target.tvRightText = null;
    target.title = null;
    target.etAddress = null;
    target.ivMacAddrQr = null;
    target.rlToSelectAddress = null;
    target.tvCommit = null;

    // The anonymous listeners capture target, so removing them releases the fragment from the
    // views.
    backView.setOnClickListener(null);
    backView = null;
    macAddrQrView.setOnClickListener(null);
    macAddrQrView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    testDayinView.setOnClickListener(null);
    testDayinView = null;
  }
}
