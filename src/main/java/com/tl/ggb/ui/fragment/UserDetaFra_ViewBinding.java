/*
 * Connects UserDetaFra's annotated fields to views found in the given root, and forwards clicks on
 * the back arrow and four rows to onViewClicked. The constructor looks up each view by id and
 * fails with IllegalStateException if one is missing or has the wrong type, then keeps each
 * clickable view in a private field. unbind reverses all of this once: it clears the target's
 * fields, detaches the listeners and drops its own references.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class UserDetaFra_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private UserDetaFra target;

  /**
   * Held apart from target.ivCommonBack so that unbind can still remove the listener after the
   * target's fields are cleared; the same holds for the other click views below.
   */
  private View ivCommonBackView;

  private View rlUserAvarView;

  private View rlUsrIdView;

  private View rlNickView;

  private View rlSexView;

  @UiThread
  public UserDetaFra_ViewBinding(final UserDetaFra target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is missing, naming both
    // the field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler only need a lookup and a typed cast.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.ivR = Utils.findRequiredViewAsType(source, R.id.iv_r, "field 'ivR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_avar, "field 'rlUserAvar' and method 'onViewClicked'");
    target.rlUserAvar = Utils.castView(view, R.id.rl_user_avar, "field 'rlUserAvar'", RelativeLayout.class);
    rlUserAvarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivR1 = Utils.findRequiredViewAsType(source, R.id.iv_r1, "field 'ivR1'", ImageView.class);
    // rl_usr_id gets a listener like the other rows, although onViewClicked has no case for it.
    view = Utils.findRequiredView(source, R.id.rl_usr_id, "field 'rlUsrId' and method 'onViewClicked'");
    target.rlUsrId = Utils.castView(view, R.id.rl_usr_id, "field 'rlUsrId'", RelativeLayout.class);
    rlUsrIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.ivR2 = Utils.findRequiredViewAsType(source, R.id.iv_r2, "field 'ivR2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_nick, "field 'rlNick' and method 'onViewClicked'");
    target.rlNick = Utils.castView(view, R.id.rl_nick, "field 'rlNick'", RelativeLayout.class);
    rlNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivR3 = Utils.findRequiredViewAsType(source, R.id.iv_r3, "field 'ivR3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every field is set once the constructor returns, which initView relies on right after
    // ButterKnife.bind.
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_usr_id, "field 'tvUserId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetaFra target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields in UserDetaFra gets null.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.ivR = null;
    target.rlUserAvar = null;
    target.ivHead = null;
    target.ivR1 = null;
    target.rlUsrId = null;
    target.tvNick = null;
    target.ivR2 = null;
    target.rlNick = null;
    target.tvSex = null;
    target.ivR3 = null;
    target.rlSex = null;
    target.tvUserId = null;

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // target through the listener.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    rlUserAvarView.setOnClickListener(null);
    rlUserAvarView = null;
    rlUsrIdView.setOnClickListener(null);
    rlUsrIdView = null;
    rlNickView.setOnClickListener(null);
    rlNickView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
  }
}
