/*
 * Wires TOPersonFragment's view fields to views in the inflated layout and sends clicks on the
 * avatar and nickname to onViewClicked. The constructor throws if a required view is missing or
 * has the wrong type. unbind nulls the fields and removes both click listeners, and can succeed
 * only once.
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

public class TOPersonFragment_ViewBinding implements Unbinder {
  private TOPersonFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131296680;

  private View view2131297667;

  @UiThread
  public TOPersonFragment_ViewBinding(final TOPersonFragment target, View source) {
    this.target = target;

    View view;
    target.rvPerMoudle = Utils.findRequiredViewAsType(source, R.id.rv_per_moudle_one, "field 'rvPerMoudle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_user_avatar, "field 'ivLoginUserAvatar' and method 'onViewClicked'");
    target.ivLoginUserAvatar = Utils.castView(view, R.id.iv_login_user_avatar, "field 'ivLoginUserAvatar'", ImageView.class);
    view2131296680 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_per_nick, "field 'tvPerNick' and method 'onViewClicked'");
    target.tvPerNick = Utils.castView(view, R.id.tv_per_nick, "field 'tvPerNick'", TextView.class);
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPerTipOrId = Utils.findRequiredViewAsType(source, R.id.tv_per_tip_or_id, "field 'tvPerTipOrId'", TextView.class);
    target.rvPerMoudleTwo = Utils.findRequiredViewAsType(source, R.id.rv_per_moudle_two, "field 'rvPerMoudleTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOPersonFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPerMoudle = null;
    target.ivLoginUserAvatar = null;
    target.tvPerNick = null;
    target.tvPerTipOrId = null;
    target.rvPerMoudleTwo = null;

    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
  }
}
