/*
 * Red-packet screen: a two-tab pager of RedBagFraList pages with a balance line above it. initView
 * builds one page per title, with indexes 0 and 1, and links the tab strip to the pager. Two
 * balances are pushed in through setRegRedbag and setRedbag. loadHbTotal shows a balance, and
 * onTabSelect calls it with the value matching the newly selected tab.
 */
package com.tl.ggb.activity;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.fragment.RedBagFraList;
import com.tl.ggb.ui.widget.CustomViewPager;

import java.util.ArrayList;

/**
 * 红包明细
 */
public class HBRecordActivity extends BaseActivity implements OnTabSelectListener {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.tb_common)
    SlidingTabLayout tbCommon;
    @BindView(R.id.vp_content)
    CustomViewPager vpContent;
    @BindView(R.id.tv_credits_or_money)
    TextView tvCreditsOrMoney;
    @BindView(R.id.tv_credits_desc)
    TextView tvCreditsDesc;

    /**
     * Tab titles. Their order fixes the page index given to RedBagFraList and which balance
     * onTabSelect shows.
     */
    private String[] titles = {"消费红包","我的红包"};
    private ArrayList<Fragment> fragments;

    /**
     * Starts at 0 to match the pager's first page, so selecting tab 0 first does nothing.
     */
    private int oldPosition = 0;
    /**
     * Balances for tab 0 and tab 1 respectively; null until their setters are called.
     */
    private String regRedbag;
    private String redbag;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_hb;
    }


    @Override
    protected void initView() {
        // The third argument of setColor is the status bar alpha, here 0.
        StatusBarUtil.setColor(this,ContextCompat.getColor(this,R.color.app_theme_color),0);
        ButterKnife.bind(this);
        tvCommonViewTitle.setText("红包");
        fragments = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            fragments.add(RedBagFraList.newInstance(i));
        }

        // This adapter gets no titles; the tab strip takes them from the array passed to
        // setViewPager instead.
        vpContent.setAdapter(new MainPagerAdapter(getSupportFragmentManager(),fragments));
        tbCommon.setViewPager(vpContent,titles);
        tbCommon.setOnTabSelectListener(this);
    }

    @OnClick({R.id.ll_common_title_right, R.id.iv_common_back})
    public void onViewClicked(View view) {
        // Only the back icon has a case, so taps on the title's right area reach this method and
        // do nothing.
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }

    public void setRegRedbag(String aa){
        regRedbag = aa;
    }
    public void setRedbag(String aa){
        redbag = aa;
    }

    public void loadHbTotal(String num){
        // Builds one spannable line: "余额" at 15dp, the amount padded with spaces at 23dp, then "元"
        // at 15dp. For example, num "8.5" reads 余额 8.5 元, and a null num appears as "null".
        SpanUtils.with(tvCreditsOrMoney)
                .append("余额")
                .setFontSize(ConvertUtils.dp2px(15))
                .append( " "+num+" ").setFontSize(ConvertUtils.dp2px(23))
                .append("元")
                .setFontSize(ConvertUtils.dp2px(15))
                .create();
    }

    @Override
    public void onTabSelect(int position) {
        // Only a change of tab updates the text: tab 0 shows regRedbag and any other tab shows
        // redbag.
        if(oldPosition != position){
            oldPosition = position ;
            if(oldPosition == 0){
                loadHbTotal(regRedbag);
            }else{
                loadHbTotal(redbag);
            }
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
