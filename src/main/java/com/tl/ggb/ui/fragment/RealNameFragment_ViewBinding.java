/*
 * Connects RealNameFragment's annotated fields to layout views. It sends clicks on the back icon,
 * the sex row and the submit button to the single onViewClicked(View), which switches on the view
 * id. Each lookup throws, naming the quoted field, when an id is missing or its view has the wrong
 * type, so a layout mismatch fails at bind time rather than as a later null. The three clickable
 * views are kept in their own fields so unbind can remove their listeners after clearing the
 * target's references.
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

public class RealNameFragment_ViewBinding implements Unbinder {
    private RealNameFragment target;

    /**
     * Kept apart from the target's fields, which unbind sets to null first, so the listeners can
     * still be removed afterwards.
     */
    private View ivCommonBackView;
    private View rlRnSexView;
    private View btToCommitView;

    @UiThread
    public RealNameFragment_ViewBinding(final RealNameFragment target, View source) {
        this.target = target;

        View view;
        // Uses findRequiredView then castView where a listener is also attached, so both the raw
        // View and the typed field are kept.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        ivCommonBackView = view;
        // Passing p0 lets the shared onViewClicked tell the three sources apart by id. The
        // debouncing wrapper filters rapid repeat clicks.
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
        target.etRnName = Utils.findRequiredViewAsType(source, R.id.et_rn_name, "field 'etRnName'", EditText.class);
        target.rlRnName = Utils.findRequiredViewAsType(source, R.id.rl_rn_name, "field 'rlRnName'", RelativeLayout.class);
        target.tvRnSex = Utils.findRequiredViewAsType(source, R.id.tv_rn_sex, "field 'tvRnSex'", TextView.class);
        target.ivRn1 = Utils.findRequiredViewAsType(source, R.id.iv_rn1, "field 'ivRn1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_rn_sex, "field 'rlRnSex' and method 'onViewClicked'");
        target.rlRnSex = Utils.castView(view, R.id.rl_rn_sex, "field 'rlRnSex'", RelativeLayout.class);
        rlRnSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRnPhone = Utils.findRequiredViewAsType(source, R.id.et_rn_phone, "field 'etRnPhone'", EditText.class);
        target.rlRnPhone = Utils.findRequiredViewAsType(source, R.id.rl_rn_phone, "field 'rlRnPhone'", RelativeLayout.class);
        target.etRnIdNumber = Utils.findRequiredViewAsType(source, R.id.et_rn_id_number, "field 'etRnIdNumber'", EditText.class);
        target.rlRnIdNumber = Utils.findRequiredViewAsType(source, R.id.rl_rn_id_number, "field 'rlRnIdNumber'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_to_commit, "field 'btToCommit' and method 'onViewClicked'");
        target.btToCommit = Utils.castView(view, R.id.bt_to_commit, "field 'btToCommit'", Button.class);
        btToCommitView = view;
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
        RealNameFragment target = this.target;
        // Because target is set to null on the first call, a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.etRnName = null;
        target.rlRnName = null;
        target.tvRnSex = null;
        target.ivRn1 = null;
        target.rlRnSex = null;
        target.etRnPhone = null;
        target.rlRnPhone = null;
        target.etRnIdNumber = null;
        target.rlRnIdNumber = null;
        target.btToCommit = null;

        // Listeners are removed last, after the fragment's view fields have been set to null, so
        // no click can reach those cleared fields.
        ivCommonBackView.setOnClickListener(null);
        ivCommonBackView = null;
        rlRnSexView.setOnClickListener(null);
        rlRnSexView = null;
        btToCommitView.setOnClickListener(null);
        btToCommitView = null;
    }
}
