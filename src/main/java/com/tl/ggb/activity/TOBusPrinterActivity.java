/*
 * Shows a printer screen: it loads the add-fragment layout, hides its title and tab sections, and
 * adds a TOBusPrinterFragment for the shop id taken from the launching intent into the fragment
 * container. onCreate sets the content view, binds the fields, and only then configures the views;
 * a back press finishes the activity.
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
import com.tl.ggb.ui.fragment.TOBusPrinterFragment;

/**
 * 打印机页面，承载 TOBusPrinterFragment
 */
public class TOBusPrinterActivity extends QmBaseActivity {

    @BindView(R.id.dynamic_title)
    LinearLayout dynamicTitle;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.ct_tab)
    SlidingTabLayout ctTab;
    @BindView(R.id.ll_vp_content)
    LinearLayout llVpContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);
        // The content view must exist before ButterKnife.bind, because the binding looks up each
        // required view and throws if one is missing.
        setContentView(R.layout.view_to_add_fragment);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        dynamicTitle.setVisibility(View.GONE);
        fragmentContent.setVisibility(View.VISIBLE);
        llVpContentLayout.setVisibility(View.GONE);

        // Null if the intent carries no shopId extra; the value is handed on unchanged.
        String shopId = getIntent().getStringExtra("shopId");

        TOBusPrinterFragment fragment = TOBusPrinterFragment.newInstance(shopId, "", "", "", "");
        // The container id here matches the one returned by getContextViewId.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fragment_content, false, true);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling the superclass, so any back handling in the base class
        // is skipped.
        finish();
    }

    @Override
    protected int getContextViewId() {
        return R.id.fragment_content;
    }

    @Override
    protected Class<? extends QMUIFragment> getFirstFragment() {
        // The first fragment is not supplied here; initViews adds it instead.
        return null;
    }
}
