/*
 * Connects an AffirmOrderActivity to the views of its layout and later releases them. The
 * constructor looks up each required view by resource id, casts it to the field's type and assigns
 * it to the activity. It also wires the back icon and the bottom button to the activity's
 * onViewClicked through debouncing listeners. The two clickable views are kept in their own fields
 * so that unbind can detach their listeners, and unbind may run only once after construction.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class AffirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private AffirmOrderActivity target;

    /**
     * Holds the bt_to_register button only so unbind can remove its click listener.
     */
    private View view2131296380;

    /**
     * Holds the back icon only so unbind can remove its click listener.
     */
    private View view2131296614;

    @UiThread
    public AffirmOrderActivity_ViewBinding(AffirmOrderActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AffirmOrderActivity_ViewBinding(final AffirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string is used in that error message.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view2131296614 = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession. Both clickable
        // views share one handler, which must tell them apart by the view it receives.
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
        target.rvAffirmOrderList = Utils.findRequiredViewAsType(source, R.id.rv_affirm_order_list, "field 'rvAffirmOrderList'", RecyclerView.class);
        // view1 is bound as a plain View, with no cast.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.tvShopCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_number, "field 'tvShopCarNumber'", TextView.class);
        target.tvShopCarTotal = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_total, "field 'tvShopCarTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_to_register, "field 'btToRegister' and method 'onViewClicked'");
        target.btToRegister = Utils.castView(view, R.id.bt_to_register, "field 'btToRegister'", Button.class);
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AffirmOrderActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.rvAffirmOrderList = null;
        target.view1 = null;
        target.tvShopCarNumber = null;
        target.tvShopCarTotal = null;
        target.btToRegister = null;
        target.rlBottom = null;

        // Detaching the listeners drops the anonymous listeners' captured reference to the
        // activity.
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
    }
}
