/*
 * Connects TOBusNewClassifyFragment to its inflated layout. The constructor fills the thirteen
 * view fields from source and attaches debounced click listeners to cancel, save and the back
 * icon, all of which call onViewClicked. Those three clickable views are also kept in this class's
 * fields. unbind nulls the fragment's fields and removes the three listeners; after that, target
 * is null and a second call throws. The ids are resolved through R, so a layout that lacks any of
 * these views fails as soon as the binding is built.
 */
package com.tl.ggb.ui.fragment;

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

public class TOBusNewClassifyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind sets it to null to mark the binding as used up.
     */
    private TOBusNewClassifyFragment target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View view7f090057;
    private View view7f09005d;
    private View view7f090173;

    @UiThread
    public TOBusNewClassifyFragment_ViewBinding(final TOBusNewClassifyFragment target, View source) {
        this.target = target;

        View view;
        // line1 is declared as a plain View, so it is looked up without a type cast.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.tvThhhTitle = Utils.findRequiredViewAsType(source, R.id.tv_thhh_title, "field 'tvThhhTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etClassify = Utils.findRequiredViewAsType(source, R.id.et_classify, "field 'etClassify'", EditText.class);
        // A view that needs a listener is found first and cast afterwards, so the same reference
        // can be stored in the field, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
        target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
        view7f090057 = view;
        // The debouncing listener drops extra taps until the main thread re-enables it, so a
        // double tap on save does not send two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        view7f09005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view7f090173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining title-bar views have no listener here; they are only looked up and cast to
        // their declared types.
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
        target.dynamicTitle2 = Utils.findRequiredViewAsType(source, R.id.dynamic_title2, "field 'dynamicTitle2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TOBusNewClassifyFragment target = this.target;
        // A missing target means unbind has already run, and a repeated call fails here before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views of a layout that is no longer
        // in use.
        target.line1 = null;
        target.tvThhhTitle = null;
        target.etName = null;
        target.etClassify = null;
        target.btCancel = null;
        target.btSave = null;
        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.rlTitleRoot = null;
        target.dynamicTitle2 = null;

        // Removing the listeners breaks the link from each view back to the fragment that the
        // listeners captured.
        view7f090057.setOnClickListener(null);
        view7f090057 = null;
        view7f09005d.setOnClickListener(null);
        view7f09005d = null;
        view7f090173.setOnClickListener(null);
        view7f090173 = null;
    }
}
