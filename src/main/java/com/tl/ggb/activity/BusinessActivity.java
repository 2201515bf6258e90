/*
 * Shows a merchant's profile. initView injects a presenter, binds it and asks it to load the store
 * given by the intent's uuid. The presenter answers through loadStoreSuccess, which fills the text
 * views, stores the coordinates and name, loads the logo and lists the store's images. The stored
 * coordinates and name later feed the map screen, the phone text feeds the dialer, and tapping an
 * image opens it in BigImageActivity.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.StoreEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.BusinessAcPre;
import com.tl.ggb.temp.view.BusinessAcView;
import com.tl.ggb.ui.adapter.BusinessDetailsAdapter;

public class BusinessActivity extends BaseActivity implements BusinessAcView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_phone)
    TextView tvStorePhone;
    @BindView(R.id.tv_store_linkman)
    TextView tvStoreLinkman;
    @BindView(R.id.tv_store_addr)
    TextView tvStoreAddr;
    @BindView(R.id.tv_store_detatils_addr)
    TextView tvStoreDetatilsAddr;
    @BindView(R.id.tv_store_descr)
    TextView tvStoreDescr;
    @BindView(R.id.rv_store_details)
    RecyclerView rvStoreDetails;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_look_addr)
    LinearLayout llLookAddr;
    /**
     * Has no initializer here; initView injects it before calling it.
     */
    @BindPresenter
    BusinessAcPre businessAcPre;
    /**
     * Store coordinates. Both stay 0 until loadStoreSuccess runs, so pressing the map button
     * earlier passes the point 0,0.
     */
    private double lat;
    private double lng;
    /**
     * Static, so the last loaded store name is shared by every instance of this activity.
     */
    public static String storeName;


    @Override
    protected void initView() {
        ButterKnife.bind(this);

        String uuid = getIntent().getStringExtra("uuid");
        // Injection must come before the presenter calls below, which would otherwise use an unset
        // field.
        InjectUtils.inject(this);
        businessAcPre.onBind(this);
        businessAcPre.loadStore(uuid);
        tvCommonViewTitle.setText("商户简介");
    }

    @OnClick({R.id.iv_common_back, R.id.ll_call, R.id.ll_look_addr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.ll_call:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Dials whatever the phone text currently shows. ACTION_DIAL opens the dialer with
                // the number filled in but does not place the call.
                Uri data = Uri.parse("tel:" + tvStorePhone.getText().toString());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.ll_look_addr:
                intent = new Intent(this, MapActivity.class);
                // The coordinates go as a single LatLonPoint extra, and the store name goes as the
                // target label.
                intent.putExtra("lat", new LatLonPoint(lat, lng));
                intent.putExtra("targetName", storeName);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void loadStoreSuccess(StoreEntity storeEntity) {
        tvStoreAddr.setText(storeEntity.getBody().getArea());
        tvStoreDetatilsAddr.setText(storeEntity.getBody().getAddr());
        tvStoreLinkman.setText(storeEntity.getBody().getContact());
        tvStoreName.setText(storeEntity.getBody().getName());
        tvStorePhone.setText(storeEntity.getBody().getPhone());
        tvStoreDescr.setText(storeEntity.getBody().getBusinessScope());
        lat = storeEntity.getBody().getLat();
        lng = storeEntity.getBody().getLng();
        storeName = storeEntity.getBody().getName();

        Glide.with(this).load(storeEntity.getBody().getPhoto())
                .into(ivStoreIcon);

        rvStoreDetails.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is created on each successful load, with this activity as its item click
        // listener.
        BusinessDetailsAdapter adapter = new BusinessDetailsAdapter(storeEntity.getBody().getImgs());
        adapter.setOnItemClickListener(this);
        rvStoreDetails.setAdapter(adapter);
    }


    @Override
    public void loadStoreFail(String msg) {
        // 加载失败 可以选择是否展示
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_business;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, BigImageActivity.class);
        // The adapter's data are the store's Img entries, so the clicked item is cast back to get
        // its URL. BigImageActivity reads it from the imageUrl extra and shows it as a single
        // page.
        StoreEntity.BodyBean.Img bean = (StoreEntity.BodyBean.Img) adapter.getData().get(position);
        intent.putExtra("imageUrl", bean.getImg());
        startActivity(intent);
    }
}
