/*
 * Connects an AppRefFragment to its inflated layout. It looks up and casts twelve views into the
 * fragment's fields, and attaches a debounced click listener to seven views, each forwarding to
 * onViewClicked. Four of those seven are also stored in fragment fields; the three ll_rfund rows
 * are only clickable and get no field. unbind nulls the fragment's fields and detaches all seven
 * listeners, and it may run only once.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class AppRefFragment_ViewBinding implements Unbinder {
    private AppRefFragment target;

    /**
     * One field per clicked view, held only so unbind can remove that view's listener.
     */
    private View view2131296627;
    private View view2131296708;
    private View view2131296707;
    private View view2131296706;
    private View view2131296901;
    private View view2131296900;
    private View view2131296899;

    /**
     * Must run on the UI thread after inflation. A missing id or wrong widget type throws
     * IllegalStateException carrying the quoted description, which ends construction at that view.
     */
    @UiThread
    public AppRefFragment_ViewBinding(final AppRefFragment target, View source) {
        this.target = target;

        View view;
        // The back icon is both a field and a click source. It is looked up untyped and cast
        // separately, and its View is kept for the listener.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view2131296627 = view;
        // Debounced, so rapid repeated taps reach onViewClicked at most once per window. The
        // listener captures target, which is why unbind must remove it.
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
        target.ivColItemGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_col_item_goods_img, "field 'ivColItemGoodsImg'", ImageView.class);
        target.tvColItemGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_col_item_goods_title, "field 'tvColItemGoodsTitle'", TextView.class);
        target.tvColItemGoodsGuige = Utils.findRequiredViewAsType(source, R.id.tv_col_item_goods_guige, "field 'tvColItemGoodsGuige'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        // Each option icon is bound the same way. A tap on the icon and a tap on its matching row
        // below reach the same case in onViewClicked, which opens AppRefRealFragment with that
        // option's type.
        view = Utils.findRequiredView(source, R.id.iv_rfund_no_good, "field 'ivRfundNoGood' and method 'onViewClicked'");
        target.ivRfundNoGood = Utils.castView(view, R.id.iv_rfund_no_good, "field 'ivRfundNoGood'", ImageView.class);
        view2131296708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rfund_has_good, "field 'ivRfundHasGood' and method 'onViewClicked'");
        target.ivRfundHasGood = Utils.castView(view, R.id.iv_rfund_has_good, "field 'ivRfundHasGood'", ImageView.class);
        view2131296707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rfund_change_good, "field 'ivRfundChangeGood' and method 'onViewClicked'");
        target.ivRfundChangeGood = Utils.castView(view, R.id.iv_rfund_change_good, "field 'ivRfundChangeGood'", ImageView.class);
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rows are found with findRequiredView only, and the description names just the method
        // because no field receives them. The lookup is still required, so a layout that lacks a
        // row fails here.
        view = Utils.findRequiredView(source, R.id.ll_rfund_no_good, "method 'onViewClicked'");
        view2131296901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rfund_has_good, "method 'onViewClicked'");
        view2131296900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rfund_change_good, "method 'onViewClicked'");
        view2131296899 = view;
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
        AppRefFragment target = this.target;
        // A second call sees target already null and throws, so each binding is released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the twelve fragment fields set in the constructor. The three rows have no field,
        // so they appear only in the listener cleanup below.
        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.ivColItemGoodsImg = null;
        target.tvColItemGoodsTitle = null;
        target.tvColItemGoodsGuige = null;
        target.tvGoodsNum = null;
        target.ivRfundNoGood = null;
        target.ivRfundHasGood = null;
        target.ivRfundChangeGood = null;

        // Detaching each listener drops the reference to the fragment captured in the listener,
        // and nulling the saved view drops this binder's reference to the view.
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131296708.setOnClickListener(null);
        view2131296708 = null;
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
        view2131296706.setOnClickListener(null);
        view2131296706 = null;
        view2131296901.setOnClickListener(null);
        view2131296901 = null;
        view2131296900.setOnClickListener(null);
        view2131296900 = null;
        view2131296899.setOnClickListener(null);
        view2131296899 = null;
    }
}
