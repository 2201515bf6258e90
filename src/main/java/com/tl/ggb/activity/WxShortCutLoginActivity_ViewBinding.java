/*
 * Connects WxShortCutLoginActivity's six fields to their layout views by id. Every one of those
 * views is also clickable, so each gets a debouncing listener that forwards to the activity's
 * onViewClicked. Each view is saved in this class as well, so unbind can detach the listeners
 * after the activity's fields are nulled. Binding happens in the constructor; unbind reverses it
 * and may be called once.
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

public class WxShortCutLoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private WxShortCutLoginActivity target;

  /**
   * These six references outlive the activity's own fields during unbind, which is why they are
   * kept here.
   */
  private View ivCloseView;
  private View llToWxShortCutLoginView;
  private View tvToAccountLoginView;
  private View tvAgreementView;
  private View tvAgreement1View;
  private View ivCheckAgreementView;

  @UiThread
  public WxShortCutLoginActivity_ViewBinding(WxShortCutLoginActivity target) {
    // Uses the decor view as the search root, which covers the whole window once the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxShortCutLoginActivity_ViewBinding(final WxShortCutLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the string names the field and method for the
    // error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView fails with the given description if the view is not an ImageView.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores repeat clicks until the main loop runs again, so one fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_wx_short_cut_login, "field 'llToWxShortCutLogin' and method 'onViewClicked'");
    target.llToWxShortCutLogin = Utils.castView(view, R.id.ll_to_wx_short_cut_login, "field 'llToWxShortCutLogin'", LinearLayout.class);
    llToWxShortCutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_account_login, "field 'tvToAccountLogin' and method 'onViewClicked'");
    target.tvToAccountLogin = Utils.castView(view, R.id.tv_to_account_login, "field 'tvToAccountLogin'", TextView.class);
    tvToAccountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement1, "field 'tvAgreement1' and method 'onViewClicked'");
    target.tvAgreement1 = Utils.castView(view, R.id.tv_agreement1, "field 'tvAgreement1'", TextView.class);
    tvAgreement1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agreement checkbox is bound like the others; its selected state is what the activity
    // reads before either login path.
    view = Utils.findRequiredView(source, R.id.iv_check_agreement, "field 'ivCheckAgreement' and method 'onViewClicked'");
    target.ivCheckAgreement = Utils.castView(view, R.id.iv_check_agreement, "field 'ivCheckAgreement'", ImageView.class);
    ivCheckAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxShortCutLoginActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer references views from its torn-down layout.
    target.ivClose = null;
    target.llToWxShortCutLogin = null;
    target.tvToAccountLogin = null;
    target.tvAgreement = null;
    target.tvAgreement1 = null;
    target.ivCheckAgreement = null;

    // Listeners are removed through the saved references because the activity fields above are
    // already null.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llToWxShortCutLoginView.setOnClickListener(null);
    llToWxShortCutLoginView = null;
    tvToAccountLoginView.setOnClickListener(null);
    tvToAccountLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvAgreement1View.setOnClickListener(null);
    tvAgreement1View = null;
    ivCheckAgreementView.setOnClickListener(null);
    ivCheckAgreementView = null;
  }
}
