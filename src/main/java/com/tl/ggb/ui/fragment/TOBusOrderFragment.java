/*
 * Merchant order screen that pages through four order lists, each filtered by a status code.
 * onCreate reads the shop id and a starting tab from the arguments. initView builds one child list
 * per tab, wires the sliding tab strip to the pager, and moves to the starting tab. It then asks
 * the server for per-status counts, which become tab badges. Switching tabs refreshes the newly
 * shown list. A main-thread EventBus string message re-requests the counts.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.TOBusOrdStatusNumEntity;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.widget.CustomViewPager;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * to商家订单
 */

public class TOBusOrderFragment extends QMBaseFragment implements OnTabSelectListener {

    /**
     * Bound by the view binder in initView. These fields are null until then and after unbind.
     */
    @BindView(R.id.tab_main_bottom_menus)
    SlidingTabLayout tbCommon;
    @BindView(R.id.ll_tab_common)
    LinearLayout llTabCommon;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.vp_content)
    CustomViewPager vpContent;
    Unbinder unbinder;


    /**
     * Order counts from the last successful count request. They start at 0, and showNum reads them
     * to decide which badges to show.
     */
    private int disting;
    private int newX;
    private int refund;


    /**
     * titles and statusIndex are parallel arrays. Tab i shows titles[i] and lists orders with
     * status statusIndex[i], so tab 2 uses status 6.
     */
    private String[] titles = {"新订单", "配送中", "已完成", "退款"};
    private int[] statusIndex = {1, 3, 6, 9};

    ArrayList<Fragment> fragments = new ArrayList<>();
    //当前选中的tabPosition
    private int oldPosition = 0;

    public static final String SHOPID = "shopId";
    private String strShopId;


    /**
     * -1 means no starting tab. Any other value is applied in initView after the pager is built.
     */
    private int jumpIndex = -1;

    /**
     * Both values go into the arguments Bundle, which onCreate reads back. Always create the
     * fragment through this method so that both keys are present.
     */
    public static TOBusOrderFragment newInstance(String shopId, int jumpIndex) {
        TOBusOrderFragment fragment = new TOBusOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SHOPID, shopId);
        bundle.putInt("jumpIndex", jumpIndex);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, strShopId stays null and jumpIndex stays -1. Child lists and the
        // count request then receive a null shop id.
        if (null != getArguments()) {
            strShopId = getArguments().getString(SHOPID);
            jumpIndex = getArguments().getInt("jumpIndex");
        }
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);

        // Registered here (initView runs once per instance) and unregistered in onDestroy, so the
        // fragment registers exactly once.
        EventBus.getDefault().register(this);
        ArrayList<String> list = new ArrayList<>();
        // The loop runs over titles.length, so statusIndex must have at least as many entries. The
        // list of child fragments and the list of titles end up the same length for the adapter.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(TOBusOrderListFragment.newInstance(statusIndex[i], strShopId));
            list.add(titles[i]);
        }
        vpContent.setAdapter(new MainPagerAdapter(getChildFragmentManager(), fragments, list));
        tbCommon.setViewPager(vpContent);
        tbCommon.setOnTabSelectListener(this);

        // The pager first goes to tab 0. If a jump was requested, the strip then moves to
        // jumpIndex. oldPosition is updated so onTabSelect treats that tab as already current and
        // does not refresh it again.
        changeSelTab(0);
        if (jumpIndex != -1) {
            tbCommon.setCurrentTab(jumpIndex);
            oldPosition = jumpIndex;
        }
        getOrdStatusNum();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if ("刷新订单中心".equals(stringDisposeUtil.NullDispose(message))) {
            getOrdStatusNum();
        }
    }

    private void changeSelTab(int position) {
        vpContent.setCurrentItem(position);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_bus_order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTabSelect(int position) {

        // The list refreshes only when the tab actually changes. Reselecting the same tab falls
        // through to the empty onTabReselect. The cast holds because initView fills fragments only
        // with TOBusOrderListFragment instances.
        if (oldPosition != position) {
            oldPosition = position;
            TOBusOrderListFragment fragment = (TOBusOrderListFragment) fragments.get(oldPosition);
            fragment.onRefresh();

        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Badges go on tabs 0, 1 and 3, matching titles 新订单, 配送中 and 退款; tab 2 never gets one. Zero or
     * negative counts hide the badge.
     */
    private void showNum() {

        // Tab 2 never gets a badge.
        if (newX > 0) {
            tbCommon.showMsg(0, newX);
        } else {
            tbCommon.hideMsg(0);
        }

        if (disting > 0) {
            tbCommon.showMsg(1, disting);
        } else {
            tbCommon.hideMsg(1);
        }

        if (refund > 0) {
            tbCommon.showMsg(3, refund);
        } else {
            tbCommon.hideMsg(3);
        }

    }


    /**
     * 获取订单状态数量
     */
    private void getOrdStatusNum() {
        // Sends the user token and shop id as a POST. On success it stores the three counts and
        // redraws the badges. A null result or body, or an error, leaves the previous counts and
        // badges unchanged.
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("token", UserData.getInstance().getUserKey());
        mMap.put("shop_id_param", strShopId);
        ReqUtils.getInstance().sendReq(mMap, "https://prod.shop-api.example/app/shop/tk/orders/count", HttpMethod.POST, 0, TOBusOrdStatusNumEntity.class,
                new ReqUtils.RequestCallBack<TOBusOrdStatusNumEntity>() {
                    @Override
                    public void onSuccess(TOBusOrdStatusNumEntity result, int id) {

                        if (null == result || null == result.getBody()) {
                            return;
                        }
                        disting = result.getBody().getDisting();
                        newX = result.getBody().getNewX();
                        refund = result.getBody().getRefund();
                        showNum();

                    }

                    @Override
                    public void onError(String result, int id) {

                    }
                });
    }
}
