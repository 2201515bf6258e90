/*
 * Binds HbQrFragment's view fields to the views in a layout by id, and sends clicks on the back,
 * record and save views to onViewClicked. unbind clears every field and listener again.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class HbQrFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of clearing twice.
   */
  private HbQrFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ivCommonBackView;
  private View tvSkRecordView;
  private View tvSkCodeView;

  @UiThread
  public HbQrFragment_ViewBinding(final HbQrFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the first is handled, so a
    // double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step, throwing if the view is absent or not a TextView.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.ivQrSk = Utils.findRequiredViewAsType(source, R.id.iv_qr_sk, "field 'ivQrSk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sk_record, "field 'tvSkRecord' and method 'onViewClicked'");
    target.tvSkRecord = Utils.castView(view, R.id.tv_sk_record, "field 'tvSkRecord'", TextView.class);
    tvSkRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sk_code, "field 'tvSkCode' and method 'onViewClicked'");
    target.tvSkCode = Utils.castView(view, R.id.tv_sk_code, "field 'tvSkCode'", TextView.class);
    tvSkCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSkFunc = Utils.findRequiredViewAsType(source, R.id.ll_sk_func, "field 'llSkFunc'", LinearLayout.class);
    target.rlPageBg = Utils.findRequiredViewAsType(source, R.id.rl_page_bg, "field 'rlPageBg'", RelativeLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'bg'", LinearLayout.class);
    target.llQrBg = Utils.findRequiredViewAsType(source, R.id.ll_qr_bg, "field 'llQrBg'", LinearLayout.class);
    target.tvBsName = Utils.findRequiredViewAsType(source, R.id.tv_bs_name, "field 'tvBsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HbQrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled fields are what HbQrFragment's reply handler tests to detect a page that has been
    // left.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.ivQrSk = null;
    target.tvSkRecord = null;
    target.tvSkCode = null;
    target.llSkFunc = null;
    target.rlPageBg = null;
    target.bg = null;
    target.llQrBg = null;
    target.tvBsName = null;

    // Removing listeners drops the anonymous classes that hold the fragment.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    tvSkRecordView.setOnClickListener(null);
    tvSkRecordView = null;
    tvSkCodeView.setOnClickListener(null);
    tvSkCodeView = null;
  }
}
