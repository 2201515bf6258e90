/*
 * Connects TOEdtOrAddAdrFragment's package-visible view fields to the views in the inflated
 * layout, and routes taps on seven of them to the fragment's onViewClicked. The constructor looks
 * up each view by id, checks its type and assigns it, and keeps a separate reference to every
 * clickable view. unbind later clears the fields and removes those listeners. The fragment's
 * fields therefore must not be private, and unbind can succeed only once per binding.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.tl.ggb.R;

public class TOEdtOrAddAdrFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private TOEdtOrAddAdrFragment target;

  /**
   * These seven references let unbind remove the click listeners after the matching target fields
   * have already been set to null.
   */
  private View viewIvCommonBack;

  private View viewIvCommonRightIcon;

  private View viewEtAdrRegion;

  private View viewBtTagHome;

  private View viewBtTagCompany;

  private View viewBtTagSchool;

  private View viewBtToCommit;

  /**
   * Must run on the main thread, since it looks up views and sets listeners.
   */
  @UiThread
  public TOEdtOrAddAdrFragment_ViewBinding(final TOEdtOrAddAdrFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in that error. castView then checks that the view found is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession and hands the
    // accepted tap's view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon' and method 'onViewClicked'");
    target.ivCommonRightIcon = Utils.castView(view, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    viewIvCommonRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.etAdrPhon = Utils.findRequiredViewAsType(source, R.id.et_adr_phon, "field 'etAdrPhon'", EditText.class);
    target.etAdrUsrn = Utils.findRequiredViewAsType(source, R.id.et_adr_usrn, "field 'etAdrUsrn'", EditText.class);
    // Bound as a TextView, the type the fragment declares; if the layout used another type,
    // castView would fail here.
    view = Utils.findRequiredView(source, R.id.et_adr_region, "field 'etAdrRegion' and method 'onViewClicked'");
    target.etAdrRegion = Utils.castView(view, R.id.et_adr_region, "field 'etAdrRegion'", TextView.class);
    viewEtAdrRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etAdrDetail = Utils.findRequiredViewAsType(source, R.id.et_adr_detail, "field 'etAdrDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_tag_home, "field 'btTagHome' and method 'onViewClicked'");
    target.btTagHome = Utils.castView(view, R.id.bt_tag_home, "field 'btTagHome'", SuperTextView.class);
    viewBtTagHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tag_company, "field 'btTagCompany' and method 'onViewClicked'");
    target.btTagCompany = Utils.castView(view, R.id.bt_tag_company, "field 'btTagCompany'", SuperTextView.class);
    viewBtTagCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tag_school, "field 'btTagSchool' and method 'onViewClicked'");
    target.btTagSchool = Utils.castView(view, R.id.bt_tag_school, "field 'btTagSchool'", SuperTextView.class);
    viewBtTagSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_to_commit, "field 'btToCommit' and method 'onViewClicked'");
    target.btToCommit = Utils.castView(view, R.id.bt_to_commit, "field 'btToCommit'", Button.class);
    viewBtToCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swIsDefault = Utils.findRequiredViewAsType(source, R.id.sw_is_default, "field 'swIsDefault'", Switch.class);
    target.rbToAddrMan = Utils.findRequiredViewAsType(source, R.id.rb_to_addr_man, "field 'rbToAddrMan'", RadioButton.class);
    target.rbToAddrWoman = Utils.findRequiredViewAsType(source, R.id.rb_to_addr_woman, "field 'rbToAddrWoman'", RadioButton.class);
    // The radio group gets no listener; the fragment reads rbToAddrMan.isChecked() at commit
    // instead.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TOEdtOrAddAdrFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no views after unbinding. The saved view
    // references below are still needed to remove the listeners.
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
    target.rbToAddrMan = null;
    target.rbToAddrWoman = null;
    target.radioGroup = null;

    // Removing each listener drops the view's reference to it and, through it, to the fragment.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewIvCommonRightIcon.setOnClickListener(null);
    viewIvCommonRightIcon = null;
    viewEtAdrRegion.setOnClickListener(null);
    viewEtAdrRegion = null;
    viewBtTagHome.setOnClickListener(null);
    viewBtTagHome = null;
    viewBtTagCompany.setOnClickListener(null);
    viewBtTagCompany = null;
    viewBtTagSchool.setOnClickListener(null);
    viewBtTagSchool = null;
    viewBtToCommit.setOnClickListener(null);
    viewBtToCommit = null;
  }
}
