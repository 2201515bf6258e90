/*
 * Binds the GoodsListActivity views by id into its fields and sends clicks on the back icon and
 * the right icon to onViewClicked, each through a debouncing listener. unbind clears the fields
 * and detaches those two listeners. The one-argument constructor searches from the window's decor
 * view, so the layout must already be set; onCreate calls ButterKnife.bind right after
 * setContentView.
 */
package com.tl.ggb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private GoodsListActivity target;

    /**
     * The back and right icon views, kept so unbind can remove their listeners.
     */
    private View view2131296578;
    private View view2131296582;

    @UiThread
    public GoodsListActivity_ViewBinding(GoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
        this.target = target;

        View view;
        // Both click targets call the same onViewClicked, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'ivCommonBack' and method 'onViewClicked'");
        target.ivCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
        view2131296578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are only looked up and cast. A missing id or a wrong type
        // throws at bind time.
        target.tvCommonViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_view_title, "field 'tvCommonViewTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_common_right_icon, "field 'ivCommonRightIcon' and method 'onViewClicked'");
        target.ivCommonRightIcon = Utils.castView(view, R.id.iv_common_right_icon, "field 'ivCommonRightIcon'", ImageView.class);
        view2131296582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommonRightText = Utils.findRequiredViewAsType(source, R.id.tv_common_right_text, "field 'tvCommonRightText'", TextView.class);
        target.llCommonTitleRight = Utils.findRequiredViewAsType(source, R.id.ll_common_title_right, "field 'llCommonTitleRight'", LinearLayout.class);
        target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
        target.dynamicTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_title, "field 'dynamicTitle'", LinearLayout.class);
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
        // ctTab and vpGoodsClassifyContent are required even in single mode, where the activity
        // hides their container rather than removing it.
        target.ctTab = Utils.findRequiredViewAsType(source, R.id.ct_tab, "field 'ctTab'", SlidingTabLayout.class);
        target.llVpContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_vp_content, "field 'llVpContentLayout'", LinearLayout.class);
        target.vpGoodsClassifyContent = Utils.findRequiredViewAsType(source, R.id.vp_goods_classify_content, "field 'vpGoodsClassifyContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsListActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCommonBack = null;
        target.tvCommonViewTitle = null;
        target.ivCommonRightIcon = null;
        target.tvCommonRightText = null;
        target.llCommonTitleRight = null;
        target.rlTitleRoot = null;
        target.dynamicTitle = null;
        target.fragmentContent = null;
        target.ctTab = null;
        target.llVpContentLayout = null;
        target.vpGoodsClassifyContent = null;

        // Both listeners capture the activity, so they are detached and the stored views dropped
        // to let the activity go.
        view2131296578.setOnClickListener(null);
        view2131296578 = null;
        view2131296582.setOnClickListener(null);
        view2131296582 = null;
    }
}
