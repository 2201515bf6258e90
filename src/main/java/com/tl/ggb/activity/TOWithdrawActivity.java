/*
 * Shows a single withdraw screen: onCreate reads a serialized TOWithdrawEntity from the starting
 * Intent, hides the title and pager parts of the shared layout, and adds a TOWithdrawFragment
 * built from that entity into the fragment container. ButterKnife must bind before any bound field
 * is touched, and the back icon closes the activity.
 */
package com.tl.ggb.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.entity.localEntity.TOWithdrawEntity;
import com.tl.ggb.ui.fragment.TOWithdrawFragment;

public class TOWithdrawActivity extends QmBaseActivity {
    @BindView(R.id.dynamic_title)
    LinearLayout dynamicTitle;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.ct_tab)
    SlidingTabLayout ctTab;
    @BindView(R.id.ll_vp_content)
    LinearLayout llVpContentLayout;
    @BindView(R.id.vp_goods_classify_content)
    ViewPager vpGoodsClassifyContent;
    private String shopId;
    @Override
    protected int getContextViewId() {
        return R.id.fragment_content;
    }

    /**
     * Returns null, so this method supplies no first fragment; onCreate adds the withdraw fragment
     * itself.
     */
    @Override
    protected Class<? extends QMUIFragment> getFirstFragment() {
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_to_add_fragment);
        ButterKnife.bind(this);
        TOWithdrawEntity toWithdrawEntity= (TOWithdrawEntity) getIntent().getSerializableExtra("entity");
        // String concatenation turns a missing extra into the text "null" rather than a null
        // reference.
        shopId=""+getIntent().getStringExtra("shopId");
        dynamicTitle.setVisibility(View.GONE);
        fragmentContent.setVisibility(View.VISIBLE);
        llVpContentLayout.setVisibility(View.GONE);
        TOWithdrawFragment withdrawFragment=TOWithdrawFragment.newInstance(toWithdrawEntity);
        // Added visible (isHide false) and onto the back stack (isAddStack true).
        FragmentUtils.add(getSupportFragmentManager(), withdrawFragment, R.id.fragment_content, false, true);
    }

    /**
     * Both the back icon and the title are bound, but only the back icon has a case, so a title
     * click does nothing.
     */
    @OnClick({R.id.iv_common_back, R.id.tv_common_view_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }

}
