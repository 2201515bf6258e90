/*
 * Connects TORefundActivity's annotated fields and click handler to the views in its layout, and
 * detaches them again. The constructor looks up each view id under a source view, casts it to the
 * field's type and stores it on the target activity. It then gives the back arrow and the commit
 * button debounced click listeners that forward to onViewClicked. unbind clears every field and
 * listener. It may run only once per binding, because it nulls the stored target and throws if
 * called again.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tl.ggb.R;

public class TORefundActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; null once unbind has run, which is how a second unbind is
     * detected.
     */
    private TORefundActivity target;

    @UiThread
    public TORefundActivity_ViewBinding(TORefundActivity activity) {
        // For an activity the whole window's decor view is searched, so every id in the activity's
        // layout can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TORefundActivity_ViewBinding(final TORefundActivity target, View source) {

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and castView throws when the
        // view is not the field's type. The description string names the field and method in that
        // error message, so a layout mismatch fails at bind time instead of at first use.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'");
        target.tvCommonViewTitle = Utils.castView(view, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'");
        target.ivCommonRightIcon = Utils.castView(view, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_common_right_text, "field 'tvCommonRightText'");
        target.tvCommonRightText = Utils.castView(view, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'");
        target.llCommonTitleRight = Utils.castView(view, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_item_order_track, "field 'ivItemOrderTrack'");
        target.ivItemOrderTrack = Utils.castView(view, R.id.iv_item_order_track, "field 'ivItemOrderTrack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_to_order_track, "field 'llToOrderTrack'");
        target.llToOrderTrack = Utils.castView(view, R.id.ll_to_order_track, "field 'llToOrderTrack'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_to_order_status_time, "field 'tvToOrderStatusTime'");
        target.tvToOrderStatusTime = Utils.castView(view, R.id.tv_to_order_status_time, "field 'tvToOrderStatusTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_to_order_pay_time, "field 'llToOrderPayTime'");
        target.llToOrderPayTime = Utils.castView(view, R.id.ll_to_order_pay_time, "field 'llToOrderPayTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_item_shop_img, "field 'ivItemShopImg'");
        target.ivItemShopImg = Utils.castView(view, R.id.iv_item_shop_img, "field 'ivItemShopImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_col_item_rider_name, "field 'tvColItemRiderName'");
        target.tvColItemRiderName = Utils.castView(view, R.id.tv_col_item_rider_name, "field 'tvColItemRiderName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_item_shop_enter, "field 'ivItemShopEnter'");
        target.ivItemShopEnter = Utils.castView(view, R.id.iv_item_shop_enter, "field 'ivItemShopEnter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_ord_goods_price_num, "field 'llOrdGoodsPriceNum'");
        target.llOrdGoodsPriceNum = Utils.castView(view, R.id.ll_ord_goods_price_num, "field 'llOrdGoodsPriceNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rv_to_order_details, "field 'rvToOrderDetails'");
        target.rvToOrderDetails = Utils.castView(view, R.id.rv_to_order_details, "field 'rvToOrderDetails'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_peisong_money, "field 'tvOrderPeisongMoney'");
        target.tvOrderPeisongMoney = Utils.castView(view, R.id.tv_order_peisong_money, "field 'tvOrderPeisongMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_heji_num, "field 'tvOrderHejiNum'");
        target.tvOrderHejiNum = Utils.castView(view, R.id.tv_order_heji_num, "field 'tvOrderHejiNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_total, "field 'tvOrderTotal'");
        target.tvOrderTotal = Utils.castView(view, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_comments, "field 'etComments'");
        target.etComments = Utils.castView(view, R.id.et_comments, "field 'etComments'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_to_order_no_info, "field 'llToOrderNoInfo'");
        target.llToOrderNoInfo = Utils.castView(view, R.id.ll_to_order_no_info, "field 'llToOrderNoInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.to_refund_peisong, "field 'tvRefundPeisong'");
        target.tvRefundPeisong = Utils.castView(view, R.id.to_refund_peisong, "field 'tvRefundPeisong'", TextView.class);

        // The back arrow is looked up a second time for its click handler and kept in a field, so
        // unbind can detach the listener later without going through the activity.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onViewClicked'");
        ivCommonBackView = view;
        // The debouncing listener ignores taps that come in rapid succession, so a double tap
        // cannot run finish or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The commit button has no field on the activity; the binding's own reference is the only
        // one kept for it.
        view = Utils.findRequiredView(source, R.id.bt_to_commit, "method 'onViewClicked'");
        btToCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {

        // The target is copied to a local and the field cleared before the views are released, so
        // any later unbind call hits the exception.
        TORefundActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Every field set in the constructor is cleared here, so the binding no longer holds any
        // of the activity's views.
        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.ivItemOrderTrack = null;
        target.llToOrderTrack = null;
        target.tvToOrderStatusTime = null;
        target.llToOrderPayTime = null;
        target.ivItemShopImg = null;
        target.tvColItemRiderName = null;
        target.ivItemShopEnter = null;
        target.llOrdGoodsPriceNum = null;
        target.rvToOrderDetails = null;
        target.tvOrderPeisongMoney = null;
        target.tvOrderHejiNum = null;
        target.tvOrderTotal = null;
        target.etComments = null;
        target.llToOrderNoInfo = null;
        target.tvRefundPeisong = null;

        // The listeners are removed because each anonymous listener captures target; leaving them
        // attached would keep the activity reachable from its views.
        ivCommonBackView.setOnClickListener(null);
        ivCommonBackView = null;

        btToCommitView.setOnClickListener(null);
        btToCommitView = null;

    }

    /**
     * These hold the two clickable views until unbind, independent of the activity's own fields.
     */
    private View ivCommonBackView;
    private View btToCommitView;

}
