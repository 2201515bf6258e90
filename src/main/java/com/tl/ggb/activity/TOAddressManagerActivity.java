/*
 * Shows the address list fragment for one shop inside a shared layout whose title and tab areas
 * are hidden. The shop id comes from the intent's "shopId" extra and is passed on unchanged, so it
 * may be null. The fragment is added directly, so getFirstFragment returns null.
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
import com.tl.ggb.ui.fragment.TOAddressFragment;

public class TOAddressManagerActivity extends QmBaseActivity {


    @BindView(R.id.dynamic_title)
    LinearLayout dynamicTitle;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.ct_tab)
    SlidingTabLayout ctTab;
    @BindView(R.id.ll_vp_content)
    LinearLayout llVpContentLayout;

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
        // Binding must follow setContentView because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        dynamicTitle.setVisibility(View.GONE);
        fragmentContent.setVisibility(View.VISIBLE);
        llVpContentLayout.setVisibility(View.GONE);
        String shopId = getIntent().getStringExtra("shopId");
        TOAddressFragment toAddressFragment = TOAddressFragment.newInstance(shopId);
        // The arguments false and true add the fragment visible rather than hidden and record it
        // on the back stack.
        FragmentUtils.add(getSupportFragmentManager(), toAddressFragment, R.id.fragment_content, false, true);
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole activity instead of first popping that back-stack entry.
        finish();
    }
}
