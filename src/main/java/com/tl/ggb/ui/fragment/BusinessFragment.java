/*
 * Shows a paged list of nearby businesses, fetched by longitude, latitude and an optional search
 * text through a presenter that calls back into loadBusinessList or loadBusinessListFail. On
 * resume, if the location permissions are held and no fix exists, it starts a single high-accuracy
 * location request. The result stores the static coordinates, shows the district and loads the
 * first page. Search keys, search icons, pull-to-refresh and an event-bus search message each
 * reset the list through refresh. The adapter's load-more callback fetches further pages only
 * while the last response reported another page. initView must run first, because it binds views,
 * registers with the bus, binds the presenter and creates the adapter.
 */
package com.tl.ggb.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.activity.BusinessActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.EventMessage.SearchShopMsg;
import com.tl.ggb.entity.remoteEntity.BusinessEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.BusinessPre;
import com.tl.ggb.temp.view.BusinessView;
import com.tl.ggb.ui.adapter.BusinessAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class BusinessFragment extends BaseFragment implements BusinessView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Static, so the last fix outlives this fragment instance. A value of 0 means no fix yet:
     * onResume checks latitude against 0, and 0 is still sent as a coordinate when no fix was
     * obtained.
     */
    public static double latitude;
    public static double longitude;
    @BindView(R.id.iv_business_title_location)
    ImageView ivBusinessTitleLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.iv1_search)
    ImageView iv1Search;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear_search_content)
    ImageView ivClearSearchContent;
    @BindView(R.id.rl_search_layout)
    RelativeLayout rlSearchLayout;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.rv_business_list)
    RecyclerView rvBusinessList;
    @BindView(R.id.tv_location_city)
    TextView tvLocationCity;
    @BindView(R.id.qm_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    /**
     * All four permissions are checked together, and hasPermissions is true only when every one is
     * granted.
     */
    String[] manifest = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    @BindPresenter
    BusinessPre businessPre;
    private BusinessAdapter businessAdapter;
    /**
     * The list from the last reload. Load-more appends only when this is non-null.
     */
    private List<BusinessEntity.BodyBean.ListBean> data;
    /**
     * Copied from the last response and false when its body is empty, which makes
     * onLoadMoreRequested end paging.
     */
    private boolean mHasNextPage;
    /**
     * The current search text, with null meaning no filter. Refresh, load-more and the location
     * callback all reuse it, so paging keeps the same query.
     */
    private String qParam = null;
    /**
     * The list from the most recent response, or null when the body was empty. A null or empty
     * value is read as "nothing shown yet" in onResume and on location failure.
     */
    private List<BusinessEntity.BodyBean.ListBean> mNewDatas;
    public AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption;

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_business;
    }

    @Override
    public void loadBusinessListFail(String mesage) {
        // Stops the pull spinner and marks the load-more footer as failed, which lets the adapter
        // offer a retry.
        swipeRefreshLayout.setRefreshing(false);
        businessAdapter.loadMoreFail();
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        // Registered here and unregistered in onDestroyView, so searchShop receives messages only
        // while the view exists.
        EventBus.getDefault().register(this);
        rvBusinessList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvBusinessList.setHasFixedSize(true);
        businessPre.onBind(this);
        // The adapter starts with no items; the first reload fills it.
        businessAdapter = new BusinessAdapter(null);
        businessAdapter.setOnItemClickListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        businessAdapter.setOnLoadMoreListener(this, rvBusinessList);
        rvBusinessList.setAdapter(businessAdapter);
        // Pause image loading while the list is scrolling
        rvBusinessList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Scroll callbacks can still arrive when the fragment has no activity, and
                    // Glide.with needs one.
                    if (getActivity() != null) {
                        Glide.with(getActivity()).resumeRequests();
                    }
                } else {
                    if (getActivity() != null) {
                        Glide.with(getActivity()).pauseRequests();
                    }
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @OnEditorAction(R.id.et_search)
    public boolean onSerachClicked(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Search, next, done and go are treated alike, since different keyboards report different
        // actions for the enter key.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            String s = etSearch.getText().toString();
            // Empty text clears the filter, so the refresh returns the unfiltered list.
            if (TextUtils.isEmpty(s)) {
                qParam = null;
                businessPre.refresh("" + longitude, "" + latitude, qParam);
            } else {
                etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
                qParam = s;
                businessPre.refresh("" + longitude, "" + latitude, qParam);
            }
            // Returning true consumes the action; any other action id returns false and is left to
            // the system.
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onBackPress() {
        return false;
    }


    @Override
    public void initDataLoad() {

    }

    private void initLocation() {
        // Stops and releases any earlier client, so a repeated call does not leave one running.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for one latest fix rather than continuous updates, so the listener runs roughly
        // once per initLocation.
        mLocationOption.setOnceLocationLatest(true);
        // Address data is needed because the listener shows getDistrict.
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (EasyPermissions.hasPermissions(getActivity(), manifest)) {
            // Locates only while no fix has been stored. Returning to the fragment after a fix
            // keeps the existing list without relocating.
            if (latitude == 0) {
                initLocation();
            }
        } else {
            // Without permission, it asks again and loads with the stored coordinates, but only
            // when nothing is shown yet.
            if (mNewDatas == null || mNewDatas.size() == 0) {
                ActivityCompat.requestPermissions(getActivity(), manifest, 100);
                ToastUtils.showLong("请前往设置界面开启定位权限,然后重新进入");
                businessPre.refresh("" + longitude, "" + latitude, qParam);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the client before the view goes away, so a late fix cannot write to
        // tvLocationCity after its view is gone.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnClick({R.id.iv1_search, R.id.iv_common_right_icon, R.id.et_search})
    public void onViewClicked(View view) {
        // The search field's own id matches no case, so tapping the field does nothing here; only
        // the two icons run a search.
        switch (view.getId()) {
            case R.id.iv1_search:
            case R.id.iv_common_right_icon:
                String s = etSearch.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    qParam = null;
                    businessPre.refresh("" + longitude, "" + latitude, qParam);
                } else {
                    etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    qParam = s;
                    businessPre.refresh("" + longitude, "" + latitude, qParam);
                }
                break;
        }
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // AMap reports success with error code 0. Success loads through loadBusinessList
            // instead of refresh.
            if (aMapLocation.getErrorCode() == 0) {
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
                businessPre.loadBusinessList(longitude + "", latitude + "", qParam);
                tvLocationCity.setText(aMapLocation.getDistrict());
            } else {
                // On failure, it loads with the stored coordinates (0 and 0 if never located) only
                // when the list is empty, so an existing list is kept.
                if (mNewDatas == null || mNewDatas.size() == 0) {
                    ToastUtils.showLong("定位失败，请检查手机定位系统是否正常");
                    businessPre.refresh(longitude + "", latitude + "", qParam);
                }
            }
        }
    };

    @Override
    public void loadBusinessList(BusinessEntity businessList, boolean isReLoad) {
        // Stops the pull spinner for both reloads and load-more results.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (ObjectUtils.isEmpty(businessList.getBody())) {
            mHasNextPage = false;
        } else {
            mHasNextPage = businessList.getBody().isHasNextPage();
        }
        // For example, a body with hasNextPage true and 10 items gives mHasNextPage true and a
        // 10-item mNewDatas. An empty body gives false and null.
        mNewDatas = ObjectUtils.isEmpty(businessList.getBody()) ? null : businessList.getBody().getList();

        // A reload replaces the adapter content, so a null list leaves it empty and the empty view
        // shows.
        if (isReLoad) {
            data = mNewDatas;
            businessAdapter.setNewData(mNewDatas);
        } else {
            // During load-more, a missing page or a missing earlier reload just closes the footer,
            // without adding items or setting the empty view.
            if (mNewDatas == null || data == null) {
                businessAdapter.loadMoreComplete();
                return;
            } else {
                businessAdapter.addData(mNewDatas);
            }
        }
        // The empty view is attached to the RecyclerView's parent, and the adapter shows it
        // whenever it has no items.
        businessAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvBusinessList.getParent());
        businessAdapter.loadMoreComplete();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, so every item is expected to be a ListBean.
        BusinessEntity.BodyBean.ListBean listBean = (BusinessEntity.BodyBean.ListBean) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), BusinessActivity.class);
        intent.putExtra("uuid", listBean.getUuid());
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // If the last response said there were no more pages, loadMoreEnd shows the end footer and
        // stops further requests.
        if (mHasNextPage) {
            businessPre.loadMore(longitude + "", latitude + "", qParam);
        } else {
            businessAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        businessPre.refresh(longitude + "", latitude + "", qParam);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchShop(SearchShopMsg searchShopMsg) {
        // Clears the typed text so the box does not contradict the shop-name query; that query
        // replaces any earlier filter.
        etSearch.setText("");
        qParam = searchShopMsg.getShopName();
        businessPre.refresh(longitude + "", latitude + "", qParam);
    }

}
