/*
 * Finds the back icon, title, follow button and goods list in ShopIndexActivity's window, or in a
 * given root, and assigns them to its fields. The back icon and the follow button each get a
 * debouncing listener that passes the clicked view to the same onViewClicked. That method tells
 * the two apart by id. unbind nulls the four fields, then detaches both listeners.
 */
package com.tl.ggb.activity;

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

/**
 * Binds ShopIndexActivity's title bar, follow button and goods list from activity_shop_index.
 * The back icon and the follow button call onViewClicked.
 */
public class ShopIndexActivity_ViewBinding implements Unbinder {
  private ShopIndexActivity target;

  /**
   * One field is kept for each clickable view so that unbind can remove its listener after the
   * activity's fields are cleared.
   */
  private View viewIvCommonBack;
  private View viewTvShopAttention;

  @UiThread
  public ShopIndexActivity_ViewBinding(ShopIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopIndexActivity_ViewBinding(final ShopIndexActivity target, View source) {
    this.target = target;

    View view;
    // The shared local view is stored in its field before it is reused for the follow button
    // lookup below.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    // findRequiredView throws if tv_shop_attention is missing, naming both the field and
    // onViewClicked in its message.
    view = Utils.findRequiredView(source, R.id.tv_shop_attention, "field 'tvShopAttention' and method 'onViewClicked'");
    target.tvShopAttention = Utils.castView(view, R.id.tv_shop_attention, "field 'tvShopAttention'", TextView.class);
    viewTvShopAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods list must be a RecyclerView, or the typed lookup throws.
    target.rvShopGoods = Utils.findRequiredViewAsType(source, R.id.rv_shop_goods, "field 'rvShopGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIndexActivity target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.tvShopAttention = null;
    target.rvShopGoods = null;

    // Both listeners capture target, so both are removed to let the activity be released.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewTvShopAttention.setOnClickListener(null);
    viewTvShopAttention = null;
  }
}
