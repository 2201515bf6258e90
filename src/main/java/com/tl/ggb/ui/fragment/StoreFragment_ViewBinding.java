/*
 * The constructor looks up each view in source by id and fails with the quoted description when
 * one is absent or of the wrong type. It keeps the clickable view so unbind can detach its
 * listener. unbind may run once: it clears the fragment's fields and the listener, and a second
 * call throws.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds StoreFragment's title bar and shop list from fragment_store. The back icon calls
 * onViewClicked.
 */
public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Kept apart from target.ivCommonBack because unbind nulls that field before it removes the
   * listener.
   */
  private View viewIvCommonBack;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next frame,
    // so one quick double tap pops only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    // target is cleared before anything else, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.rvStoreList = null;

    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
  }
}
