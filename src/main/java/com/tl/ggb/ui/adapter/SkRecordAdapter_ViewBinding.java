/*
 * Implements Unbinder for SkRecordAdapter: the constructor finds six TextViews in the source view
 * by ID and stores each in the matching target field. unbind clears those fields and drops the
 * target reference.
 */
package com.tl.ggb.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class SkRecordAdapter_ViewBinding implements Unbinder {
  private SkRecordAdapter target;

  @UiThread
  public SkRecordAdapter_ViewBinding(SkRecordAdapter target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView; the quoted field name is used in that
    // error message.
    target.tvItemSkType = Utils.findRequiredViewAsType(source, R.id.tv_item_sk_type, "field 'tvItemSkType'", TextView.class);
    target.tvItemSkTime = Utils.findRequiredViewAsType(source, R.id.tv_item_sk_time, "field 'tvItemSkTime'", TextView.class);
    target.tvItemSkPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_sk_pay_money, "field 'tvItemSkPayMoney'", TextView.class);
    target.tvItemSkRealPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_sk_real_pay_money, "field 'tvItemSkRealPayMoney'", TextView.class);
    target.tvItemSkBalance = Utils.findRequiredViewAsType(source, R.id.tv_item_sk_balance, "field 'tvItemSkBalance'", TextView.class);
    target.tvItemSkNick = Utils.findRequiredViewAsType(source, R.id.tv_item_sk_nick, "field 'tvItemSkNick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkRecordAdapter target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the state check above catches repeat calls.
    this.target = null;

    target.tvItemSkType = null;
    target.tvItemSkTime = null;
    target.tvItemSkPayMoney = null;
    target.tvItemSkRealPayMoney = null;
    target.tvItemSkBalance = null;
    target.tvItemSkNick = null;
  }
}
