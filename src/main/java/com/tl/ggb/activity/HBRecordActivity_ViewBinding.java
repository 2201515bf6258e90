/*
 * Binds the HBRecordActivity layout views into the activity's fields. Clicks on the back icon and
 * on the title's right area go to onViewClicked through debouncing listeners. The constructors
 * must run after the layout is set, since each required id is looked up under the decor view or
 * the given root. unbind nulls every field it set, detaches both listeners, and can run only once.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;
import com.tl.ggb.ui.widget.CustomViewPager;

public class HBRecordActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this; a null value marks the binding as already released.
     */
    private HBRecordActivity target;

    /**
     * The back icon and the right title area, stored so unbind can detach their listeners.
     */
    private View view2131296578;
    private View view2131296581;

    @UiThread
    public HBRecordActivity_ViewBinding(HBRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HBRecordActivity_ViewBinding(final HBRecordActivity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View first, so one reference serves both the typed field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view2131296578 = view;
        // Debounced: a click arriving within a short gap after a handled click is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        // The right icon and text are bound only as fields; the clickable element on that side is
        // their container, bound below.
        target.ivCommonRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_common_title_right, "field 'llCommonTitleRight' and method 'onViewClicked'");
        target.llCommonTitleRight = Utils.castView(view, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        view2131296581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCreditsOrMoney = Utils.findRequiredViewAsType(source, R.id.tv_credits_or_money, "field 'tvCreditsOrMoney'", TextView.class);
        target.tvCreditsDesc = Utils.findRequiredViewAsType(source, R.id.tv_credits_desc, "field 'tvCreditsDesc'", TextView.class);
        target.tbCommon = Utils.findRequiredViewAsType(source, R.id.tb_common, "field 'tbCommon'", SlidingTabLayout.class);
        // Cast to CustomViewPager, so the layout element with this id must be that class or a
        // subclass.
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HBRecordActivity target = this.target;
        // Throws on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.tvCreditsOrMoney = null;
        target.tvCreditsDesc = null;
        target.tbCommon = null;
        target.vpContent = null;

        // Detaching these listeners releases the activity they capture.
        view2131296578.setOnClickListener(null);
        view2131296578 = null;
        view2131296581.setOnClickListener(null);
        view2131296581 = null;
    }
}
