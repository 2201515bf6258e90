/*
 * Connects a ReceiptCodeActivity to its layout. The constructor looks up each bound view by id
 * under the given root, stores it in the activity's field, and routes the back and add-row clicks
 * to onViewClicked. ButterKnife.bind(this) in the activity creates this binder, and unbind
 * reverses it by clearing the fields and the click listeners.
 */
package com.tl.ggb.ui.receiptCode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseRecyclerView;

public class ReceiptCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private ReceiptCodeActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View ivCommonBackView;

  private View rtlAddReceiptView;

  @UiThread
  public ReceiptCodeActivity_ViewBinding(ReceiptCodeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptCodeActivity_ViewBinding(final ReceiptCodeActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the method in the exception thrown when the id is
    // missing from the layout, so a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
    target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    ivCommonBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap on the add row does not send two create requests.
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
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rtl_add_receipt, "field 'rtlAddReceipt' and method 'onViewClicked'");
    target.rtlAddReceipt = Utils.castView(view, R.id.rtl_add_receipt, "field 'rtlAddReceipt'", RelativeLayout.class);
    rtlAddReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcReceipt = Utils.findRequiredViewAsType(source, R.id.rc_receipt, "field 'rcReceipt'", BaseRecyclerView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.sw_refresh_layout, "field 'normalView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptCodeActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommonBack = null;
    target.tvCommonViewTitle = null;
    target.ivCommonRightIcon = null;
    target.tvCommonRightText = null;
    target.llCommonTitleRight = null;
    target.rlTitleRoot = null;
    target.rtlAddReceipt = null;
    target.rcReceipt = null;
    target.normalView = null;

    // The listeners are removed so that these views no longer call back into the activity.
    ivCommonBackView.setOnClickListener(null);
    ivCommonBackView = null;
    rtlAddReceiptView.setOnClickListener(null);
    rtlAddReceiptView = null;
  }
}
