/*
 * Binds TakeOutSelectCityFragment's views from its inflated layout and sends clicks on the back
 * icon and on the search button to its onViewClicked. The constructor looks up each required id
 * and casts it to the field's type. It also keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears every bound field and listener and can run only once,
 * because a second call throws.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

import qdx.indexbarlayout.IndexLayout;

public class TakeOutSelectCityFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, and unbind reads a null value here as proof that
   * it already ran.
   */
  private TakeOutSelectCityFragment target;

  private View ivBackView;
  private View tvCitySearchView;

  @UiThread
  public TakeOutSelectCityFragment_ViewBinding(final TakeOutSelectCityFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description naming the field and the method, when the id
    // is not found in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that lands while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_search, "field 'tvCitySearch' and method 'onViewClicked'");
    target.tvCitySearch = Utils.castView(view, R.id.tv_city_search, "field 'tvCitySearch'", TextView.class);
    tvCitySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click are looked up and cast in a single step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.rvCityList = Utils.findRequiredViewAsType(source, R.id.rv_city_list, "field 'rvCityList'", RecyclerView.class);
    target.sidIndexBar = Utils.findRequiredViewAsType(source, R.id.index_layout, "field 'sidIndexBar'", IndexLayout.class);
    target.etCitySearch = Utils.findRequiredViewAsType(source, R.id.et_city_search, "field 'etCitySearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOutSelectCityFragment target = this.target;
    // Guards against a second unbind, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCitySearch = null;
    target.title = null;
    target.rvCityList = null;
    target.sidIndexBar = null;
    target.etCitySearch = null;

    // The listeners are removed so these views no longer hold the fragment through the anonymous
    // listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCitySearchView.setOnClickListener(null);
    tvCitySearchView = null;
  }
}
