/*
 * Screen that shows NotifyFragment pages in a pager, one per title, linked to a sliding tab strip
 * once the views are bound. Each page is created with its tab's index, so tab 0 and tab 1 load
 * different message types.
 */
package com.tl.ggb.activity;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.fragment.NotifyFragment;
import com.tl.ggb.ui.widget.CustomViewPager;

import java.util.ArrayList;

/**
 * desc： 消息通知. Tab 0 lists order (trade) messages, tab 1 system notices; the index is the type
 * NotifyFragment loads.
 */
public class NotifyActivity extends BaseActivity {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tb_common)
    SlidingTabLayout tbCommon;
    @BindView(R.id.vp_content)
    CustomViewPager vpContent;

    /**
     * The length of this array sets the page count, so adding a title adds a NotifyFragment with
     * the next index.
     */
    private String[] titles = new String[]{"交易消息", "系统通知"};

    @Override
    protected int getLayoutView() {
        return R.layout.activity_notify;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        tvCommonViewTitle.setText("消息通知");
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // The loop index is the only argument a page receives, which ties each fragment's
            // content to its tab position.
            fragments.add(NotifyFragment.newInstance(i));
        }
        vpContent.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // The strip is linked only after the pager has its adapter, and it pairs titles with pages
        // by position.
        tbCommon.setViewPager(vpContent, titles);
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        finish();
    }
}
