/*
 * Binds the new-guige fragment's layout to its fields and forwards clicks for one screen. The
 * constructor runs on the UI thread with the fragment and the inflated root view. It looks up each
 * id under that root, casts the view and stores it in the fragment's matching field. For each
 * clickable view it also keeps its own reference, so unbind can reach that view again after the
 * fragment's fields are cleared. The constructor must finish before unbind is called, because
 * unbind reads the eleven stored references.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

/**
 * Copies views from the inflated layout into the fragment's fields and sends eleven views' clicks
 * to onViewClicked. unbind undoes both and may run only once.
 */
public class TOBusNewGuigeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value is how unbind knows the bindings
     * are already gone.
     */
    private TOBusNewGuigeFragment target;

    /**
     * The eleven clickable views, held here only so unbind can detach their listeners. The
     * fragment's own fields for them are nulled first.
     */
    private View ivCommonBackView;
    private View tvCommonRightTextView;
    private View tvGuieDel1View;
    private View ivAddGuigeView;
    private View tvGuieDel2View;
    private View ivAddGuigeTwoView;
    private View rlBtView;
    private View ivAddGuigeNameView;
    private View ivGuigeDownView;
    private View ivGuigeDown2View;
    private View ivAddGuigeName2View;

    @UiThread
    public TOBusNewGuigeFragment_ViewBinding(final TOBusNewGuigeFragment target, View source) {
        this.target = target;

        // This one local is reused for every clickable view, since each must be both cast into the
        // fragment and kept in a field of this class.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        ivCommonBackView = view;
        // DebouncingOnClickListener receives the click and calls doClick, filtering rapid repeat
        // clicks. The anonymous class captures the final target parameter, not this.target, so it
        // still works after unbind nulls the field. Removing the listener in unbind is what stops
        // these calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view sends its click to the same onViewClicked method. That
                // method must tell the views apart by v, for example by its id.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the find and the cast in one step. It is used for views that
        // get no listener, so no extra reference is kept for them.
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText' and method 'onViewClicked'");
        target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        tvCommonRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
        target.dynamicTitle2 = Utils.findRequiredViewAsType(source, R.id.dynamic_title2, "field 'dynamicTitle2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_guie_del1, "field 'tvGuieDel1' and method 'onViewClicked'");
        target.tvGuieDel1 = Utils.castView(view, R.id.tv_guie_del1, "field 'tvGuieDel1'", TextView.class);
        tvGuieDel1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etProp = Utils.findRequiredViewAsType(source, R.id.et_prop, "field 'etProp'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add_guige, "field 'ivAddGuige' and method 'onViewClicked'");
        target.ivAddGuige = Utils.castView(view, R.id.iv_add_guige, "field 'ivAddGuige'", ImageView.class);
        ivAddGuigeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvGuigeOne = Utils.findRequiredViewAsType(source, R.id.rv_guige_one, "field 'rvGuigeOne'", RecyclerView.class);
        target.llGuigeOne = Utils.findRequiredViewAsType(source, R.id.ll_guige_one, "field 'llGuigeOne'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_guie_del2, "field 'tvGuieDel2' and method 'onViewClicked'");
        target.tvGuieDel2 = Utils.castView(view, R.id.tv_guie_del2, "field 'tvGuieDel2'", TextView.class);
        tvGuieDel2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etNameTwo = Utils.findRequiredViewAsType(source, R.id.et_name_two, "field 'etNameTwo'", EditText.class);
        target.etPropTwo = Utils.findRequiredViewAsType(source, R.id.et_prop_two, "field 'etPropTwo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add_guige_two, "field 'ivAddGuigeTwo' and method 'onViewClicked'");
        target.ivAddGuigeTwo = Utils.castView(view, R.id.iv_add_guige_two, "field 'ivAddGuigeTwo'", ImageView.class);
        ivAddGuigeTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvGuigeTwo = Utils.findRequiredViewAsType(source, R.id.rv_guige_two, "field 'rvGuigeTwo'", RecyclerView.class);
        target.llGuigeTwo = Utils.findRequiredViewAsType(source, R.id.ll_guige_two, "field 'llGuigeTwo'", LinearLayout.class);
        // btSave is bound as a plain TextView with no listener. The click handling on this part of
        // the screen is registered on rlBt, the next view bound.
        target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bt, "field 'rlBt' and method 'onViewClicked'");
        target.rlBt = Utils.castView(view, R.id.rl_bt, "field 'rlBt'", RelativeLayout.class);
        rlBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two spinners are only assigned here. Their selection listeners, if any, are set by
        // the fragment itself.
        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner_1, "field 'spinner1'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.iv_add_guige_name, "field 'ivAddGuigeName' and method 'onViewClicked'");
        target.ivAddGuigeName = Utils.castView(view, R.id.iv_add_guige_name, "field 'ivAddGuigeName'", ImageView.class);
        ivAddGuigeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_guige_down, "field 'ivGuigeDown' and method 'onViewClicked'");
        target.ivGuigeDown = Utils.castView(view, R.id.iv_guige_down, "field 'ivGuigeDown'", ImageView.class);
        ivGuigeDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner_2, "field 'spinner2'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.iv_guige_down2, "field 'ivGuigeDown2' and method 'onViewClicked'");
        target.ivGuigeDown2 = Utils.castView(view, R.id.iv_guige_down2, "field 'ivGuigeDown2'", ImageView.class);
        ivGuigeDown2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_guige_name2, "field 'ivAddGuigeName2' and method 'onViewClicked'");
        target.ivAddGuigeName2 = Utils.castView(view, R.id.iv_add_guige_name2, "field 'ivAddGuigeName2'", ImageView.class);
        ivAddGuigeName2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the rest of the method keep using the fragment after the field
        // has been cleared.
        TOBusNewGuigeFragment target = this.target;
        // A second call, or a call after a failed clear, sees null here and throws rather than
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are touched. If anything below throws, a retry
        // still fails fast at the check above.
        this.target = null;

        // Nulling each bound field lets the fragment outlive its view without holding the old
        // hierarchy. All 27 fields assigned in the constructor are cleared here.
        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.rlTitleRoot = null;
        target.dynamicTitle2 = null;
        target.tvGuieDel1 = null;
        target.etName = null;
        target.etProp = null;
        target.ivAddGuige = null;
        target.rvGuigeOne = null;
        target.llGuigeOne = null;
        target.tvGuieDel2 = null;
        target.etNameTwo = null;
        target.etPropTwo = null;
        target.ivAddGuigeTwo = null;
        target.rvGuigeTwo = null;
        target.llGuigeTwo = null;
        target.btSave = null;
        target.rlBt = null;
        target.spinner1 = null;
        target.ivAddGuigeName = null;
        target.ivGuigeDown = null;
        target.spinner2 = null;
        target.ivGuigeDown2 = null;
        target.ivAddGuigeName2 = null;

        // Each anonymous listener captures target, so it is removed before the stored view is
        // dropped. All eleven stored views are set in the constructor, so none is null on the first
        // call.
        ivCommonBackView.setOnClickListener(null);
        ivCommonBackView = null;
        tvCommonRightTextView.setOnClickListener(null);
        tvCommonRightTextView = null;
        tvGuieDel1View.setOnClickListener(null);
        tvGuieDel1View = null;
        ivAddGuigeView.setOnClickListener(null);
        ivAddGuigeView = null;
        tvGuieDel2View.setOnClickListener(null);
        tvGuieDel2View = null;
        ivAddGuigeTwoView.setOnClickListener(null);
        ivAddGuigeTwoView = null;
        rlBtView.setOnClickListener(null);
        rlBtView = null;
        ivAddGuigeNameView.setOnClickListener(null);
        ivAddGuigeNameView = null;
        ivGuigeDownView.setOnClickListener(null);
        ivGuigeDownView = null;
        ivGuigeDown2View.setOnClickListener(null);
        ivGuigeDown2View = null;
        ivAddGuigeName2View.setOnClickListener(null);
        ivAddGuigeName2View = null;
    }
}
