/*
 * Hosts the takeout section with three pages (home, orders, personal) in a CustomViewPager and a
 * horizontal RecyclerView of bottom tabs. initView builds the tab models from three parallel
 * arrays, then creates the fragments in the same order, so tab index i drives page i. Tapping a
 * tab moves the selection flag from the old entry to the new one, refreshes the adapter and
 * switches the page; oldPos holds the selected index.
 */
package com.tl.ggb.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.localEntity.TakeOutMenus;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.adapter.TakeOutMenusAdapter;
import com.tl.ggb.ui.fragment.TOPersonFragment;
import com.tl.ggb.ui.fragment.TakeOutHomeFramgent;
import com.tl.ggb.ui.fragment.TakeOutOrderFragment;
import com.tl.ggb.ui.widget.CustomViewPager;

import java.util.ArrayList;

public class TakeOutActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.view_offset_helper)
    View viewOffsetHelper;
    @BindView(R.id.vp_main_content)
    CustomViewPager vpMainContent;
    @BindView(R.id.tab_main_bottom_menus)
    RecyclerView tabMainBottomMenus;

    ArrayList<Fragment> fragments=new ArrayList<>();
    /**
     * The icon and name arrays are indexed together in initTab and must keep the same length and
     * order as the fragments added in initView.
     */
    int[] normalImg={R.drawable.tab_icon_home_nor,R.drawable.tab_icon_order_nor,R.drawable.tab_icon_mine_nor};
    int[] selImg={R.drawable.tab_icon_home_sel,R.drawable.tab_icon_order_sel,R.drawable.tab_icon_mine_sel};
    String[] menusName={"首页","订单","我的"};
    ArrayList<TakeOutMenus> takeOutMenus= new ArrayList<>();
    @Override
    protected int getLayoutView() {
        return R.layout.activity_take_out_home;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initTab();
        fragments.add(new TakeOutHomeFramgent());
        fragments.add(new TakeOutOrderFragment());
        fragments.add(new TOPersonFragment());
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        vpMainContent.setAdapter(adapter);
    }
    private void initTab() {
        for (int i = 0; i <menusName.length ; i++) {
            TakeOutMenus menus=new TakeOutMenus();
            // Only entry 0 starts selected, matching oldPos's initial value of 0 and the pager's
            // first page.
            if(i==0){
                menus.setSelet(true);
            }
            menus.setMenusName(menusName[i]);
            menus.setMenusSelecter(selImg[i]);
            menus.setMenusUnSelecter(normalImg[i]);
            takeOutMenus.add(menus);
        }
        tabMainBottomMenus.setLayoutManager(new LinearLayoutManager(TakeOutActivity.this,LinearLayoutManager.HORIZONTAL,false));
        TakeOutMenusAdapter adapter=new TakeOutMenusAdapter(takeOutMenus);
        tabMainBottomMenus.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Index of the selected tab; starts at 0.
     */
    private int oldPos;
    @OnClick(R.id.ll_back_ggb)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back_ggb:
                finish();
                break;
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the already selected tab does nothing. Example: from oldPos 0, tapping 2 marks
        // entry 2 selected, clears entry 0, stores 2 and shows page 2.
        if(position!=oldPos){
            takeOutMenus.get(position).setSelet(true);
            takeOutMenus.get(oldPos).setSelet(false);
            oldPos=position;
            adapter.notifyDataSetChanged();
            vpMainContent.setCurrentItem(position);
        }
    }
}
