/*
 * Wires TOOrderTrackBottomPop's close icon and track list from the source view into the target's
 * fields, and unbind clears them again. The constructor looks up each view by id and fails at once
 * if one is missing or has the wrong type. Unbind may run only once.
 */
package com.tl.ggb.ui.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds TOOrderTrackBottomPop's close icon and track list inside the dialog's view. The close
 * icon sends its click to onViewClicked.
 */
public class TOOrderTrackBottomPop_ViewBinding implements Unbinder {
  private TOOrderTrackBottomPop target;

  /**
   * Kept so unbind can still detach the click listener after the target's field has been nulled.
   */
  private View viewIvClose;

  @UiThread
  public TOOrderTrackBottomPop_ViewBinding(final TOOrderTrackBottomPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener merges rapid repeated taps into one call, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTrackList = Utils.findRequiredViewAsType(source, R.id.rv_track_list, "field 'rvTrackList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOOrderTrackBottomPop target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvTrackList = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
