/*
 * Shows the user's favourites in two tabs, each page a CollectFraList built with its tab index,
 * plus a title-bar "管理"/"完成" toggle. isManage holds the current mode and is applied only to the
 * visible page. Selecting another tab resets the mode and calls onComplete on the page that was
 * shown before, which oldPosition tracks.
 */
package com.tl.ggb.activity;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.fragment.CollectFraList;
import com.tl.ggb.ui.widget.CustomViewPager;

import java.util.ArrayList;

public class CollectActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tb_common)
    SlidingTabLayout tbCommon;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.vp_content)
    CustomViewPager vpContent;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search_content)
    ImageView ivClearSearchContent;
    @BindView(R.id.rl_search_layout)
    RelativeLayout rlSearchLayout;

    /**
     * The position in this array is the index passed to CollectFraList.newInstance and the tab
     * label shown.
     */
    private String[] titles = new String[]{"商品", "店铺"};
    private ArrayList<Fragment> fragments;
    /**
     * True while the visible page is in management mode, with the right-hand text showing "完成".
     */
    private boolean isManage = false;
    /**
     * Index of the page last made visible through a tab selection, used to close management mode
     * on that page.
     */
    private int oldPosition = 0;


    @Override
    protected int getLayoutView() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);

        // Binding must come before any use of the annotated fields, because they are null until
        // then.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(CollectFraList.newInstance(i));
        }
        vpContent.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        tbCommon.setViewPager(vpContent, titles);
        tbCommon.setOnTabSelectListener(this);
        tvCommonViewTitle.setText("收藏");
        llCommonTitleRight.setVisibility(View.VISIBLE);
        tvCommonRightText.setText("管理");
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_right_text, R.id.ll_common_title_right, R.id.iv_clear_search_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.iv_clear_search_content:
                break;

            case R.id.ll_common_title_right:
                break;
            case R.id.tv_common_right_text:
                // Flips the mode on each tap of the right-hand text.
                if (isManage) {
                    isManage = false;
                } else {
                    isManage = true;
                }
                // Only the currently shown page is switched; the other page keeps its own state.
                changeManage(isManage, vpContent.getCurrentItem());
                break;
        }
    }

    private void changeManage(boolean manage, int position) {
        if (manage) {
            tvCommonRightText.setText("完成");
            ((CollectFraList) fragments.get(position)).onMange();
        } else {
            tvCommonRightText.setText("管理");
            ((CollectFraList) fragments.get(position)).onComplete();
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Ends management mode on the page being left, not the new one. For example, while
        // managing tab 0, tapping tab 1 calls onComplete on page 0, restores "管理" and sets
        // oldPosition to 1.
        isManage = false;
        changeManage(false, oldPosition);
        oldPosition = position;
    }

    @Override
    public void onTabReselect(int position) {

    }
    /**
     * A second, empty handler for the clear icon; the binder calls it right after
     * onViewClicked(View) on each click.
     */
    @OnClick(R.id.iv_clear_search_content)
    public void onViewClicked() {
    }
}
