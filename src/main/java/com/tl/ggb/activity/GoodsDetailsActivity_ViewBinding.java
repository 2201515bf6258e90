/*
 * Looks up the views of a GoodsDetailsActivity layout, stores them in the activity's fields, and
 * routes clicks on five of them to the activity's single onViewClicked handler; unbind reverses
 * all of it. The two-argument constructor does the work by searching under the given root view.
 * The one-argument form uses the activity window's decor view as that root. Each clickable view is
 * also kept in a private field here, so unbind can detach its listener after the activity's fields
 * are cleared. Construction must happen after the activity's layout is set, and unbind may run
 * only once.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the bindings. unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    private GoodsDetailsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; each is assigned during
     * construction.
     */
    private View view2131296572;
    private View view2131296519;
    private View view2131296583;
    private View view2131296707;
    private View view2131296661;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // The whole window's decor view is the search root, so every id below must exist somewhere
        // in the content set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws instead of returning null when the id is missing or the
        // view has another type. The quoted description is used in that error message.
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // Views that are both a field and a click target are fetched untyped first. The same
        // reference can then be cast for the field and also stored for listener removal.
        view = Utils.findRequiredView(source, R.id.ll_icon_diloge, "field 'llIconDiloge' and method 'onViewClicked'");
        target.llIconDiloge = Utils.castView(view, R.id.ll_icon_diloge, "field 'llIconDiloge'", LinearLayout.class);
        view2131296572 = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after a handled one, so a
        // fast double tap calls onViewClicked once. The activity tells the five buttons apart by
        // the id of p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
        target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
        view2131296519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
        target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        view2131296583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pull_shop_car, "field 'tvPullShopCar' and method 'onViewClicked'");
        target.tvPullShopCar = Utils.castView(view, R.id.tv_pull_shop_car, "field 'tvPullShopCar'", TextView.class);
        view2131296707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        view2131296661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottomFunc = Utils.findRequiredViewAsType(source, R.id.ll_bottom_func, "field 'llBottomFunc'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // A second unbind throws rather than silently succeeding, because target was nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the instance is already marked as unbound.
        this.target = null;

        target.fragmentContent = null;
        target.line = null;
        target.llIconDiloge = null;
        target.llCollection = null;
        target.ivCollection = null;
        target.llStore = null;
        target.tvPullShopCar = null;
        target.tvBuy = null;
        target.llBottomFunc = null;

        // Each listener captures the activity, so detaching them from the stored views stops those
        // views from keeping the activity reachable.
        view2131296572.setOnClickListener(null);
        view2131296572 = null;
        view2131296519.setOnClickListener(null);
        view2131296519 = null;
        view2131296583.setOnClickListener(null);
        view2131296583 = null;
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
    }
}
