/*
 * Builds a two-tab notification screen. Two NotifyFragment pages, created with index 0 and 1, go
 * into a pager whose tab titles come from a parallel list. initView sets the status bar colour,
 * binds the views and registers with EventBus. onDestroy unregisters, so these two calls must stay
 * paired. The back image closes the activity through onClick.
 */
package com.tl.ggb.activity;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.EventMessage.NotifyNumberMsg;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.fragment.NotifyFragment;
import com.tl.ggb.ui.widget.CustomViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TONotifyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tb_common)
    SlidingTabLayout tbCommon;
    @BindView(R.id.vp_content)
    CustomViewPager vpContent;

    private int orderSize = -1;
    private int sysSize = -1;

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> titleList = new ArrayList<>();

        // Index i is passed to the fragment and also picks the title, which keeps fragment i and
        // title i aligned.
        for (int i = 0; i < 2; i++) {
            fragmentList.add(NotifyFragment.newInstance(i));
            if (i == 0) {
                titleList.add("交易消息");
            } else {
                titleList.add("系统通知");
            }
        }

        // SlidingTabLayout.setViewPager takes the titles as an array, so the list is copied into
        // an array of the same length.
        String[] ltitleList = new String[titleList.size()];
        MainPagerAdapter pageAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        for (int i = 0; i < titleList.size(); i++) {
            ltitleList[i] = titleList.get(i);
        }

        tvCommonViewTitle.setText("消息通知");

        vpContent.setAdapter(pageAdapter);
        tbCommon.setViewPager(vpContent, ltitleList);
        //设置消息红点的偏移
        tbCommon.setMsgMargin(0, ConvertUtils.px2dp(ScreenUtils.getScreenWidth() / 4) - 25, 0);
        tbCommon.setMsgMargin(1, ConvertUtils.px2dp(ScreenUtils.getScreenWidth() / 8) + 20, 0);

        ivCommonBack.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMsgCount(NotifyNumberMsg msg) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_collect;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from being delivered to an activity
        // that is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
