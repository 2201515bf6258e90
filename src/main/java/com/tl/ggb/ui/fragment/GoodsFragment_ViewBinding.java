/*
 * Connects GoodsFragment's bound fields to views in a layout and sends clicks on five of those
 * views to onViewClicked. The constructor looks up each view by id, casts it and assigns it to the
 * fragment. It also keeps each clickable view in a field of its own so that unbind can detach the
 * listener later. unbind clears the fragment's view fields and those listeners. It can succeed
 * only once: a second call throws IllegalStateException.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings were already cleared.
   */
  private GoodsFragment target;

  /**
   * These five fields hold, in order, the back icon, the right icon, and the synthesize, sales and
   * price filters, so that unbind can remove their click listeners.
   */
  private View view2131296627;

  private View view2131296628;

  private View view2131296829;

  private View view2131296828;

  private View view2131296827;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that carries the given field and method description
    // when the id is missing from the source layout.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step by findRequiredViewAsType.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon' and method 'onViewClicked'");
    target.ivCommonRightIcon = Utils.castView(view, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    // The underline views are plain View fields, so no cast is needed.
    target.vFiltrateSynthesizeLine = Utils.findRequiredView(source, R.id.v_filtrate_synthesize_line, "field 'vFiltrateSynthesizeLine'");
    view = Utils.findRequiredView(source, R.id.ll_filtrate_synthesize, "field 'llFiltrateSynthesize' and method 'onViewClicked'");
    target.llFiltrateSynthesize = Utils.castView(view, R.id.ll_filtrate_synthesize, "field 'llFiltrateSynthesize'", LinearLayout.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vFiltrateSalesLine = Utils.findRequiredView(source, R.id.v_filtrate_sales_line, "field 'vFiltrateSalesLine'");
    view = Utils.findRequiredView(source, R.id.ll_filtrate_sales, "field 'llFiltrateSales' and method 'onViewClicked'");
    target.llFiltrateSales = Utils.castView(view, R.id.ll_filtrate_sales, "field 'llFiltrateSales'", LinearLayout.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vFiltratePriceLine = Utils.findRequiredView(source, R.id.v_filtrate_price_line, "field 'vFiltratePriceLine'");
    view = Utils.findRequiredView(source, R.id.ll_filtrate_price, "field 'llFiltratePrice' and method 'onViewClicked'");
    target.llFiltratePrice = Utils.castView(view, R.id.ll_filtrate_price, "field 'llFiltratePrice'", LinearLayout.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound from rv_good_fra_list even though the field is named rvItemClassify.
    target.rvItemClassify = Utils.findRequiredViewAsType(source, R.id.rv_good_fra_list, "field 'rvItemClassify'", RecyclerView.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.refreshGGbView = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshGGbView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment target = this.target;
    // Guards against a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field on the fragment is set to null so that the fragment no longer refers to the
    // views after unbind.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.vFiltrateSynthesizeLine = null;
    target.llFiltrateSynthesize = null;
    target.vFiltrateSalesLine = null;
    target.llFiltrateSales = null;
    target.vFiltratePriceLine = null;
    target.llFiltratePrice = null;
    target.rvItemClassify = null;
    target.rlTitleRoot = null;
    target.refreshGGbView = null;

    // Removing the listeners stops the old views from calling onViewClicked on the fragment.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
