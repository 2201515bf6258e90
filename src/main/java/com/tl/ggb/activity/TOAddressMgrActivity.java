/*
 * Shows the address-selection fragment for one shop in the shared layout, with its title and tab
 * strip hidden. The fragment is added here rather than through getFirstFragment, which returns
 * null. The shop id from the intent is kept in a field and passed to the fragment's factory.
 */
package com.tl.ggb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FragmentUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.ui.fragment.SelectToAddressFragment;

public class TOAddressMgrActivity extends QmBaseActivity {
    @BindView(R.id.dynamic_title)
    LinearLayout dynamicTitle;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.ct_tab)
    SlidingTabLayout ctTab;
    @BindView(R.id.ll_vp_content)
    LinearLayout llVpContentLayout;

    private String shopId;
    @Override
    protected int getContextViewId() {
        return R.id.fragment_content;
    }

    @Override
    protected Class<? extends QMUIFragment> getFirstFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.view_to_add_fragment);
        ButterKnife.bind(this);
        // Concatenation turns a missing extra into the text "null", so the fragment always
        // receives a non-null string.
        shopId ="" + getIntent().getStringExtra("shopId");
        dynamicTitle.setVisibility(View.GONE);
        fragmentContent.setVisibility(View.VISIBLE);
        llVpContentLayout.setVisibility(View.GONE);

        SelectToAddressFragment toAddressFragment = SelectToAddressFragment.newInstance(shopId);
        // The fragment is added visible and pushed on the back stack, yet onBackPressed below
        // finishes the activity directly.
        FragmentUtils.add(getSupportFragmentManager(), toAddressFragment, R.id.fragment_content, false, true);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
