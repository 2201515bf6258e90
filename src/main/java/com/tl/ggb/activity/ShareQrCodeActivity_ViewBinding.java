/*
 * Finds six views in ShareQrCodeActivity's window, or in a given root: the back icon, the title
 * text, the right-side icon, text and container, and the QR image. It stores each one in the
 * activity's field of the same name. Only the back icon gets a click listener here; the right-side
 * views are assigned but not wired. unbind nulls all six fields, then removes the back icon's
 * listener.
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
 * Binds ShareQrCodeActivity's title bar and QR image. The back icon calls onViewClicked, which
 * takes no view argument.
 */
public class ShareQrCodeActivity_ViewBinding implements Unbinder {
  private ShareQrCodeActivity target;

  /**
   * This is the only view kept, because it is the only one with a listener to remove in unbind.
   */
  private View viewIvCommonBack;

  @UiThread
  public ShareQrCodeActivity_ViewBinding(ShareQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareQrCodeActivity_ViewBinding(final ShareQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with a message naming both the field and the
    // method it feeds.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Because the handler takes no view, the clicked view p0 is dropped here.
        target.onViewClicked();
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    // The right-side icon, text and container are only looked up and stored, so any click handling
    // for them lives in the activity.
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.ivShareQrcode = Utils.findRequiredViewAsType(source, R.id.iv_share_qrcode, "field 'ivShareQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Bindings can be cleared only once; a second call throws.
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.ivShareQrcode = null;

    // The listener captures target, so it is removed after the fields are cleared.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
  }
}
