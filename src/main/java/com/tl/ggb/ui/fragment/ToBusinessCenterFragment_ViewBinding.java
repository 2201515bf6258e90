/*
 * Connects ToBusinessCenterFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the matching field on the target, and attaches a debouncing listener
 * that forwards clicks to target.onViewClicked. Seven views get listeners. The printer, goods and
 * business-manager rows are kept only in this class, not on the target. unbind nulls the target's
 * fields, removes every listener and may be called only once.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.tl.ggb.R;

public class ToBusinessCenterFragment_ViewBinding implements Unbinder {
  private ToBusinessCenterFragment target;

  /**
   * Views with listeners are kept here so that unbind can detach those listeners, including the
   * rows that have no field on the target.
   */
  private View ivToMsgClickView;
  private View sbIsStatusClickView;
  private View sbIsAutoStatusClickView;
  private View rlToMyHkClickView;
  private View rlToMyPrinterClickView;
  private View rlToGoodMgrClickView;
  private View rlToBusinessMgrClickView;

  @UiThread
  public ToBusinessCenterFragment_ViewBinding(final ToBusinessCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_to_msg, "field 'ivToMsg' and method 'onViewClicked'");
    target.ivToMsg = Utils.castView(view, R.id.iv_to_msg, "field 'ivToMsg'", ImageView.class);
    ivToMsgClickView = view;
    // DebouncingOnClickListener ignores further clicks, across all such listeners, until its reset
    // runs on the main thread, so a double tap does not start two activities or send two presenter
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display data have no listener and are looked up and cast in one call.
    target.ivBusinessIcon = Utils.findRequiredViewAsType(source, R.id.iv_business_icon, "field 'ivBusinessIcon'", ImageView.class);
    target.tvBusinessShopName = Utils.findRequiredViewAsType(source, R.id.tv_business_shop_name, "field 'tvBusinessShopName'", TextView.class);
    target.tvBusinessShopTel = Utils.findRequiredViewAsType(source, R.id.tv_business_shop_tel, "field 'tvBusinessShopTel'", TextView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_is_status, "field 'sbIsStatus' and method 'onViewClicked'");
    target.sbIsStatus = Utils.castView(view, R.id.sb_is_status, "field 'sbIsStatus'", SwitchButton.class);
    sbIsStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusinessAutoStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_auto_status, "field 'tvBusinessAutoStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_is_auto_status, "field 'sbIsAutoStatus' and method 'onViewClicked'");
    target.sbIsAutoStatus = Utils.castView(view, R.id.sb_is_auto_status, "field 'sbIsAutoStatus'", SwitchButton.class);
    sbIsAutoStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_my_hk, "field 'rlToMyHk' and method 'onViewClicked'");
    target.rlToMyHk = Utils.castView(view, R.id.rl_to_my_hk, "field 'rlToMyHk'", RelativeLayout.class);
    rlToMyHkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three rows from here on only handle clicks, so the view is kept in this class and
    // nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.rl_to_my_printer, "method 'onViewClicked'");
    rlToMyPrinterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_good_mgr, "method 'onViewClicked'");
    rlToGoodMgrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_business_mgr, "method 'onViewClicked'");
    rlToBusinessMgrClickView = view;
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
    ToBusinessCenterFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToMsg = null;
    target.ivBusinessIcon = null;
    target.tvBusinessShopName = null;
    target.tvBusinessShopTel = null;
    target.tvBusinessStatus = null;
    target.sbIsStatus = null;
    target.tvBusinessAutoStatus = null;
    target.sbIsAutoStatus = null;
    target.rlToMyHk = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable after unbind.
    ivToMsgClickView.setOnClickListener(null);
    ivToMsgClickView = null;
    sbIsStatusClickView.setOnClickListener(null);
    sbIsStatusClickView = null;
    sbIsAutoStatusClickView.setOnClickListener(null);
    sbIsAutoStatusClickView = null;
    rlToMyHkClickView.setOnClickListener(null);
    rlToMyHkClickView = null;
    rlToMyPrinterClickView.setOnClickListener(null);
    rlToMyPrinterClickView = null;
    rlToGoodMgrClickView.setOnClickListener(null);
    rlToGoodMgrClickView = null;
    rlToBusinessMgrClickView.setOnClickListener(null);
    rlToBusinessMgrClickView = null;
  }
}
