/*
 * Connects an AppRefDetailFragment to the views of its already-inflated layout, and later
 * disconnects it. The constructor finds each required child of source by id, casts it to the
 * field's widget type and stores it straight into the fragment's fields. Five of those views also
 * get a debounced click listener that forwards to the fragment's onViewClicked. This class keeps
 * its own reference to those five views so that unbind can detach their listeners. The constructor
 * runs on the UI thread after inflation, and unbind may run only once, after which the fragment's
 * bound view fields are null.
 */
package com.tl.ggb.ui.fragment;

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

/**
 * Implements Unbinder so the owner can hold this object and release every binding with one call.
 * Each instance pairs one fragment with one view tree.
 */
public class AppRefDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from construction until unbind, and unbind nulling
     * it is what makes a second unbind throw.
     */
    private AppRefDetailFragment target;

    /**
     * The five views that received click listeners. Each is kept only so unbind can remove its
     * listener; the other bound views need no such field because nothing is attached to them.
     */
    private View view2131296627;
    private View view2131297382;
    private View view2131296634;
    private View view2131297096;
    private View view2131296345;

    /**
     * Runs on the UI thread once source holds the inflated layout. If an id is missing from
     * source, or is found with a different widget type, construction stops with an
     * IllegalStateException whose text includes the quoted description string. A layout change
     * that drops or retypes a view therefore fails here. Fields are assigned in order, so a
     * failure part-way leaves the earlier fields set and the later ones untouched.
     */
    @UiThread
    public AppRefDetailFragment_ViewBinding(final AppRefDetailFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views take two steps instead of findRequiredViewAsType. The untyped lookup
        // comes first, with a message naming both the field and the method; a separate cast
        // follows. This keeps the plain View on hand for the listener and for the saved field
        // below.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        // Saved only so unbind can clear this listener; nothing else reads it.
        view2131296627 = view;
        // DebouncingOnClickListener drops clicks that arrive before its debounce window resets, so
        // rapid repeated taps reach onViewClicked at most once per window. The listener captures
        // target, the final constructor parameter, which is why unbind has to detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views use findRequiredViewAsType, which combines lookup and cast with the
        // same failure behavior. None of these views gets a listener or a saved reference.
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        target.tvSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_success_time, "field 'tvSuccessTime'", TextView.class);
        target.tvTkMoney = Utils.findRequiredViewAsType(source, R.id.tv_tk_money, "field 'tvTkMoney'", TextView.class);
        target.llAppRefSuc = Utils.findRequiredViewAsType(source, R.id.ll_app_ref_suc, "field 'llAppRefSuc'", LinearLayout.class);
        target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
        target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
        target.tvRefundRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_remain_time, "field 'tvRefundRemainTime'", TextView.class);
        target.llTopRefund = Utils.findRequiredViewAsType(source, R.id.ll_top_refund, "field 'llTopRefund'", LinearLayout.class);
        target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
        target.llRfundNoGood = Utils.findRequiredViewAsType(source, R.id.ll_rfund_no_good, "field 'llRfundNoGood'", LinearLayout.class);
        target.llRfundHasGood = Utils.findRequiredViewAsType(source, R.id.ll_rfund_has_good, "field 'llRfundHasGood'", LinearLayout.class);
        target.llTkAndChange = Utils.findRequiredViewAsType(source, R.id.ll_tk_and_change, "field 'llTkAndChange'", LinearLayout.class);
        target.llNotRefund = Utils.findRequiredViewAsType(source, R.id.ll_not_refund, "field 'llNotRefund'", LinearLayout.class);
        target.ivColItemGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_col_item_goods_img, "field 'ivColItemGoodsImg'", ImageView.class);
        target.tvColItemGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_col_item_goods_title, "field 'tvColItemGoodsTitle'", TextView.class);
        target.tvColItemGoodsGuige = Utils.findRequiredViewAsType(source, R.id.tv_col_item_goods_guige, "field 'tvColItemGoodsGuige'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.rvItemImage = Utils.findRequiredViewAsType(source, R.id.rv_item_image, "field 'rvItemImage'", RecyclerView.class);
        target.llPingzheng = Utils.findRequiredViewAsType(source, R.id.ll_pingzheng, "field 'llPingzheng'", LinearLayout.class);
        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
        target.tvText11 = Utils.findRequiredViewAsType(source, R.id.tv_text1_1, "field 'tvText11'", TextView.class);
        target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
        target.tvText21 = Utils.findRequiredViewAsType(source, R.id.tv_text2_1, "field 'tvText21'", TextView.class);
        target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
        target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
        target.tvText31 = Utils.findRequiredViewAsType(source, R.id.tv_text3_1, "field 'tvText31'", TextView.class);
        target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
        target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvText4'", TextView.class);
        target.tvText41 = Utils.findRequiredViewAsType(source, R.id.tv_text4_1, "field 'tvText41'", TextView.class);
        target.llItem4 = Utils.findRequiredViewAsType(source, R.id.ll_item4, "field 'llItem4'", LinearLayout.class);
        target.tvText5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tvText5'", TextView.class);
        target.tvText51 = Utils.findRequiredViewAsType(source, R.id.tv_text5_1, "field 'tvText51'", TextView.class);
        target.llItem5 = Utils.findRequiredViewAsType(source, R.id.ll_item5, "field 'llItem5'", LinearLayout.class);
        // Uses the same two-step pattern as the back button. The view is bound to tvCallSj and
        // also forwarded to the shared onViewClicked. That handler receives the clicked View, so
        // it can tell the five sources apart by its id.
        view = Utils.findRequiredView(source, R.id.tv_call_sj, "field 'tvCallSj' and method 'onViewClicked'");
        target.tvCallSj = Utils.castView(view, R.id.tv_call_sj, "field 'tvCallSj'", TextView.class);
        view2131297382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCallSj = Utils.findRequiredViewAsType(source, R.id.ll_call_sj, "field 'llCallSj'", LinearLayout.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.tvExplainRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_explain_remain_time, "field 'tvExplainRemainTime'", TextView.class);
        // Third of the five clickable views. Its field is typed ImageView, so a layout that makes
        // iv_explain any other widget fails at the cast.
        view = Utils.findRequiredView(source, R.id.iv_explain, "field 'ivExplain' and method 'onViewClicked'");
        target.ivExplain = Utils.castView(view, R.id.iv_explain, "field 'ivExplain'", ImageView.class);
        view2131296634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlExplain is cast to RelativeLayout. A container is clickable here just like the widgets
        // above, because setOnClickListener is defined on View.
        view = Utils.findRequiredView(source, R.id.rl_explain, "field 'rlExplain' and method 'onViewClicked'");
        target.rlExplain = Utils.castView(view, R.id.rl_explain, "field 'rlExplain'", RelativeLayout.class);
        view2131297096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last clickable view bound. Listeners are set up in the same order that unbind later
        // clears them, though no step depends on that order.
        view = Utils.findRequiredView(source, R.id.bt_explain_commit, "field 'btExplainCommit' and method 'onViewClicked'");
        target.btExplainCommit = Utils.castView(view, R.id.bt_explain_commit, "field 'btExplainCommit'", Button.class);
        view2131296345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llExplain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
        target.tvThAndTkTitle = Utils.findRequiredViewAsType(source, R.id.tv_th_and_tk_title, "field 'tvThAndTkTitle'", TextView.class);
        target.tvRefundTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_title1, "field 'tvRefundTitle1'", TextView.class);
        target.tvRefundTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_title2, "field 'tvRefundTitle2'", TextView.class);
        target.tvTkSuccAndClose = Utils.findRequiredViewAsType(source, R.id.tv_tk_succ_and_close, "field 'tvTkSuccAndClose'", TextView.class);
        target.tvSucAndCloseTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_suc_and_close_time_title, "field 'tvSucAndCloseTimeTitle'", TextView.class);
        target.tvSucAndCloseContent = Utils.findRequiredViewAsType(source, R.id.tv_suc_and_close_content, "field 'tvSucAndCloseContent'", TextView.class);
        target.tvThHhTitle = Utils.findRequiredViewAsType(source, R.id.tv_th_hh_title, "field 'tvThHhTitle'", TextView.class);
        // The final lookup; once it returns, every view field that unbind clears has been
        // assigned.
        target.llRefundTime = Utils.findRequiredViewAsType(source, R.id.ll_refund_time, "field 'llRefundTime'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppRefDetailFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once
        // per construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the local copy is what the following lines use to reach the fragment's
        // fields.
        this.target = null;

        // Nulls each bound field on the fragment. Code that touches these views after unbind then
        // sees null instead of a view from the released layout.
        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.tvSuccessTime = null;
        target.tvTkMoney = null;
        target.llAppRefSuc = null;
        target.tvDealTime = null;
        target.llRefund = null;
        target.tvRefundRemainTime = null;
        target.llTopRefund = null;
        target.tvRemainTime = null;
        target.llRfundNoGood = null;
        target.llRfundHasGood = null;
        target.llTkAndChange = null;
        target.llNotRefund = null;
        target.ivColItemGoodsImg = null;
        target.tvColItemGoodsTitle = null;
        target.tvColItemGoodsGuige = null;
        target.tvGoodsNum = null;
        target.rvItemImage = null;
        target.llPingzheng = null;
        target.tvText1 = null;
        target.tvText11 = null;
        target.llItem1 = null;
        target.tvText2 = null;
        target.tvText21 = null;
        target.llItem2 = null;
        target.tvText3 = null;
        target.tvText31 = null;
        target.llItem3 = null;
        target.tvText4 = null;
        target.tvText41 = null;
        target.llItem4 = null;
        target.tvText5 = null;
        target.tvText51 = null;
        target.llItem5 = null;
        target.tvCallSj = null;
        target.llCallSj = null;
        target.tvExplain = null;
        target.tvExplainRemainTime = null;
        target.ivExplain = null;
        target.rlExplain = null;
        target.btExplainCommit = null;
        target.llExplain = null;
        target.tvThAndTkTitle = null;
        target.tvRefundTitle1 = null;
        target.tvRefundTitle2 = null;
        target.tvTkSuccAndClose = null;
        target.tvSucAndCloseTimeTitle = null;
        target.tvSucAndCloseContent = null;
        target.tvThHhTitle = null;
        target.llRefundTime = null;

        // Each listener reaches the fragment through the captured target, so detaching it breaks
        // the view-to-fragment link. The saved view field is then nulled so this binder stops
        // referencing the view too.
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131297382.setOnClickListener(null);
        view2131297382 = null;
        view2131296634.setOnClickListener(null);
        view2131296634 = null;
        view2131297096.setOnClickListener(null);
        view2131297096 = null;
        view2131296345.setOnClickListener(null);
        view2131296345 = null;
    }
}
