/*
 * Binds a bank-info fragment's views to its fields and sends clicks on the back icon and the
 * commit button to the fragment's onViewClicked. The constructor looks up each required view in
 * the source hierarchy and casts it to the field's type. It keeps the two clickable views so that
 * unbind can detach their listeners. Unbind may run only once; after it, every bound field on the
 * fragment is null.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.BandCardEditText;
import com.tl.ggb.R;

public class BankInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BankInfoFragment target;

  /**
   * The back icon view, kept only so unbind can remove its click listener.
   */
  private View view2131296404;

  private View view2131296430;

  @UiThread
  public BankInfoFragment_ViewBinding(final BankInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The message names both the
    // field and the click method, so the failing binding can be identified.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296404 = view;
    // A debouncing listener ignores a repeat click that arrives before the first one is handled,
    // so a quick double tap calls onViewClicked once.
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
    target.etBkUsrn = Utils.findRequiredViewAsType(source, R.id.et_bk_usrn, "field 'etBkUsrn'", EditText.class);
    // The layout view must be a BandCardEditText, or castView throws.
    target.etBkNum = Utils.findRequiredViewAsType(source, R.id.et_bk_num, "field 'etBkNum'", BandCardEditText.class);
    target.etBkBankname = Utils.findRequiredViewAsType(source, R.id.et_bk_bankname, "field 'etBkBankname'", EditText.class);
    target.etBkAddres = Utils.findRequiredViewAsType(source, R.id.et_bk_addres, "field 'etBkAddres'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_to_commit, "field 'btToCommit' and method 'onViewClicked'");
    target.btToCommit = Utils.castView(view, R.id.bt_to_commit, "field 'btToCommit'", Button.class);
    view2131296430 = view;
    // Both buttons share one handler, so onViewClicked has to tell them apart from the view it
    // receives.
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
    BankInfoFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.etBkUsrn = null;
    target.etBkNum = null;
    target.etBkBankname = null;
    target.etBkAddres = null;
    target.btToCommit = null;

    // Removes the listeners, which capture the fragment, so these views stop referring to it after
    // unbind.
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
