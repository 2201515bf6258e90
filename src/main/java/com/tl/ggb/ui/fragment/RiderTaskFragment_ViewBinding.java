/*
 * Attaches RiderTaskFragment's tab strip, custom view pager and their LinearLayout container, each
 * found by id in the inflated root view. ButterKnife.bind in the fragment's initView creates this
 * binding and keeps it as the fragment's unbinder. A missing id or a wrong view type makes
 * construction throw, and unbind() nulls the three fields and throws if it is called a second
 * time.
 */
package com.tl.ggb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tl.ggb.R;
import com.tl.ggb.ui.widget.CustomViewPager;

public class RiderTaskFragment_ViewBinding implements Unbinder {

    private RiderTaskFragment target;

    @UiThread
    public RiderTaskFragment_ViewBinding(RiderTaskFragment target, View source) {
        this.target = target;

        target.ctTab = Utils.findRequiredViewAsType(source, R.id.ct_tab, "field 'ctTab'", SlidingTabLayout.class);
        target.vpGoodsClassifyContent = Utils.findRequiredViewAsType(source, R.id.vp_goods_classify_content, "field 'vpGoodsClassifyContent'", CustomViewPager.class);
        target.llVpContent = Utils.findRequiredViewAsType(source, R.id.ll_vp_content, "field 'llVpContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiderTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctTab = null;
        target.vpGoodsClassifyContent = null;
        target.llVpContent = null;
    }
}
