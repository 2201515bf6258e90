/*
 * Shows the goods of one category in one of two ways: a single GoodsFragment in a frame, or, when
 * the category name is "更多", a tabbed pager whose tabs come from the presenter. onCreate binds
 * views, injects and binds the GoodsTabPre presenter, reads "classifyName" and "cid" from the
 * launching intent, and picks the mode. In tab mode the presenter later calls back loadTabSuccess
 * to build the pages. isSingleFragement records the mode, so the title bar's right icon knows
 * which fragment to ask to scroll.
 */
package com.tl.ggb.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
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
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.entity.remoteEntity.GoodsTabEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.GoodsTabPre;
import com.tl.ggb.temp.view.GoodsTabView;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.fragment.GoodsFragment;

import java.util.ArrayList;

public class GoodsListActivity extends QmBaseActivity implements GoodsTabView {
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.dynamic_title)
    LinearLayout dynamicTitle;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.ct_tab)
    SlidingTabLayout ctTab;
    @BindView(R.id.ll_vp_content)
    LinearLayout llVpContentLayout;
    @BindView(R.id.vp_goods_classify_content)
    ViewPager vpGoodsClassifyContent;

    /**
     * Category name and id from the intent; in single mode both are passed to GoodsFragment.
     */
    private String classifyName;
    private String cId;

    // 分类标签
    private ArrayList<Fragment> fragments;

    @BindPresenter
    GoodsTabPre goodsTabPre;
    /**
     * Stays true unless onCreate picks tab mode. In tab mode fragments remains null until
     * loadTabSuccess runs.
     */
    private boolean isSingleFragement = true;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.view_dynamic_add_fragment);
        ButterKnife.bind(this);
        // inject runs before goodsTabPre.onBind on the next line, which dereferences the field.
        InjectUtils.inject(this);

        goodsTabPre.onBind(this);

        classifyName = getIntent().getStringExtra("classifyName");
        cId = getIntent().getStringExtra("cid");
        tvCommonViewTitle.setText(classifyName);

        // The title falls back by id only when no name was passed: cid "1" gives "热门", "2" gives
        // "新品", and any other id keeps the text set from the name.
        if (StringUtils.isEmpty(classifyName)) {
            if (cId.equals("1")) {
                tvCommonViewTitle.setText("热门");
            } else if(cId.equals("2")){
                tvCommonViewTitle.setText("新品");
            }
        }


        //如果是更多则跳到带有tab的fragement
        if (!StringUtils.isEmpty(classifyName) && classifyName.equals("更多")) {
            // In tab mode only the pager container is shown and the tab list is requested. The
            // pages themselves are added when loadTabSuccess arrives.
            isSingleFragement = false;
            goodsTabPre.loadGoodsTab();
            llVpContentLayout.setVisibility(View.VISIBLE);
        } else {
            fragmentContent.setVisibility(View.VISIBLE);
            llVpContentLayout.setVisibility(View.GONE);
            // Single mode adds one GoodsFragment into fragment_content. The trailing flags are
            // FragmentUtils' isHide = false and isAddStack = true, so the fragment is shown and
            // placed on the back stack.
            FragmentUtils.add(getSupportFragmentManager(), GoodsFragment.newInstance(classifyName, cId), R.id.fragment_content, false, true);
        }

        // The right side shows the icon and hides the text; tapping the icon scrolls the current
        // list (see onViewClicked).
        rlTitleRoot.setVisibility(View.VISIBLE);
        llCommonTitleRight.setVisibility(View.VISIBLE);
        tvCommonRightText.setVisibility(View.GONE);
        ivCommonRightIcon.setVisibility(View.VISIBLE);
        ivCommonRightIcon.setImageResource(R.drawable.nav_icon2);
        llCommonTitleRight.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity and is reported as handled; other keys keep their normal
        // action. The same applies to onKeyUp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode,KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, so back closes the screen even though the single-mode fragment was
        // added to the back stack.
        finish();
    }

    @Override
    protected int getContextViewId() {
        // The container id given to the QmBaseActivity parent; it is the same frame the single
        // GoodsFragment goes into.
        return R.id.fragment_content;
    }

    @Override
    protected Class<? extends QMUIFragment> getFirstFragment() {
        // No default first fragment; content is added in onCreate instead.
        return null;
    }


    @OnClick({R.id.iv_common_back,
            R.id.iv_common_right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.iv_common_right_icon:
                // In tab mode the icon acts on the page currently selected in the pager. Before
                // the tabs load, fragments is null and the tap is ignored.
                if (!isSingleFragement) {
                    if (fragments == null) {
                        break;
                    }
                    // The pager position indexes fragments directly, because loadTabSuccess gives
                    // this same list to MainPagerAdapter.
                    GoodsFragment goodsFragment = (GoodsFragment) fragments.get(vpGoodsClassifyContent.getCurrentItem());
                    goodsFragment.toRrcylerPosition();
                } else {
                    // In single mode the top shown fragment is the GoodsFragment added in
                    // onCreate, so it is cast directly.
                    GoodsFragment goodsFragment = (GoodsFragment) FragmentUtils.getTopShow(getSupportFragmentManager());
                    goodsFragment.toRrcylerPosition();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadTabSuccess(GoodsTabEntity result) {
        // Each call replaces the list and the adapter. The first page is always "全部" with id "-1",
        // followed by one page per body entry in the order received. For example, entries A and B
        // give tabs 全部, A, B at positions 0, 1, 2.
        fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        fragments.add(GoodsFragment.newInstance("全部", "-1", false));
        titles.add("全部");

        for (GoodsTabEntity.BodyBean bodyBean : result.getBody()) {
            // Every tab page gets the three-argument newInstance with false; the single-mode page
            // uses the two-argument form.
            fragments.add(GoodsFragment.newInstance(bodyBean.getName(), bodyBean.getId() + "", false));
            titles.add(bodyBean.getName());
        }

        vpGoodsClassifyContent.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments, titles));
        ctTab.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
        ctTab.setTextSelectColor(ContextCompat.getColor(this, R.color.app_theme_color));
        ctTab.setTextUnselectColor(ContextCompat.getColor(this, R.color.app_small_text_color));
        // Called after setAdapter because SlidingTabLayout needs the pager's adapter already set
        // and reads the tab titles from it.
        ctTab.setViewPager(vpGoodsClassifyContent);

    }

    @Override
    public void loadTabFail(String message) {

    }
}
