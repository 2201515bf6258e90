/*
 * Wires three views of a WebActivity to its fields and sends back-icon clicks to it. unbind undoes
 * all of this. The constructor looks up each view by id under a root view and fails at once if one
 * is absent. unbind clears the fields and the one listener it set, so it can run only once per
 * binding.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds WebActivity's title bar and the container its WebView is added to
 * (activity_web_view). The back icon calls onViewClicked.
 */
public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private WebActivity target;

  /**
   * Kept only so that unbind can detach the click listener it attached.
   */
  private View viewIvCommonBack;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source. The message names the field and the
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    // The debouncing listener drops a click that comes too soon after another one, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.llLayout = null;

    // Removing the listener means the anonymous class no longer holds the activity after
    // unbinding.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
  }
}
