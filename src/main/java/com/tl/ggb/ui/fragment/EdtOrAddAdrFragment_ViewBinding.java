/*
 * Connects EdtOrAddAdrFragment's annotated fields to the views of the inflated layout. Seven views
 * get click listeners, and each forwards the clicked view to onViewClicked(View), whose switch on
 * the view id decides what happens. The other views are only assigned to fields and are read by
 * the fragment when it needs their text or state. unbind clears every field and detaches the seven
 * listeners. The fragment calls it once from onDestroyView.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.tl.ggb.R;

public class EdtOrAddAdrFragment_ViewBinding implements Unbinder {
  private EdtOrAddAdrFragment target;

  /**
   * One field per clickable view: back, delete icon, region, three tags and commit. They are kept
   * so unbind can detach each listener after the fragment's fields are cleared.
   */
  private View view2131296627;

  private View view2131296628;

  private View view2131296449;

  private View view2131296353;

  private View view2131296352;

  private View view2131296355;

  private View view2131296368;

  @UiThread
  public EdtOrAddAdrFragment_ViewBinding(final EdtOrAddAdrFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks the id; its message names both the field
    // and the click method that need it.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    view2131296627 = view;
    // The debouncing listener drops clicks that come too close together, so a double tap does not
    // pop the stack or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the clicked view on, so a single method serves them and the
        // view id picks the branch.
        target.onViewClicked(p0);
      }
    });
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    // The delete icon is wired here in both modes; the fragment only makes it visible in edit
    // mode.
    view = Utils.findRequiredView(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon' and method 'onViewClicked'");
    target.ivCommonRightIcon = Utils.castView(view, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.etAdrPhon = Utils.findRequiredViewAsType(source, R.id.et_adr_phon, "field 'etAdrPhon'", EditText.class);
    target.etAdrUsrn = Utils.findRequiredViewAsType(source, R.id.et_adr_usrn, "field 'etAdrUsrn'", EditText.class);
    // The region view is a TextView, not an EditText, and it is clickable: a tap opens the address
    // picker instead of taking typed input.
    view = Utils.findRequiredView(source, R.id.et_adr_region, "field 'etAdrRegion' and method 'onViewClicked'");
    target.etAdrRegion = Utils.castView(view, R.id.et_adr_region, "field 'etAdrRegion'", TextView.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAdrDetail = Utils.findRequiredViewAsType(source, R.id.et_adr_detail, "field 'etAdrDetail'", EditText.class);
    // The three tag views are bound as SuperTextView because tagStatus changes their stroke color.
    view = Utils.findRequiredView(source, R.id.bt_tag_home, "field 'btTagHome' and method 'onViewClicked'");
    target.btTagHome = Utils.castView(view, R.id.bt_tag_home, "field 'btTagHome'", SuperTextView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tag_company, "field 'btTagCompany' and method 'onViewClicked'");
    target.btTagCompany = Utils.castView(view, R.id.bt_tag_company, "field 'btTagCompany'", SuperTextView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tag_school, "field 'btTagSchool' and method 'onViewClicked'");
    target.btTagSchool = Utils.castView(view, R.id.bt_tag_school, "field 'btTagSchool'", SuperTextView.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button reads the other fields only when clicked, so their values at that moment
    // are what gets sent.
    view = Utils.findRequiredView(source, R.id.bt_to_commit, "field 'btToCommit' and method 'onViewClicked'");
    target.btToCommit = Utils.castView(view, R.id.bt_to_commit, "field 'btToCommit'", Button.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no listener; the fragment reads isChecked at commit time and sets it once in
    // edit mode.
    target.swIsDefault = Utils.findRequiredViewAsType(source, R.id.sw_is_default, "field 'swIsDefault'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EdtOrAddAdrFragment target = this.target;
    // Clearing target first makes a second unbind throw, which is why the fragment must unbind
    // exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.etAdrPhon = null;
    target.etAdrUsrn = null;
    target.etAdrRegion = null;
    target.etAdrDetail = null;
    target.btTagHome = null;
    target.btTagCompany = null;
    target.btTagSchool = null;
    target.btToCommit = null;
    target.swIsDefault = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that point at the fragment.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
