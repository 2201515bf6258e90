/*
 * Hosts the rider's five task tabs in a view pager under a sliding tab strip. Index 0 is a
 * RiderOrderListFragment of type 0, indexes 1 and 2 are RiderTaskSendFragment instances, and
 * indexes 3 and 4 are RiderOrderListFragment instances of types 3 and 4. An optional jumpIndex
 * argument selects the starting tab. Switching to a different tab calls that child's onRefresh,
 * and RiderOrdNumMsg events the children post on EventBus set or clear the count badges on the
 * tabs.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.RiderOrdNumMsg;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.widget.CustomViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RiderTaskFragment extends QMBaseFragment implements OnTabSelectListener {
    @BindView(R.id.ct_tab)
    SlidingTabLayout ctTab;
    @BindView(R.id.vp_goods_classify_content)
    CustomViewPager vpGoodsClassifyContent;
    @BindView(R.id.ll_vp_content)
    LinearLayout llVpContent;
    Unbinder unbinder;
    /**
     * The order here must match titles and the casts in onTabSelect, which look up children by
     * index.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<String>() {{
        add("新任务");
        add("待取货");
        add("配送中");
        add("已完成");
        add("已退款");
    }};
    private int newOrd;
    private int waitting;
    private int disting;
    private int refund;
    /**
     * Last selected tab; onTabSelect refreshes a child only when the new position differs from
     * this value.
     */
    private int oldPosition=0;
    /**
     * -1 means no starting tab was requested.
     */
    private int jumpIndex=-1;

    public static RiderTaskFragment newInstance(int jumpIndex) {
        RiderTaskFragment fragment = new RiderTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("jumpIndex", jumpIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            jumpIndex = getArguments().getInt("jumpIndex");
        }
        // Registered in onCreate and unregistered in onDestroy, so the children's count messages
        // reach onMessageEvent between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_rider_task;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        fragments.add(RiderOrderListFragment.newInstance(0));//新任务
        fragments.add(RiderTaskSendFragment.newInstance(1));//待取货
        fragments.add(RiderTaskSendFragment.newInstance(2));//配送中
        fragments.add(RiderOrderListFragment.newInstance(3));//已完成
        fragments.add(RiderOrderListFragment.newInstance(4));//已退款
        vpGoodsClassifyContent.setAdapter(new MainPagerAdapter(getChildFragmentManager(), fragments, titles));
        // With five pages, a limit of 4 keeps every page's fragment retained at once, so the casts
        // in onTabSelect reach children that are kept.
        vpGoodsClassifyContent.setOffscreenPageLimit(4);
        vpGoodsClassifyContent.setScanScroll(false);
        ctTab.setIndicatorColor(ContextCompat.getColor(getActivity(),R.color.app_orange));
        ctTab.setTextSelectColor(ContextCompat.getColor(getActivity(),R.color.app_orange));
        ctTab.setTextUnselectColor(ContextCompat.getColor(getActivity(),R.color.app_small_text_color));
        ctTab.setIndicatorWidthEqualTitle(true);
        ctTab.setViewPager(vpGoodsClassifyContent);
        ctTab.setOnTabSelectListener(this);
        // Recording the jump target as oldPosition means a later selection of that same tab does
        // not trigger another refresh.
        if (jumpIndex!=-1) {
            ctTab.setCurrentTab(jumpIndex);
            oldPosition=jumpIndex;
        }
    }

    /**
     * Each count follows one rule: a value above 0 is shown as the tab's badge, -1 leaves the
     * badge as it is, and any other value hides it. For example, newOrd=3 shows 3 on tab 0,
     * newOrd=0 hides that badge, and newOrd=-1 changes nothing. The handler runs on the main
     * thread because it touches the tab strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RiderOrdNumMsg msg) {
        if (msg != null) {
            if (msg.getNewOrd() > 0) {
                newOrd = msg.getNewOrd();
                ctTab.showMsg(0, newOrd);
            } else if (msg.getNewOrd() != -1) {
                ctTab.hideMsg(0);
            }
            if (msg.getWaitting() > 0) {
                waitting = msg.getWaitting();
                ctTab.showMsg(1, waitting);
            } else if (msg.getWaitting() != -1) {
                ctTab.hideMsg(1);
            }
            if (msg.getDisting() > 0) {
                disting = msg.getDisting();
                ctTab.showMsg(2, disting);
            } else if (msg.getDisting() != -1) {
                ctTab.hideMsg(2);
            }
            if (msg.getRefund() > 0) {
                refund = msg.getRefund();
                // Refund counts badge tab 4; tab 3 is given no badge in this method.
                ctTab.showMsg(4, refund);
            } else if (msg.getRefund() != -1) {
                ctTab.hideMsg(4);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Example: moving from tab 1 to tab 3 stores 3 and refreshes the type 3 list, while selecting
     * the tab already stored does nothing.
     */
    @Override
    public void onTabSelect(int position) {
        if (oldPosition!=position){
            oldPosition=position;
            if (oldPosition==0){
                ((RiderOrderListFragment)fragments.get(0)).onRefresh();
            }else if (oldPosition==1){
                ((RiderTaskSendFragment)fragments.get(1)).onRefresh();

            }else if (oldPosition==2){
                ((RiderTaskSendFragment)fragments.get(2)).onRefresh();

            }else if (oldPosition==3){
                ((RiderOrderListFragment)fragments.get(3)).onRefresh();

            }else if (oldPosition==4){
                ((RiderOrderListFragment)fragments.get(4)).onRefresh();

            }
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
