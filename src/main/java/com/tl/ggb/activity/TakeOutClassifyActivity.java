/*
 * Lists takeout stores by category in tabs. initView reads location and area extras, requests the
 * store categories and reads the starting tab index; onSuccess then builds one
 * TakeOutStoreListFragment per category behind a leading "全部" (all) tab, wires the
 * SlidingTabLayout to the pager and selects the requested tab. The lat, lng and areaId values are
 * passed unchanged to every list fragment.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.ToStoreClassifyEntity;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.fragment.TakeOutStoreListFragment;
import com.tl.ggb.utils.ScreenBarUtils;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.ArrayList;

public class TakeOutClassifyActivity extends BaseActivity implements ReqUtils.RequestCallBack<ToStoreClassifyEntity> {


    ArrayList<Fragment> fragments=new ArrayList<>();
    private String mLat;
    private String mLng;
    private String areaId;
    @BindView(R.id.ct_tab)
    SlidingTabLayout ctTab;
    @BindView(R.id.vp_goods_classify_content)
    ViewPager vpGoodsClassifyContent;
    @BindView(R.id.ll_vp_content)
    LinearLayout llVpContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_open_shop_car)
    ImageView ivOpenShopCar;
    @BindView(R.id.title)
    RelativeLayout title;
    /**
     * Requested category index, shifted by one in changeSelTab to skip the leading all tab; -1
     * selects that all tab.
     */
    private int intExtra=-1;
    @Override
    protected int getLayoutView() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");
        areaId = getIntent().getStringExtra("areaId");
        loadTab();
        tvCommonViewTitle.setText("全部美食");
        // onSuccess reads intExtra, so it must be set before the category response is delivered. A
        // missing extra gives 0, the first category; 9 is turned into -1, which selects the all
        // tab.
        intExtra = getIntent().getIntExtra("index", 0);
        if(intExtra==9){
            intExtra=-1;
        }


    }

    @OnClick({R.id.iv_back, R.id.iv_open_shop_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_open_shop_car:/*打开购物车*/
                Intent intent=new Intent(this,TakeOutShopCarActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 加载店铺分类
     *
     */
    private void loadTab() {
        // Uses tag 0 and ToStoreClassifyEntity as the response type, with this activity receiving
        // the result through its callbacks.
        ReqUtils.getInstance().sendReq(null, "http://api.takeout.example/foods/cate/list", HttpMethod.GET,0, ToStoreClassifyEntity.class, this);
    }


    @Override
    public void onError(String msg, int tag) {
    }

    @Override
    public void onSuccess(ToStoreClassifyEntity models, int tag) {
        // A fresh local list is built here, with the all tab first and then the categories in body
        // order. Example: a body with ids 3 and 5 yields fragments for category "", "3" and "5"
        // and titles 全部 plus their two names.
        ArrayList<Fragment> fragments=new ArrayList<>();
        ArrayList<String> mTitles=new ArrayList<>();
        mTitles.add("全部");
        fragments.add(TakeOutStoreListFragment.newInstance(mLat,mLng,"",areaId));
        // models and its body are read directly here, so this expects a non-null body.
        for (ToStoreClassifyEntity.BodyBean classify:models.getBody()) {
            fragments.add(TakeOutStoreListFragment.newInstance(mLat,mLng,""+classify.getId(),areaId));
            mTitles.add(classify.getName());
        }
        vpGoodsClassifyContent.setAdapter(new MainPagerAdapter(getSupportFragmentManager(),fragments, mTitles));
        ctTab.setIndicatorColor(ContextCompat.getColor(this, R.color.app_orange));
        ctTab.setTextSelectColor(ContextCompat.getColor(this, R.color.app_orange));
        ctTab.setTextUnselectColor(ContextCompat.getColor(this, R.color.app_small_text_color));
        ctTab.setIndicatorWidthEqualTitle(true);
        ctTab.setViewPager(vpGoodsClassifyContent);



        changeSelTab(intExtra);

    }
    private void changeSelTab(int position){

        // Example: position 0 shows page 1, the first category; position -1 shows page 0.
        vpGoodsClassifyContent.setCurrentItem(position+1);
    }
}
