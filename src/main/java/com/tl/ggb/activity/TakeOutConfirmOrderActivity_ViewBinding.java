/*
 * Binds the order-confirmation layout's views to fields of TakeOutConfirmOrderActivity. It also
 * wires two of them, the back icon and the register button, to the activity's onViewClicked(View)
 * through debounced click listeners. The constructor looks up each id under a source view and
 * stops with an exception if a view is missing or has the wrong type, so every field is non-null
 * once it returns. unbind() later nulls every field and detaches both listeners. It may run once
 * only, because a second call throws.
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

//订单确认
public class TakeOutConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear its fields; nulling it in unbind is also how a repeated unbind
     * is detected.
     */
    private TakeOutConfirmOrderActivity target;

    /**
     * Kept only so that unbind can remove the back icon's click listener.
     */
    private View view7f090173;

    /**
     * Kept only so that unbind can remove the register button's click listener.
     */
    private View view7f090074;

    @UiThread
    public TakeOutConfirmOrderActivity_ViewBinding(TakeOutConfirmOrderActivity target) {
        // By default ids are searched across the whole window, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeOutConfirmOrderActivity_ViewBinding(final TakeOutConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message raised when the id is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view7f090173 = view;
        // The debouncing listener drops a click that comes in before the previous one has been
        // handled, so a fast double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that onViewClicked can tell the back icon from
                // the register button by its id.
                target.onViewClicked(p0);
            }
        });
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        target.rvAffirmOrderList = Utils.findRequiredViewAsType(source, R.id.rv_item_confirm_order, "field 'rvAffirmOrderList'", RecyclerView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // Bound as a plain View with no cast, so any widget type at that id is accepted.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.tvShopCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_number, "field 'tvShopCarNumber'", TextView.class);
        // Shares the back icon's handler; the activity branches on the view id to tell the two
        // apart.
        view = Utils.findRequiredView(source, R.id.bt_to_register, "field 'btToRegister' and method 'onViewClicked'");
        target.btToRegister = Utils.castView(view, R.id.bt_to_register, "field 'btToRegister'", Button.class);
        view7f090074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.llShopCarTitle = Utils.findRequiredViewAsType(source, R.id.ll_shop_car_title, "field 'llShopCarTitle'", LinearLayout.class);
        target.tvItemDelivery = Utils.findRequiredViewAsType(source, R.id.tv_item_delivery, "field 'tvItemDelivery'", TextView.class);
        target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_total, "field 'tvItemTotal'", TextView.class);
        target.tvItemSjyh = Utils.findRequiredViewAsType(source, R.id.tv_item_sjyh, "field 'tvItemSjyh'", TextView.class);
        target.tvItemPtyh = Utils.findRequiredViewAsType(source, R.id.tv_item_ptyh, "field 'tvItemPtyh'", TextView.class);
        target.tv_item_packExp = Utils.findRequiredViewAsType(source, R.id.tv_item_packExp, "field 'tv_item_packExp'", TextView.class);
        target.tv_shop_car_total = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_total, "field 'tv_shop_car_total'", TextView.class);
        target.tv_shop_car_total_yh = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_total_yh, "field 'tv_shop_car_total_yh'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeOutConfirmOrderActivity target = this.target;
        // Guards against a second unbind, which would find the target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails at the guard above.
        this.target = null;

        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.rvAffirmOrderList = null;
        target.llContent = null;
        target.view1 = null;
        target.tvShopCarNumber = null;
        target.btToRegister = null;
        target.rlBottom = null;
        target.tvShopName = null;
        target.llShopCarTitle = null;
        target.tvItemDelivery = null;
        target.tvItemTotal = null;
        target.tvItemSjyh = null;
        target.tvItemPtyh = null;
        target.tv_item_packExp = null;
        target.tv_shop_car_total = null;
        target.tv_shop_car_total_yh = null;

        // Removing the listeners drops the anonymous classes' reference to the activity, so a view
        // kept alive elsewhere cannot hold the activity in memory.
        view7f090173.setOnClickListener(null);
        view7f090173 = null;
        view7f090074.setOnClickListener(null);
        view7f090074 = null;
    }
}
