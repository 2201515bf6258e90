/*
 * Hosts a QMUI fragment container whose first fragment is BusinessFuncFragment, and exposes the
 * intent's "inType" extra through getStrInType.
 */
package com.tl.ggb.activity;

import android.os.Bundle;

import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.ui.fragment.BusinessFuncFragment;

@DefaultFirstFragment(BusinessFuncFragment.class)
public class BusiFuncActivity extends QMUIFragmentActivity {
    public String strInType = "";

    @Override
    protected int getContextViewId() {
        // The inType extra is read while the layout id is requested. It stays the empty string
        // only when the intent has no extras at all; if there are extras but no inType entry,
        // getString makes it null.
        StatusBarUtil.setLightMode(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            strInType = bundle.getString("inType");
        }
        return R.layout.view_dynamic_add_fragment;
    }

    public String getStrInType() {
        return strInType;
    }
}
