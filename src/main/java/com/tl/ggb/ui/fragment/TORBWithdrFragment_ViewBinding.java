/*
 * Connects TORBWithdrFragment to its layout. The constructor looks up each required view by id,
 * casts it into the matching fragment field, and routes clicks on the commit button to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener, and a
 * second call throws because the target is already null.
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

public class TORBWithdrFragment_ViewBinding implements Unbinder {
  private TORBWithdrFragment target;

  private View btToCommitView;

  @UiThread
  public TORBWithdrFragment_ViewBinding(final TORBWithdrFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or the view has a
    // different type.
    target.tvTxTypeName = Utils.findRequiredViewAsType(source, R.id.tv_tx_type_name, "field 'tvTxTypeName'", TextView.class);
    target.tvTxYe = Utils.findRequiredViewAsType(source, R.id.tv_tx_ye, "field 'tvTxYe'", TextView.class);
    target.tvTxTipContent = Utils.findRequiredViewAsType(source, R.id.tv_tx_tip_content, "field 'tvTxTipContent'", TextView.class);
    target.etTxCount = Utils.findRequiredViewAsType(source, R.id.et_tx_count, "field 'etTxCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_to_commit, "field 'btToCommit' and method 'onViewClicked'");
    target.btToCommit = Utils.castView(view, R.id.bt_to_commit, "field 'btToCommit'", Button.class);
    // Kept so that unbind can remove the click listener after the fragment's field has been
    // cleared.
    btToCommitView = view;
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
    TORBWithdrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at once instead of clearing the fields
    // again.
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
