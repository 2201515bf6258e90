/*
 * Connects a QrCodeActivity to its views. The constructors find each required view by id, cast it
 * into the activity's field, and give the back icon and the confirm button debounced click
 * listeners that forward to onViewClicked. unbind reverses this by clearing the fields and
 * listeners and dropping the activity reference. It can run only once per binding.
 */
package com.tl.ggb.utils.QR;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds QrCodeActivity's title bar, scan-text field and confirm button from activity_qr_code.
 * The back icon and the confirm button call onViewClicked.
 */
public class QrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which sets it to null to mark the bindings as cleared.
   */
  private QrCodeActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View viewIvCommonBack;
  private View viewBtScanConfirm;

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // For an activity, view lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.etScanText = Utils.findRequiredViewAsType(source, R.id.et_scan_text, "field 'etScanText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_scan_confirm, "field 'btScanConfirm' and method 'onViewClicked'");
    target.btScanConfirm = Utils.castView(view, R.id.bt_scan_confirm, "field 'btScanConfirm'", Button.class);
    viewBtScanConfirm = view;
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
    QrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.etScanText = null;
    target.btScanConfirm = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewBtScanConfirm.setOnClickListener(null);
    viewBtScanConfirm = null;
  }
}
