/*
 * Binds the order screen's four layout views into the fragment's fields and clears them again; no
 * listeners are set. Each lookup throws if its id is missing from source or has the wrong type.
 * The target field doubles as a flag, so unbind succeeds only once.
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

public class TOBusOrderFragment_ViewBinding implements Unbinder {
    private TOBusOrderFragment target;

    @UiThread
    public TOBusOrderFragment_ViewBinding(TOBusOrderFragment target, View source) {
        this.target = target;

        target.tbCommon = Utils.findRequiredViewAsType(source, R.id.tab_main_bottom_menus, "field 'tbCommon'", SlidingTabLayout.class);
        target.llTabCommon = Utils.findRequiredViewAsType(source, R.id.ll_tab_common, "field 'llTabCommon'", LinearLayout.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TOBusOrderFragment target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbCommon = null;
        target.llTabCommon = null;
        target.line = null;
        target.vpContent = null;
    }
}
