/*
 * The constructor finds each view in source by id, casts it to the field's type and stores it on
 * the fragment, failing with the quoted description when a view is absent or of another type. Nine
 * views get a debouncing listener that forwards to onViewClicked. Each of these nine is also kept
 * in a field here, so unbind can detach it. unbind may run once: it clears the fragment's fields
 * first, then detaches and drops the nine listeners; a second call throws.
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
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Binds TOAddrMgrFragment's title bar (with the delete icon) and address form from
 * fragment_to_addr_mgr. Back, delete, the sex buttons, the region, the tags and commit call
 * onViewClicked.
 */
public class TOAddrMgrFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what marks the bindings as released.
   */
  private TOAddrMgrFragment target;

  /**
   * Clickable views are held here as well as in the fragment, since unbind nulls the fragment's
   * fields before it removes the listeners.
   */
  private View viewIvCommonBack;
  private View viewIvCommonRightIcon;
  private View viewRbToAddrMan;
  private View viewRbToAddrWoman;
  private View viewTvAdrRegion;
  private View viewTvTagHome;
  private View viewTvTagCompany;
  private View viewTvTagSchool;
  private View viewBtToCommit;

  @UiThread
  public TOAddrMgrFragment_ViewBinding(final TOAddrMgrFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the message names both the field and the click
    // method it feeds.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    viewIvCommonBack = view;
    // Every click listener below forwards to the same onViewClicked, which switches on the view
    // id; the debouncing listener ignores repeat clicks until the next frame, so one tap acts
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon' and method 'onViewClicked'");
    target.ivCommonRightIcon = Utils.castView(view, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
    viewIvCommonRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
    target.etAdrUsrn = Utils.findRequiredViewAsType(source, R.id.et_adr_usrn, "field 'etAdrUsrn'", EditText.class);
    target.etAdrPhon = Utils.findRequiredViewAsType(source, R.id.et_adr_phon, "field 'etAdrPhon'", EditText.class);
    // The sex buttons also route clicks to onViewClicked, where each one clears its partner.
    view = Utils.findRequiredView(source, R.id.rb_to_addr_man, "field 'rbToAddrMan' and method 'onViewClicked'");
    target.rbToAddrMan = Utils.castView(view, R.id.rb_to_addr_man, "field 'rbToAddrMan'", RadioButton.class);
    viewRbToAddrMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_to_addr_woman, "field 'rbToAddrWoman' and method 'onViewClicked'");
    target.rbToAddrWoman = Utils.castView(view, R.id.rb_to_addr_woman, "field 'rbToAddrWoman'", RadioButton.class);
    viewRbToAddrWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicking the region text opens the map screen through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_adr_region, "field 'tvAdrRegion' and method 'onViewClicked'");
    target.tvAdrRegion = Utils.castView(view, R.id.tv_adr_region, "field 'tvAdrRegion'", TextView.class);
    viewTvAdrRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAdrDetail = Utils.findRequiredViewAsType(source, R.id.et_adr_detail, "field 'etAdrDetail'", EditText.class);
    // Each tag view forwards its click, and the fragment maps the id to a label.
    view = Utils.findRequiredView(source, R.id.tv_tag_home, "field 'tvTagHome' and method 'onViewClicked'");
    target.tvTagHome = Utils.castView(view, R.id.tv_tag_home, "field 'tvTagHome'", TextView.class);
    viewTvTagHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag_company, "field 'tvTagCompany' and method 'onViewClicked'");
    target.tvTagCompany = Utils.castView(view, R.id.tv_tag_company, "field 'tvTagCompany'", TextView.class);
    viewTvTagCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag_school, "field 'tvTagSchool' and method 'onViewClicked'");
    target.tvTagSchool = Utils.castView(view, R.id.tv_tag_school, "field 'tvTagSchool'", TextView.class);
    viewTvTagSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swIsDefault = Utils.findRequiredViewAsType(source, R.id.sw_is_default, "field 'swIsDefault'", Switch.class);
    // commit runs from this button through onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_to_commit, "field 'btToCommit' and method 'onViewClicked'");
    target.btToCommit = Utils.castView(view, R.id.bt_to_commit, "field 'btToCommit'", Button.class);
    viewBtToCommit = view;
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
    TOAddrMgrFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields go first; the views stay reachable through this class's own fields.
    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.llCommonTitleRight = null;
    target.etAdrUsrn = null;
    target.etAdrPhon = null;
    target.rbToAddrMan = null;
    target.rbToAddrWoman = null;
    target.tvAdrRegion = null;
    target.etAdrDetail = null;
    target.tvTagHome = null;
    target.tvTagCompany = null;
    target.tvTagSchool = null;
    target.swIsDefault = null;
    target.btToCommit = null;

    // Each listener is removed from its view so the view no longer holds the fragment through the
    // listener, which captured target.
    viewIvCommonBack.setOnClickListener(null);
    viewIvCommonBack = null;
    viewIvCommonRightIcon.setOnClickListener(null);
    viewIvCommonRightIcon = null;
    viewRbToAddrMan.setOnClickListener(null);
    viewRbToAddrMan = null;
    viewRbToAddrWoman.setOnClickListener(null);
    viewRbToAddrWoman = null;
    viewTvAdrRegion.setOnClickListener(null);
    viewTvAdrRegion = null;
    viewTvTagHome.setOnClickListener(null);
    viewTvTagHome = null;
    viewTvTagCompany.setOnClickListener(null);
    viewTvTagCompany = null;
    viewTvTagSchool.setOnClickListener(null);
    viewTvTagSchool = null;
    viewBtToCommit.setOnClickListener(null);
    viewBtToCommit = null;
  }
}
