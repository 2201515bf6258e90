/*
 * Binds the views of a RiderInfoActivity to its fields and sends clicks on the back icon and the
 * address field to onViewClicked. A view that is both a field and a click target is found once
 * with findRequiredView, cast with castView, and also stored untyped so unbind can detach its
 * listener. Other views use findRequiredViewAsType. unbind nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class RiderInfoActivity_ViewBinding implements Unbinder {
  private RiderInfoActivity target;

  /**
   * Untyped references to the two clickable views, used only to remove their listeners in unbind.
   */
  private View ivBackView;
  private View etRiderInfoAddressView;

  @UiThread
  public RiderInfoActivity_ViewBinding(RiderInfoActivity target) {
    // The decor view is only searchable after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderInfoActivity_ViewBinding(final RiderInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description covers both the field and the method, so a missing id names both in the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both listeners call the same method, and the activity tells the two sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", TextView.class);
    target.etRiderInfoName = Utils.findRequiredViewAsType(source, R.id.et_rider_info_name, "field 'etRiderInfoName'", EditText.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", TextView.class);
    target.etRiderInfoIdCard = Utils.findRequiredViewAsType(source, R.id.et_rider_info_id_card, "field 'etRiderInfoIdCard'", EditText.class);
    target.v3 = Utils.findRequiredViewAsType(source, R.id.v3, "field 'v3'", TextView.class);
    target.etRiderInfoTel = Utils.findRequiredViewAsType(source, R.id.et_rider_info_tel, "field 'etRiderInfoTel'", EditText.class);
    target.v5 = Utils.findRequiredViewAsType(source, R.id.v5, "field 'v5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_rider_info_address, "field 'etRiderInfoAddress' and method 'onViewClicked'");
    // The cast uses TextView, matching the activity's declared type for this field.
    target.etRiderInfoAddress = Utils.castView(view, R.id.et_rider_info_address, "field 'etRiderInfoAddress'", TextView.class);
    etRiderInfoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v6 = Utils.findRequiredViewAsType(source, R.id.v6, "field 'v6'", TextView.class);
    target.etRiderInfoAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_rider_info_address_details, "field 'etRiderInfoAddressDetails'", EditText.class);
    target.rvCardInfoList = Utils.findRequiredViewAsType(source, R.id.rv_card_info_list, "field 'rvCardInfoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.v1 = null;
    target.etRiderInfoName = null;
    target.v2 = null;
    target.etRiderInfoIdCard = null;
    target.v3 = null;
    target.etRiderInfoTel = null;
    target.v5 = null;
    target.etRiderInfoAddress = null;
    target.v6 = null;
    target.etRiderInfoAddressDetails = null;
    target.rvCardInfoList = null;

    // Listeners are removed before the references are nulled; reversing this order would throw a
    // NullPointerException.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    etRiderInfoAddressView.setOnClickListener(null);
    etRiderInfoAddressView = null;
  }
}
