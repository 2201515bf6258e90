/*
 * Connects TOBusEditFoodsFragment's fields to views found under the given root: title bar, name,
 * category row, two image lists, price and box price, spec list, material, description, save
 * button and scroll container. Six views (back icon, right title text, category row, ivRightSel,
 * spec-add row and save button) each get a debounced listener, and all six call
 * target.onViewClicked, which must tell them apart by view id. The constructor must run before the
 * fragment uses any field. unbind nulls every field, detaches all six listeners, and throws if
 * called a second time.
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

public class TOBusEditFoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is how a repeated unbind is detected.
   */
  private TOBusEditFoodsFragment target;

  /**
   * One field per clickable view, kept so unbind can remove its listener. The six fields here
   * correspond to the six setOnClickListener calls in the constructor.
   */
  private View view2131296627;

  private View view2131297421;

  private View view2131297094;

  private View view2131296716;

  private View view2131297099;

  private View view2131296349;

  @UiThread
  public TOBusEditFoodsFragment_ViewBinding(final TOBusEditFoodsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. Every lookup here is required, so
    // the layout must contain all of these ids.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // A click that arrives too soon after another is dropped by the debouncing listener before it
    // reaches onViewClicked.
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
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    // This layout is looked up by R.id.dynamic_title2, not dynamic_title_2 as in the category-name
    // binding. Each layout must keep its own spelling.
    target.dynamicTitle2 = Utils.findRequiredViewAsType(source, R.id.dynamic_title2, "field 'dynamicTitle2'", LinearLayout.class);
    target.tvThhhTitle = Utils.findRequiredViewAsType(source, R.id.tv_thhh_title, "field 'tvThhhTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCatename = Utils.findRequiredViewAsType(source, R.id.tv_catename, "field 'tvCatename'", TextView.class);
    target.ivRightEdit = Utils.findRequiredViewAsType(source, R.id.iv_right_edit, "field 'ivRightEdit'", ImageView.class);
    // The whole category-name row is clickable. The tvCatename and ivRightEdit views inside it
    // have no listener of their own.
    view = Utils.findRequiredView(source, R.id.rl_classify_name_edit, "field 'rlClassifyNameEdit' and method 'onViewClicked'");
    target.rlClassifyNameEdit = Utils.castView(view, R.id.rl_classify_name_edit, "field 'rlClassifyNameEdit'", RelativeLayout.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType checks the class as well, so changing a widget's type in the layout
    // without changing the field type throws here.
    target.rvAppRefMainImgs = Utils.findRequiredViewAsType(source, R.id.rv_app_ref_main_imgs, "field 'rvAppRefMainImgs'", RecyclerView.class);
    target.rvAppRefImgs = Utils.findRequiredViewAsType(source, R.id.rv_app_ref_imgs, "field 'rvAppRefImgs'", RecyclerView.class);
    target.tvFoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_foods_price, "field 'tvFoodsPrice'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvBoxPrice = Utils.findRequiredViewAsType(source, R.id.tv_box_price, "field 'tvBoxPrice'", TextView.class);
    target.etBoxPrice = Utils.findRequiredViewAsType(source, R.id.et_box_price, "field 'etBoxPrice'", EditText.class);
    // ivRightSel is both a bound field and a click source, and its clicks go to the same
    // onViewClicked as the other five.
    view = Utils.findRequiredView(source, R.id.iv_right_sel, "field 'ivRightSel' and method 'onViewClicked'");
    target.ivRightSel = Utils.castView(view, R.id.iv_right_sel, "field 'ivRightSel'", ImageView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuigeAdd = Utils.findRequiredViewAsType(source, R.id.tv_guige_add, "field 'tvGuigeAdd'", TextView.class);
    // The spec-add row is clickable, while its label tvGuigeAdd is bound only as a plain field.
    view = Utils.findRequiredView(source, R.id.rl_guige_add, "field 'rlGuigeAdd' and method 'onViewClicked'");
    target.rlGuigeAdd = Utils.castView(view, R.id.rl_guige_add, "field 'rlGuigeAdd'", RelativeLayout.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFoodsGuige = Utils.findRequiredViewAsType(source, R.id.rv_foods_guige, "field 'rvFoodsGuige'", RecyclerView.class);
    target.etMaterial = Utils.findRequiredViewAsType(source, R.id.et_material, "field 'etMaterial'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // The save button routes through the shared handler, so the fragment must include R.id.bt_save
    // in its id switch for a save to happen.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and with no listener, so the fragment can only reach the scroll container through
    // this field.
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOBusEditFoodsFragment target = this.target;
    // Guards against a second unbind: the first call cleared target, so the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 fields are nulled, including the six clickable ones, which stay reachable only
    // through the viewNNN fields below.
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
    target.btSave = null;
    target.nsvContent = null;

    // Detaches each of the six listeners and drops the view references, so no pending click can
    // reach the fragment after unbind.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
  }
}
