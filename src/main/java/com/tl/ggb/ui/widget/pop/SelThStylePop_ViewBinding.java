/*
 * Binds all twelve view fields of the return-method dialog and connects six of them to its
 * onViewClicked: close, both method images, the region row, the toggle image and the submit
 * button. The other six (region text, arrow image, three edit texts and the address layout) are
 * only looked up and typed. Each clickable view is also kept in a binding field so that unbind can
 * remove its listener, and unbind clears everything exactly once.
 */
package com.tl.ggb.ui.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SelThStylePop_ViewBinding implements Unbinder {
  private SelThStylePop target;

  /**
   * Six view fields, one for each clickable id handled in the dialog's switch.
   */
  private View ivCloseView;

  private View ivSel1View;

  private View ivSel2View;

  private View rlSelAddrView;

  private View ivSel3View;

  private View btToSubmitView;

  @UiThread
  public SelThStylePop_ViewBinding(final SelThStylePop target, View source) {
    this.target = target;

    View view;
    // Lookups fail immediately with a message naming the field if the layout lacks the id, so a
    // missing view shows up at bind time and not on first use.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Every listener forwards to the same onViewClicked, which chooses the action by view id, so a
    // new clickable id needs a case there too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel1, "field 'ivSel1' and method 'onViewClicked'");
    target.ivSel1 = Utils.castView(view, R.id.iv_sel1, "field 'ivSel1'", ImageView.class);
    ivSel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel2, "field 'ivSel2' and method 'onViewClicked'");
    target.ivSel2 = Utils.castView(view, R.id.iv_sel2, "field 'ivSel2'", ImageView.class);
    ivSel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and typed in a single call, and no View copy is
    // kept for them.
    target.tvAdrInfo = Utils.findRequiredViewAsType(source, R.id.tv_adr_info, "field 'tvAdrInfo'", TextView.class);
    target.ivSelAddr = Utils.findRequiredViewAsType(source, R.id.iv_sel_addr, "field 'ivSelAddr'", ImageView.class);
    // The region row is both a field and a click source, and its clicks start the address picker.
    view = Utils.findRequiredView(source, R.id.rl_sel_addr, "field 'rlSelAddr' and method 'onViewClicked'");
    target.rlSelAddr = Utils.castView(view, R.id.rl_sel_addr, "field 'rlSelAddr'", RelativeLayout.class);
    rlSelAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAdrDetail = Utils.findRequiredViewAsType(source, R.id.et_adr_detail, "field 'etAdrDetail'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    // The toggle image keeps its own listener copy, like the method images.
    view = Utils.findRequiredView(source, R.id.iv_sel3, "field 'ivSel3' and method 'onViewClicked'");
    target.ivSel3 = Utils.castView(view, R.id.iv_sel3, "field 'ivSel3'", ImageView.class);
    ivSel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address layout is only shown or hidden by the dialog and is never clicked.
    target.llAddrHide = Utils.findRequiredViewAsType(source, R.id.ll_addr_hide, "field 'llAddrHide'", LinearLayout.class);
    // The submit button is bound last, and its clicks run the dialog's validation and posting.
    view = Utils.findRequiredView(source, R.id.bt_to_submit, "field 'btToSubmit' and method 'onViewClicked'");
    target.btToSubmit = Utils.castView(view, R.id.bt_to_submit, "field 'btToSubmit'", Button.class);
    btToSubmitView = view;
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
    SelThStylePop target = this.target;
    // A second call fails here; target is cleared first so that the check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twelve fields that the constructor assigned, so the dialog keeps no views
    // after its layout is destroyed.
    target.ivClose = null;
    target.ivSel1 = null;
    target.ivSel2 = null;
    target.tvAdrInfo = null;
    target.ivSelAddr = null;
    target.rlSelAddr = null;
    target.etAdrDetail = null;
    target.etUserName = null;
    target.etUserPhone = null;
    target.ivSel3 = null;
    target.llAddrHide = null;
    target.btToSubmit = null;

    // Listeners are removed through the stored copies, because the target's fields are already
    // null at this point.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivSel1View.setOnClickListener(null);
    ivSel1View = null;
    ivSel2View.setOnClickListener(null);
    ivSel2View = null;
    rlSelAddrView.setOnClickListener(null);
    rlSelAddrView = null;
    ivSel3View.setOnClickListener(null);
    ivSel3View = null;
    btToSubmitView.setOnClickListener(null);
    btToSubmitView = null;
  }
}
