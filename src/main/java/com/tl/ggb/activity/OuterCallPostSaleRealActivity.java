/*
 * Shows one AppRefRealFragment full screen, inside the fragment_content container of a shared
 * layout, and hides that layout's title and tab areas. The list item passed in the "mBodyBean"
 * intent extra is handed straight to the fragment. A back press closes the activity directly.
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
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;
import com.tl.ggb.ui.fragment.AppRefRealFragment;

public class OuterCallPostSaleRealActivity extends QmBaseActivity {
    @BindView(R.id.dynamic_title)
    LinearLayout dynamicTitle;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.ct_tab)
    SlidingTabLayout ctTab;
    @BindView(R.id.ll_vp_content)
    LinearLayout llVpContentLayout;
    private PostSaleListEntity.BodyBean.ListBean mBodyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.view_to_add_fragment);
        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        dynamicTitle.setVisibility(View.GONE);
        fragmentContent.setVisibility(View.VISIBLE);
        llVpContentLayout.setVisibility(View.GONE);
        // If the extra is absent, this is null and the null is passed on to the fragment
        // unchanged.
        mBodyBean = (PostSaleListEntity.BodyBean.ListBean) getIntent().getSerializableExtra("mBodyBean");
        FragmentUtils.add(getSupportFragmentManager(), AppRefRealFragment.newInstance(0,mBodyBean,true), R.id.fragment_content, false, true);

    }

    @Override
    public void onBackPressed() {
        // Finishes at once instead of calling super, so the fragment manager's back stack is not
        // popped first.
        finish();
    }

    @Override
    protected int getContextViewId() {
        // The fragment container id, which is the same one the fragment is added into in onCreate.
        return R.id.fragment_content;
    }

    @Override
    protected Class<? extends QMUIFragment> getFirstFragment() {
        return null;
    }
}
