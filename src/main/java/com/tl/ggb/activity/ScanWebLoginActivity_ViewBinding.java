/*
 * Wires the login confirmation screen's views into the activity. The constructor finds each
 * required view by id under the given root and stores it in the activity's fields. Clicks on the
 * close, confirm and cancel controls all go to the one onViewClicked handler. The three clickable
 * views are also kept here so that unbind can detach their listeners after it nulls the activity's
 * fields. Unbind may run only once per binding.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class ScanWebLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private ScanWebLoginActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's own field holds the typed view.
   */
  private View ivLoginCloseView;
  private View btAffirmView;
  private View btCancelView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public ScanWebLoginActivity_ViewBinding(ScanWebLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanWebLoginActivity_ViewBinding(final ScanWebLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with this description in the message, so a
    // layout missing the view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.iv_login_close, "field 'ivLoginClose' and method 'onViewClicked'");
    target.ivLoginClose = Utils.castView(view, R.id.iv_login_close, "field 'ivLoginClose'", TextView.class);
    ivLoginCloseView = view;
    // The debouncing listener drops further clicks until the main thread has run its re-enable
    // step, so a double tap on close does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_affirm, "field 'btAffirm' and method 'onViewClicked'");
    target.btAffirm = Utils.castView(view, R.id.bt_affirm, "field 'btAffirm'", Button.class);
    btAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanWebLoginActivity target = this.target;
    // A second call fails fast instead of nulling fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginClose = null;
    target.llTop = null;
    target.btAffirm = null;
    target.btCancel = null;
    target.llBottom = null;
    target.rootView = null;

    // Listeners are removed through the views kept in this object, because the activity no longer
    // references them once its fields are cleared.
    ivLoginCloseView.setOnClickListener(null);
    ivLoginCloseView = null;
    btAffirmView.setOnClickListener(null);
    btAffirmView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
