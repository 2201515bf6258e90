/*
 * Binds sixteen views of TOSearchFoodActivity from its window, or from a given root. Four of them
 * are found with findRequiredView, cast, stored in a field of this class and given a debouncing
 * listener: the right title text, the account text, the back icon and the contact row. The other
 * twelve are found and cast in one step and only assigned. unbind nulls all sixteen activity
 * fields, then detaches the four listeners, and it refuses to run twice.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds TOSearchFoodActivity's views. The four clickable views send their clicks to
 * onViewClicked; the rest are only assigned.
 */
public class TOSearchFoodActivity_ViewBinding implements Unbinder {
  private TOSearchFoodActivity target;

  /**
   * Each of these four fields holds one clickable view. Once the activity's own fields are nulled,
   * these are the only handles unbind has left for removing the listeners.
   */
  private View viewTvCommonRightText;

  private View viewTvAccount;

  private View viewIvCommonBack;

  private View viewLlContact;

  @UiThread
  public TOSearchFoodActivity_ViewBinding(TOSearchFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOSearchFoodActivity_ViewBinding(final TOSearchFoodActivity target, View source) {
    this.target = target;

    // A single local is reused for every clickable view, so each one must be saved in its field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
    target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    viewTvCommonRightText = view;
    // All four listeners call the same onViewClicked with the clicked view, so that argument is
    // the only way to know which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in one call; a missing id or a wrong
    // type throws.
    target.rvMenusItem = Utils.findRequiredViewAsType(source, R.id.rv_menus_item, "field 'rvMenusItem'", RecyclerView.class);
    target.tvMenusBuyOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_menus_buy_other_money, "field 'tvMenusBuyOtherMoney'", TextView.class);
    target.tvMenusBuyTotal = Utils.findRequiredViewAsType(source, R.id.tv_menus_buy_total, "field 'tvMenusBuyTotal'", TextView.class);
    target.tvMenusBuyTotalDiscountal = Utils.findRequiredViewAsType(source, R.id.tv_menus_buy_total_discountal, "field 'tvMenusBuyTotalDiscountal'", TextView.class);
    // The account text is looked up like the right title text: found, cast, kept for unbind and
    // wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    viewTvAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    // The back icon follows the same pattern, and its click reaches onViewClicked with the icon as
    // the argument.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contact row is a LinearLayout, so a tap anywhere on the row, not just on its children,
    // is forwarded.
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    viewLlContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound in declaration order, and the first missing one stops the
    // constructor with an exception.
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'rlSearchLayout'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOSearchFoodActivity target = this.target;
    // Bindings can be cleared only once; a second call throws instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonRightText = null;
    target.rvMenusItem = null;
    target.tvMenusBuyOtherMoney = null;
    target.tvMenusBuyTotal = null;
    target.tvMenusBuyTotalDiscountal = null;
    target.tvAccount = null;
    target.rlTotal = null;
    target.ivCommonBack = null;
    target.llContact = null;
    target.llCommonTitleRight = null;
    target.etSearch = null;
    target.rlSearchLayout = null;
    target.bottomLayout = null;
    target.title = null;
    target.llContent = null;
    target.iv1 = null;

    // Each listener holds target, so all four are detached before their fields are dropped.
    viewTvCommonRightText.setOnClickListener(null);
    viewTvCommonRightText = null;
    viewTvAccount.setOnClickListener(null);
    viewTvAccount = null;
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewLlContact.setOnClickListener(null);
    viewLlContact = null;
  }
}
