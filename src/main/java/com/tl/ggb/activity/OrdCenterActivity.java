/*
 * Order-center screen that builds one OrdListFragment for each entry in the status array and shows
 * them in a pager linked to the tab strip. It then selects the tab whose status equals the
 * order_status extra. The pager keeps every page alive, so switching tabs reuses the fragments
 * already loaded.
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
import com.tl.ggb.ui.fragment.OrdListFragment;
import com.tl.ggb.ui.widget.CustomViewPager;

import java.util.ArrayList;

/**
 * desc： 商城订单中心. One OrdListFragment per status; the optional int extra "order_status" (0 待付款,
 * 1 待发货, 2 待收货, 3 待评价) opens that tab, without it 全部 (status -1) is shown.
 */
public class OrdCenterActivity extends BaseActivity {

    public static final String ORDER_STATUS = "order_status";

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tb_common)
    SlidingTabLayout tbCommon;
    @BindView(R.id.vp_content)
    CustomViewPager vpContent;

    /**
     * Tabs and statuses pair by index; -1 asks for every status.
     */
    private String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "待评价"};
    private int[] status = new int[]{-1, 0, 1, 2, 3};

    @Override
    protected int getLayoutView() {
        return R.layout.activity_ord_center;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        tvCommonViewTitle.setText("订单中心");
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int s : status) {
            fragments.add(OrdListFragment.newInstance(s));
        }
        vpContent.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // 每页保留，切换时不重复加载
        vpContent.setOffscreenPageLimit(status.length);
        tbCommon.setViewPager(vpContent, titles);
        // A missing extra gives -1, which matches index 0 (全部). For example, 2 matches index 3 and
        // opens 待收货, while a value such as 7 matches nothing and leaves the first tab selected.
        int orderStatus = getIntent().getIntExtra(ORDER_STATUS, -1);
        for (int i = 0; i < status.length; i++) {
            if (status[i] == orderStatus) {
                // Selection happens after setViewPager, so the strip already knows its tabs.
                tbCommon.setCurrentTab(i);
                break;
            }
        }
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        finish();
    }
}
