/*
 * Hosts the goods-management fragment for one shop beneath a common title bar with a back icon.
 * onCreate sets the layout, then initView binds the views, styles the title and adds the fragment,
 * which gets its shop id from the "shopId" intent extra. setTitleGone and setTitleVisible are
 * public, so other code can hide the title bar or restore it with its fixed text and no right-side
 * items. Both the back icon and the system back key finish the activity.
 */
package com.tl.ggb.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.ui.fragment.TOBusFoodsMgrFragment;

public class TOBusGoodsMgrActivity extends QmBaseActivity {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.dynamic_title)
    LinearLayout dynamicTitle;
    private TOBusFoodsMgrFragment mTOBusFoodsMgrFragment;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    private String mShopId;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected Class<? extends QMUIFragment> getFirstFragment() {
        return null;
    }

    @Override
    protected int getContextViewId() {
        return R.id.fragment_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light-mode status bar icons are set before the layout, and initView then makes the bar
        // translucent.
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.view_common_title_add_fragment);
        // initView is called explicitly and must follow setContentView because it binds views from
        // that layout.
        initView();
    }

    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        ButterKnife.bind(this);
        ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
        tvCommonViewTitle.setText("商品管理");
        tvCommonViewTitle.setTextColor(ContextCompat.getColor(this, R.color.app_text_color));
        mShopId = getIntent().getStringExtra("shopId");
        // The first factory argument is null and only the shop id is supplied. The id is null if
        // the extra is absent.
        mTOBusFoodsMgrFragment = TOBusFoodsMgrFragment.newInstance(null, mShopId);
        FragmentUtils.add(getSupportFragmentManager(), mTOBusFoodsMgrFragment, R.id.fragment_content, false, true);

    }

    public void setTitleGone() {
        dynamicTitle.setVisibility(View.GONE);
    }

    public void setTitleVisible() {
        dynamicTitle.setVisibility(View.VISIBLE);
        tvCommonViewTitle.setText("商品管理");
        // Restoring the title also hides the right-side icon and text area, whatever it showed
        // before.
        llCommonTitleRight.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_common_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            default:
                break;
        }
    }


}
