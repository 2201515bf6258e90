/*
 * Fills every view field of GoodsDetailsFragment from the given root and sends taps on ten views
 * to the fragment. The look-all row calls onViewClicked(), and the other nine call
 * onViewClicked(View), which receives the tapped view. Each view that has a listener is also kept
 * in a private field so that unbind can detach it. Lookups run in a fixed order, and a missing id
 * or wrong type throws at once, so the fields before it are already set. unbind clears every field
 * and listener and can run only once.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.tl.ggb.R;
import com.tl.ggb.ui.widget.StarBar;

public class GoodsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to refuse a second call.
   */
  private GoodsDetailsFragment target;

  /**
   * These ten fields hold the clickable views only so that unbind can remove their listeners. The
   * fragment's own fields for the same views are nulled separately.
   */
  private View llLookAllClick;

  private View tvToBusiClick;

  private View ivBackClick;

  private View ivShareClick;

  private View ivShopCarClick;

  private View llShare2Click;

  private View llSelectClick;

  private View rlSafeguardClick;

  private View llLayoutCommentsClick;

  private View llGoodsKindClick;

  @UiThread
  public GoodsDetailsFragment_ViewBinding(final GoodsDetailsFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a listener and a typed field.
    View view;
    // The id nsv_content fills nsvContentScroll. The quoted description only appears in the
    // exception message when the lookup fails.
    target.nsvContentScroll = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContentScroll'", NestedScrollView.class);
    target.sbStarBar = Utils.findRequiredViewAsType(source, R.id.sb_star_bar, "field 'sbStarBar'", StarBar.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
    // The look-all row is fetched untyped here only to attach its listener. Its typed field
    // llLookAll is set near the end by a second lookup of the same id.
    view = Utils.findRequiredView(source, R.id.ll_look_all, "field 'llLookAll' and method 'onViewClicked'");
    llLookAllClick = view;
    // Only the "look all" row calls the no-argument onViewClicked(). All the other clickable views
    // call onViewClicked(View), so the fragment must keep both overloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvGoodOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_old_price, "field 'tvGoodOldPrice'", TextView.class);
    target.autoTvMainBanner = Utils.findRequiredViewAsType(source, R.id.auto_tv_main_banner, "field 'autoTvMainBanner'", XBanner.class);
    target.tvGoodIntegral = Utils.findRequiredViewAsType(source, R.id.tv_good_integral, "field 'tvGoodIntegral'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.llEnsure = Utils.findRequiredViewAsType(source, R.id.ll_ensure, "field 'llEnsure'", LinearLayout.class);
    target.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    target.llSecurity = Utils.findRequiredViewAsType(source, R.id.ll_security, "field 'llSecurity'", LinearLayout.class);
    target.tvGoodSales = Utils.findRequiredViewAsType(source, R.id.tv_good_sales, "field 'tvGoodSales'", TextView.class);
    target.llDetailsComments = Utils.findRequiredViewAsType(source, R.id.ll_details_comments, "field 'llDetailsComments'", LinearLayout.class);
    target.ivBusiIcon = Utils.findRequiredViewAsType(source, R.id.iv_busi_icon, "field 'ivBusiIcon'", ImageView.class);
    target.tvBusiName = Utils.findRequiredViewAsType(source, R.id.tv_busi_name, "field 'tvBusiName'", TextView.class);
    // A view that needs both a field and a listener is found once as a View, and castView then
    // checks its type. That way the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_to_busi, "field 'tvToBusi' and method 'onViewClicked'");
    target.tvToBusi = Utils.castView(view, R.id.tv_to_busi, "field 'tvToBusi'", TextView.class);
    tvToBusiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, here tvToBusi, passed through unchanged.
        target.onViewClicked(p0);
      }
    });
    target.tvBusiGrade = Utils.findRequiredViewAsType(source, R.id.tv_busi_grade, "field 'tvBusiGrade'", TextView.class);
    // The back, share and cart icons follow the same find, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners use findRequiredViewAsType, which finds the view and checks its type
    // in one call.
    target.tbCommon = Utils.findRequiredViewAsType(source, R.id.tb_common, "field 'tbCommon'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onViewClicked'");
    target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    ivShopCarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightFunc = Utils.findRequiredViewAsType(source, R.id.ll_right_func, "field 'llRightFunc'", LinearLayout.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.tvGoodsEnsure = Utils.findRequiredViewAsType(source, R.id.tv_goods_ensure, "field 'tvGoodsEnsure'", TextView.class);
    // line and line1 are declared as plain View, so their type is not checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvGoodGmxz = Utils.findRequiredViewAsType(source, R.id.tv_good_gmxz, "field 'tvGoodGmxz'", TextView.class);
    target.llGoodOldPrice = Utils.findRequiredViewAsType(source, R.id.ll_good_old_price, "field 'llGoodOldPrice'", LinearLayout.class);
    target.llGoodNewPrice = Utils.findRequiredViewAsType(source, R.id.ll_good_new_price, "field 'llGoodNewPrice'", LinearLayout.class);
    // The class given here is checked at runtime, so ll_good_credit must be a RelativeLayout in
    // the layout or this line throws.
    target.llGoodCredit = Utils.findRequiredViewAsType(source, R.id.ll_good_credit, "field 'llGoodCredit'", RelativeLayout.class);
    target.ivShare2 = Utils.findRequiredViewAsType(source, R.id.iv_share2, "field 'ivShare2'", ImageView.class);
    target.tvShare2 = Utils.findRequiredViewAsType(source, R.id.tv_share2, "field 'tvShare2'", TextView.class);
    // Of the share2 views, only ll_share2 gets a listener; ivShare2 and tvShare2 above are bound
    // without one.
    view = Utils.findRequiredView(source, R.id.ll_share2, "field 'llShare2' and method 'onViewClicked'");
    target.llShare2 = Utils.castView(view, R.id.ll_share2, "field 'llShare2'", LinearLayout.class);
    llShare2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGoodTitle = Utils.findRequiredViewAsType(source, R.id.ll_good_title, "field 'llGoodTitle'", RelativeLayout.class);
    target.tvBaozhang = Utils.findRequiredViewAsType(source, R.id.tv_baozhang, "field 'tvBaozhang'", TextView.class);
    target.llSendGood = Utils.findRequiredViewAsType(source, R.id.ll_send_good, "field 'llSendGood'", LinearLayout.class);
    target.tvCateSel = Utils.findRequiredViewAsType(source, R.id.tv_cate_sel, "field 'tvCateSel'", TextView.class);
    // llSelect, rlSafeguard, llLayoutComments and llGoodsKind are all layouts, and all of them
    // report to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", RelativeLayout.class);
    llSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields, from the comment title through the item image list and goods name, are bound
    // as plain fields with no listeners.
    target.tvCommentsIsGood = Utils.findRequiredViewAsType(source, R.id.tv_comments_is_good, "field 'tvCommentsIsGood'", TextView.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    target.ivItemUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_user_icon, "field 'ivItemUserIcon'", ImageView.class);
    target.tvItemUserNick = Utils.findRequiredViewAsType(source, R.id.tv_item_user_nick, "field 'tvItemUserNick'", TextView.class);
    target.tvItemCommentsTime = Utils.findRequiredViewAsType(source, R.id.tv_item_comments_time, "field 'tvItemCommentsTime'", TextView.class);
    target.tvItemComments = Utils.findRequiredViewAsType(source, R.id.tv_item_comments, "field 'tvItemComments'", TextView.class);
    target.rvItemImage = Utils.findRequiredViewAsType(source, R.id.rv_item_image, "field 'rvItemImage'", RecyclerView.class);
    target.tvItemGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_name, "field 'tvItemGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_safeguard, "field 'rlSafeguard' and method 'onViewClicked'");
    target.rlSafeguard = Utils.castView(view, R.id.rl_safeguard, "field 'rlSafeguard'", RelativeLayout.class);
    rlSafeguardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoodsDetailsImg = Utils.findRequiredViewAsType(source, R.id.rv_goods_details_img, "field 'rvGoodsDetailsImg'", RecyclerView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvSelectParam = Utils.findRequiredViewAsType(source, R.id.tv_select_param, "field 'tvSelectParam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_comments, "field 'llLayoutComments' and method 'onViewClicked'");
    target.llLayoutComments = Utils.castView(view, R.id.ll_layout_comments, "field 'llLayoutComments'", LinearLayout.class);
    llLayoutCommentsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_kind, "field 'llGoodsKind' and method 'onViewClicked'");
    target.llGoodsKind = Utils.castView(view, R.id.ll_goods_kind, "field 'llGoodsKind'", RelativeLayout.class);
    llGoodsKindClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second lookup of ll_look_all: the first one attached the listener, and this one assigns the
    // typed field as a RelativeLayout.
    target.llLookAll = Utils.findRequiredViewAsType(source, R.id.ll_look_all, "field 'llLookAll'", RelativeLayout.class);
    // The field noComments is filled from the id tv_no_comments_tip, so the field and id names do
    // not match here.
    target.noComments = Utils.findRequiredViewAsType(source, R.id.tv_no_comments_tip, "field 'noComments'", TextView.class);
    target.rvGoodsImgParam = Utils.findRequiredViewAsType(source, R.id.rv_goods_img_param, "field 'rvGoodsImgParam'", RecyclerView.class);
    target.tvTotalParamNum = Utils.findRequiredViewAsType(source, R.id.tv_total_param_num, "field 'tvTotalParamNum'", TextView.class);
    target.tvGoodsParams = Utils.findRequiredViewAsType(source, R.id.tv_goods_params, "field 'tvGoodsParams'", TextView.class);
    target.tvGoodShareNum = Utils.findRequiredViewAsType(source, R.id.tv_good_share_num, "field 'tvGoodShareNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsFragment target = this.target;
    // target was set to null by the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields stay null until a new binding runs, so the fragment no
    // longer holds the old view tree.
    target.nsvContentScroll = null;
    target.sbStarBar = null;
    target.tvGoodPrice = null;
    target.tvGoodOldPrice = null;
    target.autoTvMainBanner = null;
    target.tvGoodIntegral = null;
    target.tvGoodTitle = null;
    target.llEnsure = null;
    target.llHealth = null;
    target.llSecurity = null;
    target.tvGoodSales = null;
    target.llDetailsComments = null;
    target.ivBusiIcon = null;
    target.tvBusiName = null;
    target.tvToBusi = null;
    target.tvBusiGrade = null;
    target.ivBack = null;
    target.tbCommon = null;
    target.ivShare = null;
    target.ivShopCar = null;
    target.llRightFunc = null;
    target.llTitleLayout = null;
    target.tvGoodsEnsure = null;
    target.line = null;
    target.line1 = null;
    target.tvSendAddress = null;
    target.tvSaleNum = null;
    target.tvGoodGmxz = null;
    target.llGoodOldPrice = null;
    target.llGoodNewPrice = null;
    target.llGoodCredit = null;
    target.ivShare2 = null;
    target.tvShare2 = null;
    target.llShare2 = null;
    target.llGoodTitle = null;
    target.tvBaozhang = null;
    target.llSendGood = null;
    target.tvCateSel = null;
    target.llSelect = null;
    target.tvCommentsIsGood = null;
    target.tvCommentTitle = null;
    target.tvCommentNum = null;
    target.ivAll = null;
    target.ivItemUserIcon = null;
    target.tvItemUserNick = null;
    target.tvItemCommentsTime = null;
    target.tvItemComments = null;
    target.rvItemImage = null;
    target.tvItemGoodsName = null;
    target.rlSafeguard = null;
    target.rvGoodsDetailsImg = null;
    target.tvFreight = null;
    target.tvSelectParam = null;
    target.llLayoutComments = null;
    target.llGoodsKind = null;
    target.llLookAll = null;
    target.noComments = null;
    target.rvGoodsImgParam = null;
    target.tvTotalParamNum = null;
    target.tvGoodsParams = null;
    target.tvGoodShareNum = null;

    // Each stored view first loses its listener, which drops the anonymous listener's reference to
    // the fragment, and then the stored reference is released. The listener must be removed first,
    // because the next line nulls the only handle to that view.
    llLookAllClick.setOnClickListener(null);
    llLookAllClick = null;
    tvToBusiClick.setOnClickListener(null);
    tvToBusiClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivShareClick.setOnClickListener(null);
    ivShareClick = null;
    ivShopCarClick.setOnClickListener(null);
    ivShopCarClick = null;
    llShare2Click.setOnClickListener(null);
    llShare2Click = null;
    llSelectClick.setOnClickListener(null);
    llSelectClick = null;
    rlSafeguardClick.setOnClickListener(null);
    rlSafeguardClick = null;
    llLayoutCommentsClick.setOnClickListener(null);
    llLayoutCommentsClick = null;
    llGoodsKindClick.setOnClickListener(null);
    llGoodsKindClick = null;
  }
}
