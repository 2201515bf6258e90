/*
 * Hosts a merchant area whose two-item bottom menu switches between an order fragment and a
 * business-center fragment through startFragment. onCreate reads the shopId and jumpIndex extras,
 * then initView builds the menu items from parallel Constants arrays. It also creates both
 * fragments in the fragments list, the order fragment at index 0 and the center fragment at index
 * 1. oldPosition tracks the highlighted item and is shared by initView and onItemClick to flip
 * selection flags. Between onCreate and onDestroy the activity listens on EventBus and shows a
 * menu tip when a new-order event arrives.
 */
package com.tl.ggb.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.tl.ggb.R;
import com.tl.ggb.base.QmBaseActivity;
import com.tl.ggb.entity.EventMessage.refreshOrder;
import com.tl.ggb.entity.localEntity.MenusEntity;
import com.tl.ggb.ui.adapter.MainMenusAdapter;
import com.tl.ggb.ui.fragment.TOBusOrderFragment;
import com.tl.ggb.ui.fragment.ToBusinessCenterFragment;
import com.tl.ggb.utils.constants.Constants;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Without a jumpIndex the screen opens on ToBusinessCenterFragment as the default first fragment,
 * which is why initView highlights menu item 1.
 */
@DefaultFirstFragment(ToBusinessCenterFragment.class)
public class ToBusinessActivity extends QmBaseActivity implements BaseQuickAdapter.OnItemClickListener{


    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.rv_main_bottom_menus)
    RecyclerView rvMainBottomMenus;
    @BindView(R.id.view_offset_helper)
    View viewOffsetHelper;
    private MainMenusAdapter menusAdapter;
    /**
     * Index of the highlighted menu item. It starts at 1 to match the default center fragment and
     * becomes 0 when jumpIndex opens the order tab.
     */
    private int oldPosition = 1;
    /**
     * Index 0 holds the order fragment and index 1 the center fragment; onItemClick depends on
     * this order.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private String mShopId;
    /**
     * -1 means no jump was requested. Any other value is passed to the order fragment and makes
     * that fragment the first page shown.
     */
    private int jumpIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_business);
        ButterKnife.bind(this);

        // Registered here and matched by the unregister in onDestroy, so refreshOrder events reach
        // this activity only while it exists.
        EventBus.getDefault().register(this);

        mShopId = getIntent().getStringExtra("shopId");
        jumpIndex = getIntent().getIntExtra("jumpIndex", -1);
        initView();
    }

    private void initView() {
        ArrayList<MenusEntity> menusAdapterData = new ArrayList<>();
        // The two image arrays are read with the same index as the name array, so each must be at
        // least as long, or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < Constants.ToBusinessMenusName.length; i++) {
            MenusEntity menusEntity = new MenusEntity();
            if (i == 0) {
                menusEntity.setSelet(true);
            }
            menusEntity.setMenusName(Constants.ToBusinessMenusName[i]);
            menusEntity.setMenusSelecter(Constants.ToBusinessSelImg[i]);
            menusEntity.setMenusUnSelecter(Constants.ToBusinessNormalImg[i]);
            menusAdapterData.add(menusEntity);
        }


        rvMainBottomMenus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        menusAdapter = new MainMenusAdapter(menusAdapterData);
        rvMainBottomMenus.setAdapter(menusAdapter);
        menusAdapter.setOnItemClickListener(this);

        // Moves the highlight from item 0, set in the loop, to item 1 so the menu agrees with the
        // default center fragment. This assumes the menu has at least two items.
        menusAdapter.getData().get(0).setSelet(false);
        menusAdapter.getData().get(1).setSelet(true);
        menusAdapter.notifyDataSetChanged();

        // For example, jumpIndex 2 builds the order fragment with 2, re-highlights item 0, sets
        // oldPosition to 0 and starts the order fragment on top of the default one.
        if (jumpIndex != -1) {
            fragments.add(TOBusOrderFragment.newInstance(mShopId, jumpIndex));
            fragments.add(ToBusinessCenterFragment.newInstance(mShopId));
            menusAdapter.getData().get(0).setSelet(true);
            menusAdapter.getData().get(1).setSelet(false);
            menusAdapter.notifyDataSetChanged();
            oldPosition = 0;
            startFragment((QMUIFragment) fragments.get(0));
        } else {
            fragments.add(TOBusOrderFragment.newInstance(mShopId, -1));
            fragments.add(ToBusinessCenterFragment.newInstance(mShopId));
        }

    }

    /**
     * 收到商户新订单事件时显示底部菜单提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(refreshOrder order) {
        String stringorder = stringDisposeUtil.NullDispose(order.getOrder());
        // The null check covers an event delivered before initView has created the adapter.
        // NullDispose is applied before the comparison.
        if ("商户新订单".equals(stringorder) && menusAdapter != null) {
            menusAdapter.updataVisible(true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No switching happens without a shopId, because both fragments were built from it.
        if (position == oldPosition || mShopId == null) {
            return;//点击的item就是当前页面
        }
        // Any position other than 1 is treated as the order tab. Opening that tab also hides the
        // new-order tip that onEvent shows.
        if (position == 1) {
            startFragment((QMUIFragment) fragments.get(1));
        } else {
            startFragment((QMUIFragment) fragments.get(0));
            if (menusAdapter != null) {
                menusAdapter.updataVisible(false);
            }
        }
        //选中与未选中状态
        MenusEntity newEntity = (MenusEntity) adapter.getData().get(position);
        MenusEntity oldEntity = (MenusEntity) adapter.getData().get(oldPosition);
        // The flags are swapped before oldPosition is updated, and notifyDataSetChanged then
        // redraws the whole menu.
        newEntity.setSelet(true);
        oldEntity.setSelet(false);
        oldPosition = position;
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_back_ggb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back_ggb://返回客户端
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected int getContextViewId() {
        // Tells the QMUI base activity which container startFragment places fragments into.
        return R.id.fragment_content;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the destroyed activity no longer receives
        // refreshOrder events.
        EventBus.getDefault().unregister(this);
    }
}
