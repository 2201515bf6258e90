/*
 * Connects PostSaleExplainFragment to its inflated layout, and ButterKnife.bind in initView is
 * what invokes this constructor. It writes thirteen views into the fragment's @BindView fields and
 * sends clicks on the back icon and the commit button to onViewClicked. unbind nulls those fields
 * and detaches both listeners, and it may be called once per binding.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class PostSaleExplainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private PostSaleExplainFragment target;

  /**
   * Remembered only so unbind can remove the back icon's listener. The name is used as it stands.
   */
  private View view2131296627;

  /**
   * Remembered only so unbind can remove the commit button's listener.
   */
  private View view2131296345;

  @UiThread
  public PostSaleExplainFragment_ViewBinding(final PostSaleExplainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // The debouncing listener filters rapid repeated taps before forwarding them. This keeps a
    // quick double tap from creating two loading dialogs and two submits in the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners. The fragment only sets text, images and the adapter
    // on them.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.ivColItemGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_col_item_goods_img, "field 'ivColItemGoodsImg'", ImageView.class);
    target.tvColItemGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_col_item_goods_title, "field 'tvColItemGoodsTitle'", TextView.class);
    target.tvColItemGoodsGuige = Utils.findRequiredViewAsType(source, R.id.tv_col_item_goods_guige, "field 'tvColItemGoodsGuige'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.rvAppRefImgs = Utils.findRequiredViewAsType(source, R.id.rv_app_ref_imgs, "field 'rvAppRefImgs'", RecyclerView.class);
    target.etUserTel = Utils.findRequiredViewAsType(source, R.id.et_user_tel, "field 'etUserTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_explain_commit, "field 'btExplainCommit' and method 'onViewClicked'");
    target.btExplainCommit = Utils.castView(view, R.id.bt_explain_commit, "field 'btExplainCommit'", Button.class);
    view2131296345 = view;
    // Both listeners call the same onViewClicked, which uses the view id to choose between going
    // back and committing.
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
    // The binding is marked cleared before any field is touched, so a second call fails
    // immediately.
    PostSaleExplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.ivColItemGoodsImg = null;
    target.tvColItemGoodsTitle = null;
    target.tvColItemGoodsGuige = null;
    target.tvGoodsNum = null;
    target.etReason = null;
    target.rvAppRefImgs = null;
    target.etUserTel = null;
    target.btExplainCommit = null;

    // Detaching the listeners releases the fragment they capture, so the views no longer keep it
    // reachable.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
