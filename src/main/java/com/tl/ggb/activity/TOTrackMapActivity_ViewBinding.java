/*
 * Connects TOTrackMapActivity's fields to views by id in the constructor and disconnects them in
 * unbind. A missing id or a wrong view type throws IllegalStateException during construction.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tl.ggb.R;

/**
 * Binds TOTrackMapActivity's title bar, map and location text from activity_to_track_map. The
 * back icon calls onViewClicked.
 */
public class TOTrackMapActivity_ViewBinding implements Unbinder {
  private TOTrackMapActivity target;

  /**
   * Kept so unbind can detach the listener after ivCommonBack has been cleared.
   */
  private View viewIvCommonBack;

  @UiThread
  public TOTrackMapActivity_ViewBinding(TOTrackMapActivity target) {
    // Searches the decor view, so the activity must have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOTrackMapActivity_ViewBinding(final TOTrackMapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // a click, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.mapTrack = Utils.findRequiredViewAsType(source, R.id.map_track, "field 'mapTrack'", MapView.class);
    target.tvTrackInfo = Utils.findRequiredViewAsType(source, R.id.tv_track_info, "field 'tvTrackInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOTrackMapActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.mapTrack = null;
    target.tvTrackInfo = null;

    // The listener is removed through the saved view because the target's field is already null at
    // this point.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
  }
}
