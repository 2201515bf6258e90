/*
 * Connects a BluePrinterAddActivity to the views of its layout and later releases them, in the
 * ButterKnife style. The constructor looks up each required view under the given root, casts it
 * and stores it in the activity's fields. The back, MAC address, submit and save buttons each get
 * a debouncing click listener that forwards to the activity's single onViewClicked. The four
 * clickable views are also kept here, so unbind can detach their listeners after it clears the
 * activity's fields.
 */
package com.tl.ggb.ui.printer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class BluePrinterAddActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value means the bindings are already
     * released.
     */
    private BluePrinterAddActivity target;

    /**
     * These clickable views are held only so unbind can remove their listeners. The save button
     * has no activity field, so this class holds the only reference to it.
     */
    private View ivCommonBackView;
    private View btMacAddressView;
    private View btMacSubmitView;
    private View btMacSaveView;

    @UiThread
    public BluePrinterAddActivity_ViewBinding(BluePrinterAddActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BluePrinterAddActivity_ViewBinding(final BluePrinterAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception quoting this description when the id is absent. A
        // layout missing any of these views therefore fails here instead of later through a null
        // field.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        ivCommonBackView = view;
        // All four listeners call the same onViewClicked, which must tell the buttons apart by the
        // id of the view it is passed.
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
        target.rtLayout = Utils.findRequiredViewAsType(source, R.id.rt_layout, "field 'rtLayout'", RelativeLayout.class);
        target.tvMacAddress = Utils.findRequiredViewAsType(source, R.id.tv_mac_address, "field 'tvMacAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_mac_address, "field 'btMacAddress' and method 'onViewClicked'");
        target.btMacAddress = Utils.castView(view, R.id.bt_mac_address, "field 'btMacAddress'", Button.class);
        btMacAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.width_58mm = Utils.findRequiredViewAsType(source, R.id.width_58mm, "field 'width_58mm'", RadioButton.class);
        // The field width_80 is paired with the width_80mm id. The names differ, but this is the
        // pairing the activity receives.
        target.width_80 = Utils.findRequiredViewAsType(source, R.id.width_80mm, "field 'width_80'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.bt_mac_submit, "field 'btMacSubmit' and method 'onViewClicked'");
        target.btMacSubmit = Utils.castView(view, R.id.bt_mac_submit, "field 'btMacSubmit'", Button.class);
        btMacSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save button is bound for its click only and stored in no activity field.
        view = Utils.findRequiredView(source, R.id.bt_mac_save, "method 'onViewClicked'");
        btMacSaveView = view;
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
        BluePrinterAddActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.rtLayout = null;
        target.tvMacAddress = null;
        target.btMacAddress = null;
        target.width_58mm = null;
        target.width_80 = null;
        target.radioGroup = null;
        target.btMacSubmit = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, and
        // those listeners capture the activity.
        ivCommonBackView.setOnClickListener(null);
        ivCommonBackView = null;
        btMacAddressView.setOnClickListener(null);
        btMacAddressView = null;
        btMacSubmitView.setOnClickListener(null);
        btMacSubmitView = null;
        btMacSaveView.setOnClickListener(null);
        btMacSaveView = null;
    }
}
