/*
 * Binds the store-page views of TakeOutStoreActivity into its fields and routes clicks on ten of
 * them to its single onViewClicked handler. The constructor looks up each view by resource id
 * inside the source view and casts it to the field's declared type. It keeps every clickable view
 * in its own field so that unbind can later detach that view's listener. unbind must run at most
 * once: it nulls every target field and listener, and a second call throws because target is
 * already null.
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
import com.tl.ggb.ui.widget.CustomViewPager;
import com.tl.ggb.ui.widget.FlowLayout;

public class TakeOutStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set in the constructor and nulled by unbind, which
   * treats null as the marker that the bindings are already cleared.
   */
  private TakeOutStoreActivity target;

  /**
   * This and the nine similar fields below each hold one clickable view found in the constructor,
   * so that unbind can clear its click listener. All ten are non-null between construction and
   * unbind.
   */
  private View view7f0901f2;

  private View view7f0902b9;

  private View view7f0905e0;

  private View view7f0901df;

  private View view7f090293;

  private View view7f090299;

  private View view7f0905ec;

  private View view7f0905eb;

  private View view7f0902b0;

  private View view7f0905de;

  @UiThread
  public TakeOutStoreActivity_ViewBinding(TakeOutStoreActivity target) {
    // Binds against the whole window decor view, so any id in the activity's content layout can be
    // found. It must run after setContentView, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeOutStoreActivity_ViewBinding(final TakeOutStoreActivity target, View source) {
    this.target = target;

    // view is a scratch slot reused for each clickable lookup: the raw View is found, cast into
    // the typed field, stored in its own field, then given a listener.
    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, if the id is
    // missing from source. A layout lacking any of these ids therefore fails at bind time rather
    // than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_to_store_icon_back, "field 'ivToStoreIconBack' and method 'onViewClicked'");
    target.ivToStoreIconBack = Utils.castView(view, R.id.iv_to_store_icon_back, "field 'ivToStoreIconBack'", ImageView.class);
    view7f0901f2 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once. The handler gets the clicked view and
    // must switch on its id, because all ten views share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_search, "field 'llToSearch' and method 'onViewClicked'");
    target.llToSearch = Utils.castView(view, R.id.ll_to_search, "field 'llToSearch'", LinearLayout.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step. A view of the wrong type under
    // this id throws IllegalStateException here.
    target.llToFunc = Utils.findRequiredViewAsType(source, R.id.ll_to_func, "field 'llToFunc'", LinearLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreSendTime = Utils.findRequiredViewAsType(source, R.id.tv_store_send_time, "field 'tvStoreSendTime'", TextView.class);
    target.tvStorePsf = Utils.findRequiredViewAsType(source, R.id.tv_store_psf, "field 'tvStorePsf'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_store_phone, "field 'tvStorePhone' and method 'onViewClicked'");
    target.tvStorePhone = Utils.castView(view, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
    view7f0905e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreTime = Utils.findRequiredViewAsType(source, R.id.tv_store_time, "field 'tvStoreTime'", TextView.class);
    target.tvStoreNotice = Utils.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tvStoreNotice'", TextView.class);
    target.llStoreNotice = Utils.findRequiredViewAsType(source, R.id.ll_store_notice, "field 'llStoreNotice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_show_notice, "field 'ivShowNotice' and method 'onViewClicked'");
    target.ivShowNotice = Utils.castView(view, R.id.iv_show_notice, "field 'ivShowNotice'", ImageView.class);
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_store_info, "field 'llStoreInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcar, "field 'llShopCar' and method 'onViewClicked'");
    target.llShopCar = Utils.castView(view, R.id.ll_shopcar, "field 'llShopCar'", LinearLayout.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivToStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_to_store_icon, "field 'ivToStoreIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_menus, "field 'tvTabMenus' and method 'onViewClicked'");
    target.tvTabMenus = Utils.castView(view, R.id.tv_tab_menus, "field 'tvTabMenus'", TextView.class);
    view7f0905ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMenusNumber = Utils.findRequiredViewAsType(source, R.id.tv_menus_number, "field 'tvMenusNumber'", TextView.class);
    // vMenusLine and vCommentsLine are plain View fields, so no cast is applied to them.
    target.vMenusLine = Utils.findRequiredView(source, R.id.v_menus_line, "field 'vMenusLine'");
    view = Utils.findRequiredView(source, R.id.tv_tab_comments, "field 'tvTabComments' and method 'onViewClicked'");
    target.tvTabComments = Utils.castView(view, R.id.tv_tab_comments, "field 'tvTabComments'", TextView.class);
    view7f0905eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentsNumber = Utils.findRequiredViewAsType(source, R.id.tv_comments_number, "field 'tvCommentsNumber'", TextView.class);
    target.vCommentsLine = Utils.findRequiredView(source, R.id.v_comments_line, "field 'vCommentsLine'");
    // The field is named viewPager, but the layout id is vp_store_content. Renaming either side
    // means updating this lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_store_content, "field 'viewPager'", CustomViewPager.class);
    target.ivCollectIcon = Utils.findRequiredViewAsType(source, R.id.iv_collect_icon, "field 'ivCollectIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_collect, "field 'llToCollect' and method 'onViewClicked'");
    target.llToCollect = Utils.castView(view, R.id.ll_to_collect, "field 'llToCollect'", LinearLayout.class);
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStoreClose = Utils.findRequiredViewAsType(source, R.id.ll_store_close, "field 'llStoreClose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store_navi, "field 'tvStoreNavi' and method 'onViewClicked'");
    target.tvStoreNavi = Utils.castView(view, R.id.tv_store_navi, "field 'tvStoreNavi'", TextView.class);
    view7f0905de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopcarTips = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_tips, "field 'ivShopcarTips'", ImageView.class);
    target.llClassify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
    target.tvXd = Utils.findRequiredViewAsType(source, R.id.tv_xd, "field 'tvXd'", TextView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTag'", FlowLayout.class);
    target.flDiscount = Utils.findRequiredViewAsType(source, R.id.fl_discount, "field 'flDiscount'", FlowLayout.class);
    target.tvAreaDiscount = Utils.findRequiredViewAsType(source, R.id.tv_area_discount, "field 'tvAreaDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before nulling views. A repeated unbind then
    // hits the guard and throws instead of touching the already-cleared activity.
    TakeOutStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Activity code that reads
    // these fields after unbind sees null.
    target.ivToStoreIconBack = null;
    target.llToSearch = null;
    target.llToFunc = null;
    target.tvStoreName = null;
    target.tvStoreSendTime = null;
    target.tvStorePsf = null;
    target.tvStoreAddress = null;
    target.tvStorePhone = null;
    target.tvStoreTime = null;
    target.tvStoreNotice = null;
    target.llStoreNotice = null;
    target.ivShowNotice = null;
    target.llStoreInfo = null;
    target.llShare = null;
    target.llShopCar = null;
    target.ivToStoreIcon = null;
    target.tvTabMenus = null;
    target.tvMenusNumber = null;
    target.vMenusLine = null;
    target.tvTabComments = null;
    target.tvCommentsNumber = null;
    target.vCommentsLine = null;
    target.viewPager = null;
    target.ivCollectIcon = null;
    target.llToCollect = null;
    target.llStoreClose = null;
    target.tvStoreNavi = null;
    target.ivShopcarTips = null;
    target.llClassify = null;
    target.tvXd = null;
    target.flTag = null;
    target.flDiscount = null;
    target.tvAreaDiscount = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target. Nulling the field afterwards leaves this binding holding no views.
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0905e0.setOnClickListener(null);
    view7f0905e0 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f0905ec.setOnClickListener(null);
    view7f0905ec = null;
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0905de.setOnClickListener(null);
    view7f0905de = null;
  }
}
