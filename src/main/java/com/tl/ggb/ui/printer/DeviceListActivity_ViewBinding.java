/*
 * Ties DeviceListActivity's bound fields to the views in its layout and wires the back icon's
 * click to onViewClicked; unbind undoes both. The one-argument constructor searches the activity's
 * whole window.
 */
package com.tl.ggb.ui.printer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds DeviceListActivity's title bar, empty tip and device list from activity_device_list.
 * The back icon calls onViewClicked.
 */
public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  private View viewIvCommonBack;

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing; the view is also kept so unbind can later
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    // The debouncing listener drops a click that follows another one at once, so a double tap does
    // not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.tvNoDevices = Utils.findRequiredViewAsType(source, R.id.tv_no_devices, "field 'tvNoDevices'", TextView.class);
    target.lvPairedDevices = Utils.findRequiredViewAsType(source, R.id.lv_paired_devices, "field 'lvPairedDevices'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.tvNoDevices = null;
    target.lvPairedDevices = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
  }
}
