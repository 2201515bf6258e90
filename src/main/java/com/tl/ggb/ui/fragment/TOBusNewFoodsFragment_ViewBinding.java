/*
 * Wires the views of TOBusNewFoodsFragment's layout into that fragment's fields, and sends taps on
 * six of them to its single onViewClicked handler: the back icon, the classify-name row, the right
 * select icon, the guige-add row and both save buttons. The constructor fills every field from the
 * source view in one pass. unbind later nulls those fields, detaches the six click listeners it
 * kept references to, and drops the fragment reference. The two must run in that order, and unbind
 * succeeds only once.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
 * Implements Unbinder so the fragment's owner can release every view reference and click listener
 * through one call when the view hierarchy goes away.
 */
public class TOBusNewFoodsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the bindings as already released.
   */
  private TOBusNewFoodsFragment target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener; the other
   * bound views get no listener and no field here.
   */
  private View view2131296627;
  private View view2131297421;
  private View view2131297410;
  private View view2131296644;
  private View view2131296645;
  private View view2131296589;

  /**
   * Must run on the UI thread because it touches views. Every lookup is required: a missing id or
   * a view of the wrong class throws at once with the quoted field description, so the layout and
   * the fragment's field types must stay in step.
   */
  @UiThread
  public TOBusNewFoodsFragment_ViewBinding(final TOBusNewFoodsFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are first looked up as a plain View, then cast and stored separately, so the
    // same reference can be cleared in unbind; this pattern repeats for each of the six.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a fast double tap on back or save does not fire twice. All six views share the one
    // handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    target.dynamicTitle2 = Utils.findRequiredViewAsType(source, R.id.dynamic_title2, "field 'dynamicTitle2'", LinearLayout.class);
    target.tvThhhTitle = Utils.findRequiredViewAsType(source, R.id.tv_thhh_title, "field 'tvThhhTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCatename = Utils.findRequiredViewAsType(source, R.id.tv_catename, "field 'tvCatename'", TextView.class);
    target.ivRightEdit = Utils.findRequiredViewAsType(source, R.id.iv_right_edit, "field 'ivRightEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_classify_name_edit, "field 'rlClassifyNameEdit' and method 'onViewClicked'");
    target.rlClassifyNameEdit = Utils.castView(view, R.id.rl_classify_name_edit, "field 'rlClassifyNameEdit'", RelativeLayout.class);
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAppRefMainImgs = Utils.findRequiredViewAsType(source, R.id.rv_app_ref_main_imgs, "field 'rvAppRefMainImgs'", RecyclerView.class);
    target.rvAppRefImgs = Utils.findRequiredViewAsType(source, R.id.rv_app_ref_imgs, "field 'rvAppRefImgs'", RecyclerView.class);
    target.tvFoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_foods_price, "field 'tvFoodsPrice'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvBoxPrice = Utils.findRequiredViewAsType(source, R.id.tv_box_price, "field 'tvBoxPrice'", TextView.class);
    target.etBoxPrice = Utils.findRequiredViewAsType(source, R.id.et_box_price, "field 'etBoxPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_right_sel, "field 'ivRightSel' and method 'onViewClicked'");
    target.ivRightSel = Utils.castView(view, R.id.iv_right_sel, "field 'ivRightSel'", ImageView.class);
    view2131297410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuigeAdd = Utils.findRequiredViewAsType(source, R.id.tv_guige_add, "field 'tvGuigeAdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guige_add, "field 'rlGuigeAdd' and method 'onViewClicked'");
    target.rlGuigeAdd = Utils.castView(view, R.id.rl_guige_add, "field 'rlGuigeAdd'", RelativeLayout.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFoodsGuige = Utils.findRequiredViewAsType(source, R.id.rv_foods_guige, "field 'rvFoodsGuige'", RecyclerView.class);
    target.etMaterial = Utils.findRequiredViewAsType(source, R.id.et_material, "field 'etMaterial'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // Both save buttons go to the same onViewClicked as the navigation views; the fragment
    // separates them by view id.
    view = Utils.findRequiredView(source, R.id.bt_save_continue, "field 'btSaveContinue' and method 'onViewClicked'");
    target.btSaveContinue = Utils.castView(view, R.id.bt_save_continue, "field 'btSaveContinue'", Button.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the null check and all the clearing below work on one
    // reference after this.target is nulled.
    TOBusNewFoodsFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the fragment from holding on to the old view hierarchy once
    // it is released.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.dynamicTitle2 = null;
    target.tvThhhTitle = null;
    target.etName = null;
    target.tvCatename = null;
    target.ivRightEdit = null;
    target.rlClassifyNameEdit = null;
    target.rvAppRefMainImgs = null;
    target.rvAppRefImgs = null;
    target.tvFoodsPrice = null;
    target.etPrice = null;
    target.tvBoxPrice = null;
    target.etBoxPrice = null;
    target.ivRightSel = null;
    target.tvGuigeAdd = null;
    target.rlGuigeAdd = null;
    target.rvFoodsGuige = null;
    target.etMaterial = null;
    target.etDesc = null;
    target.btSaveContinue = null;
    target.btSave = null;
    target.nsvContent = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // hold callbacks into the fragment.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297410.setOnClickListener(null);
    view2131297410 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
  }
}
