/*
 * Connects BusinessActivity's view fields to the views in its layout and sends clicks on the back
 * icon, the call row and the address row to the activity's single onViewClicked handler. The
 * one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each id, casts it and stores it on the target. It also keeps the three clickable views so that
 * unbind can later clear the target's fields and detach their listeners. unbind works once per
 * instance, and a second call throws.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the "already cleared" marker.
   */
  private BusinessActivity target;

  /**
   * Clickable views are held here as well as on the target, so their listeners can still be
   * removed after the target's fields are nulled.
   */
  private View viewIvCommonBack;

  private View viewLlCall;

  private View viewLlLookAddr;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Searches from the decor view, so the activity's content view must already be set, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only goes into the error raised when the id is missing from the
    // layout or is of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and passing the clicked view lets one
    // handler tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup and the cast are done in one call for fields that have no click handler.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreDescr = Utils.findRequiredViewAsType(source, R.id.tv_store_descr, "field 'tvStoreDescr'", TextView.class);
    target.tvStoreAddr = Utils.findRequiredViewAsType(source, R.id.tv_store_addr, "field 'tvStoreAddr'", TextView.class);
    target.tvStoreDetatilsAddr = Utils.findRequiredViewAsType(source, R.id.tv_store_detatils_addr, "field 'tvStoreDetatilsAddr'", TextView.class);
    target.tvStoreLinkman = Utils.findRequiredViewAsType(source, R.id.tv_store_linkman, "field 'tvStoreLinkman'", TextView.class);
    target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    viewLlCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_addr, "field 'llLookAddr' and method 'onViewClicked'");
    target.llLookAddr = Utils.castView(view, R.id.ll_look_addr, "field 'llLookAddr'", LinearLayout.class);
    viewLlLookAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvStoreDetails = Utils.findRequiredViewAsType(source, R.id.rv_store_details, "field 'rvStoreDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessActivity target = this.target;
    // Checked before anything is touched, so a second unbind fails with a clear message instead of
    // a NullPointerException on the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor so the activity keeps no views after
    // unbinding.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.ivStoreIcon = null;
    target.tvStoreName = null;
    target.tvStoreDescr = null;
    target.tvStoreAddr = null;
    target.tvStoreDetatilsAddr = null;
    target.tvStoreLinkman = null;
    target.tvStorePhone = null;
    target.llCall = null;
    target.llLookAddr = null;
    target.rvStoreDetails = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the target.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewLlCall.setOnClickListener(null);
    viewLlCall = null;
    viewLlLookAddr.setOnClickListener(null);
    viewLlLookAddr = null;
  }
}
