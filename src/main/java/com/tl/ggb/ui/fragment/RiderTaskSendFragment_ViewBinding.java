/*
 * Looks up the three views the fragment marks with @BindView in the inflated layout and assigns
 * them to its fields, failing if an id is missing or has the wrong type. unbind nulls those fields
 * again.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tl.ggb.R;

public class RiderTaskSendFragment_ViewBinding implements Unbinder {
  private RiderTaskSendFragment target;

  @UiThread
  public RiderTaskSendFragment_ViewBinding(RiderTaskSendFragment target, View source) {
    this.target = target;

    target.mpTaskMapView = Utils.findRequiredViewAsType(source, R.id.mp_task_map_view, "field 'mpTaskMapView'", MapView.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'rvTaskList'", RecyclerView.class);
    target.swRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'swRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderTaskSendFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpTaskMapView = null;
    target.rvTaskList = null;
    target.swRefreshLayout = null;
  }
}
