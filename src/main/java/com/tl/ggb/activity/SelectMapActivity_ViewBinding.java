/*
 * ButterKnife binding for SelectMapActivity: it looks up each annotated view by id, stores it in
 * the activity's field, and connects four views to onViewClicked through debouncing click
 * listeners. unbind reverses this by nulling the fields and removing the listeners, and a second
 * unbind throws.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tl.ggb.R;

public class SelectMapActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private SelectMapActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View ivCommonBackView;

  private View tvCommonRightTextView;

  private View imShareView;

  private View llToSearchView;

  @UiThread
  public SelectMapActivity_ViewBinding(SelectMapActivity target) {
    // The activity form searches from the window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMapActivity_ViewBinding(final SelectMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
    target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    tvCommonRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    // SelectMapActivity.onCreate later assigns this field again with findViewById on the same id.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mPoiRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_poi, "field 'mPoiRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_share2, "field 'imShare' and method 'onViewClicked'");
    target.imShare = Utils.castView(view, R.id.im_share2, "field 'imShare'", ImageView.class);
    imShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // ll_to_search has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.ll_to_search, "method 'onViewClicked'");
    llToSearchView = view;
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
    SelectMapActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.mMapView = null;
    target.mPoiRecyclerView = null;
    target.imShare = null;
    target.etSearch = null;

    // Each listener is removed before the held view reference is dropped.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvCommonRightTextView.setOnClickListener(null);
    tvCommonRightTextView = null;
    imShareView.setOnClickListener(null);
    imShareView = null;
    llToSearchView.setOnClickListener(null);
    llToSearchView = null;
  }
}
