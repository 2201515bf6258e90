/*
 * Connects RBWithDrFragment's annotated fields to views in the inflated layout and sends
 * submit-button clicks to onViewClicked; unbind undoes both. The constructor looks up each id in
 * source and throws, naming the quoted field, if a view is missing or has the wrong type. The
 * button is also kept in its own field so unbind can detach its listener after the target's
 * references are cleared.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class RBWithDrFragment_ViewBinding implements Unbinder {
    private RBWithDrFragment target;

    /**
     * Held separately because unbind sets target.btToCommit to null before it removes the
     * listener.
     */
    private View btToCommitView;

    @UiThread
    public RBWithDrFragment_ViewBinding(final RBWithDrFragment target, View source) {
        this.target = target;

        View view;
        target.tvTxTypeName = Utils.findRequiredViewAsType(source, R.id.tv_tx_type_name, "field 'tvTxTypeName'", TextView.class);
        target.tvTxYe = Utils.findRequiredViewAsType(source, R.id.tv_tx_ye, "field 'tvTxYe'", TextView.class);
        target.tvTxTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tx_tip_content, "field 'tvTxTipContent'", TextView.class);
        target.etTxCount = Utils.findRequiredViewAsType(source, R.id.et_tx_count, "field 'etTxCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_to_commit, "field 'btToCommit' and method 'onViewClicked'");
        target.btToCommit = Utils.castView(view, R.id.bt_to_commit, "field 'btToCommit'", Button.class);
        btToCommitView = view;
        // The debouncing listener filters rapid repeat clicks, so one quick double tap does not
        // run validation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTxTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tx_tip_title, "field 'tvTxTipTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RBWithDrFragment target = this.target;
        // Because target is set to null on the first call, a second unbind throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTxTypeName = null;
        target.tvTxYe = null;
        target.tvTxTipContent = null;
        target.etTxCount = null;
        target.btToCommit = null;
        target.tvTxTipTitle = null;

        btToCommitView.setOnClickListener(null);
        btToCommitView = null;
    }
}
