/*
 * Takeout home screen: a swipe-refreshable store list whose header holds a banner carousel and a
 * five-column category grid, all filled by the bound presenter through the TakeOutHomeView
 * callbacks. The user's position comes from a single AMap location fix started in initView, or
 * from an address picked in SelectMapActivity that is reverse-geocoded to get its area code.
 * Either way, the presenter's saveLocation receives longitude, latitude and area code as strings.
 * initDataLoad and pull-to-refresh request the banner and categories, and pull-to-refresh also
 * calls the presenter's refresh. Store pages arrive in loadHomeStore and are extended on demand
 * while the last page reported a next page. The latitude and longitude fields feed the search
 * button and category clicks.
 */
package com.tl.ggb.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.stx.xhb.xbanner.XBanner;
import com.tl.ggb.R;
import com.tl.ggb.activity.SelectMapActivity;
import com.tl.ggb.activity.TOSearchActivity;
import com.tl.ggb.activity.TakeOutClassifyActivity;
import com.tl.ggb.activity.TakeOutStoreActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.ToBannerEntity;
import com.tl.ggb.entity.remoteEntity.ToClassifyEntity;
import com.tl.ggb.entity.remoteEntity.ToHomeStoreEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TakeOutHomePre;
import com.tl.ggb.temp.view.TakeOutHomeView;
import com.tl.ggb.ui.adapter.ToClassifyAdapter;
import com.tl.ggb.ui.adapter.ToHomeStoreAdapter;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.QR.QrCodeActivity;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

public class TakeOutHomeFramgent extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TakeOutHomeView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Neither this field nor rvItemClassify is bound by ButterKnife, because both live inside
     * header views inflated separately in initView.
     */
    XBanner autoTvMainBanner;
    RecyclerView rvItemClassify;
    Unbinder unbinder;
    @BindView(R.id.tv_location_city)
    TextView tvLocationCity;
    private ToClassifyAdapter mClassifyAdapter;
    @BindView(R.id.ll_main_title_location)
    LinearLayout llMainTitleLocation;
    @BindView(R.id.iv_main_title_qr)
    ImageView ivMainTitleQr;
    @BindView(R.id.iv_main_title_message)
    ImageView ivMainTitleMessage;
    @BindView(R.id.main_title_right_layout)
    LinearLayout mainTitleRightLayout;
    @BindView(R.id.ll_to_search)
    LinearLayout llToSearch;
    @BindView(R.id.to_title)
    RelativeLayout toTitle;
    @BindView(R.id.rv_main_fra_list)
    RecyclerView rvMainFraList;
    @BindView(R.id.sr_main_refresh)
    SwipeRefreshLayout srMainRefresh;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.main_title_location)
    ImageView mainTitleLocation;
    @BindPresenter
    TakeOutHomePre takeOutHomePre;
    private ToHomeStoreAdapter toHomeStoreAdapter;
    /**
     * Copied from every store page response; onLoadMoreRequested uses it to choose between
     * fetching another page and closing the load-more footer.
     */
    private boolean isHasNextPage;
    //经度
    private double longitude;
    //纬度
    private double latitude;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Created only in initLocation, and only when permissions are held and no latitude is known
     * yet; released and nulled in onDestroy, so it can stay null for the whole life of the
     * fragment.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Last address chosen in SelectMapActivity; it is read again inside the asynchronous
     * reverse-geocode callback.
     */
    private PoiItem poiResult;

    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // AMap reports success as error code 0. Only then are the fields and the label
            // updated. On failure a toast is shown and fixed fallback coordinates and area code
            // are saved, while the latitude and longitude fields are left as they were.
            if (location.getErrorCode() == 0) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                tvLocationCity.setText(location.getDistrict() + location.getPoiName());
                // Numbers become strings through concatenation with "", so a latitude of 30.5 is
                // sent as "30.5".
                takeOutHomePre.saveLocation(location.getLongitude() + "", location.getLatitude() + "", location.getAdCode() + "");
                AppLogMessageUtil.w("获取定位信息==longitude===>>"+ location.getLongitude()+ "=====>>>>latitude" +  location.getLatitude() + "====>>adcode" + location.getAdCode());
            } else {
                ToastUtils.showLong("定位失败，请检查手机定位系统是否正常");
                takeOutHomePre.saveLocation("108.9365","30.291","422802");
            }
        }
    };

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_take_out_home;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), toTitle);
        // The views must be bound before anything below touches them. takeOutHomePre is first used
        // three lines down, so injection has to come before onBind.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        srMainRefresh.setOnRefreshListener(this);
        takeOutHomePre.onBind(this);
        toHomeStoreAdapter = new ToHomeStoreAdapter(new ArrayList());
        toHomeStoreAdapter.setRecycleView(rvMainFraList);
        rvMainFraList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMainFraList.setAdapter(toHomeStoreAdapter);
        // The two headers are inflated without a parent and added in this order, so the banner
        // sits above the category grid and is adapter position 0.
        View headerBanner = LayoutInflater.from(getContext()).inflate(R.layout.item_main_banner, null);
        autoTvMainBanner = headerBanner.findViewById(R.id.auto_tv_main_banner);
        toHomeStoreAdapter.addHeaderView(headerBanner);
        View headerClassify = LayoutInflater.from(getContext()).inflate(R.layout.item_main_fra_classify, null);
        rvItemClassify = headerClassify.findViewById(R.id.rv_item_classify);
        toHomeStoreAdapter.addHeaderView(headerClassify);
        // Location starts only when every permission in manifest is granted. initLocation is
        // called nowhere else, so after the user grants access, location starts the next time this
        // view is created.
        if (EasyPermissions.hasPermissions(getActivity(), manifest)) {
            // A latitude of 0 (the field default) means no fix is known yet. A recreated view on
            // the same fragment instance therefore does not start a second location client.
            if (latitude == 0) {
                initLocation();
            }
        } else {
            ActivityCompat.requestPermissions(getActivity(), manifest, 100);
            ToastUtils.showLong("请前往设置界面开启定位权限,然后重新进入");
        }
    }

    @Override
    public void initDataLoad() {
        load();
    }

    /**
     * Only header data is requested here; the store list is not.
     */
    private void load() {
        takeOutHomePre.loadBanner();
        takeOutHomePre.loadClassfiy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stops scroll callbacks and drops the adapter handler's pending messages, so nothing
        // queued runs against views that are being destroyed.
        rvMainFraList.clearOnScrollListeners();
        if (toHomeStoreAdapter.handler != null) {
            toHomeStoreAdapter.handler.removeCallbacksAndMessages(null);
            toHomeStoreAdapter.handler = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Released here rather than in onDestroyView because the client belongs to the fragment
        // instance, matching the latitude check in initView.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void loadBanner(ToBannerEntity entity) {
        // A null or empty body hides the whole carousel instead of showing an empty one.
        if (entity.getBody() != null && entity.getBody().size() > 0) {
            autoTvMainBanner.setVisibility(View.VISIBLE);
            autoTvMainBanner.setBannerData(entity.getBody());
            autoTvMainBanner.loadImage((banner, model, view, position) -> {
                ToBannerEntity.BodyBean bean = (ToBannerEntity.BodyBean) model;
                Glide.with(getActivity()).load(bean.getImg()).centerCrop().into((ImageView) view);
            });
            autoTvMainBanner.setOnItemClickListener((banner, model, view, position) -> {
                ToBannerEntity.BodyBean bean = (ToBannerEntity.BodyBean) model;
                Intent intent = new Intent(getActivity(), TakeOutStoreActivity.class);
                intent.putExtra("uuid", bean.getUuid());
                // The numeric id is passed as a string, while uuid is passed as returned.
                intent.putExtra("shopId", bean.getId() + "");
                startActivity(intent);
            });
        } else {
            autoTvMainBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadBannerFail(String error) {
    }

    @Override
    public void loadClassify(ToClassifyEntity entity) {
        // An extra "全部" entry is appended to the end of the server list, which changes the
        // entity's own list. For example, 9 categories become 10 cells, two full rows of five,
        // with "全部" at index 9.
        ToClassifyEntity.BodyBean topBean = new ToClassifyEntity.BodyBean();
        topBean.setName("全部");
        entity.getBody().add(topBean);
        // A new layout manager and adapter are created on every call, so a refresh replaces the
        // grid rather than adding to it.
        rvItemClassify.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mClassifyAdapter = new ToClassifyAdapter(entity.getBody());
        rvItemClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), TakeOutClassifyActivity.class);
            // There is no location check here, unlike the search button, so before a fix these
            // extras are "0.0".
            intent.putExtra("lat", latitude + "");
            intent.putExtra("lng", longitude + "");
            // The clicked position is sent as the index, which includes the appended "全部" entry.
            intent.putExtra("index", position);
            intent.putExtra("areaId", takeOutHomePre.getAreaId());
            getActivity().startActivity(intent);
        });
    }

    @Override
    public void loadClassifyFail(String error) {

    }

    @Override
    public void loadHomeStore(ToHomeStoreEntity entity, boolean isLoadMore) {
        // Both refresh and load-more results end here, so the spinner is always stopped.
        srMainRefresh.setRefreshing(false);
        isHasNextPage = entity.getBody().isHasNextPage();
        if (isLoadMore) {
            // A load-more page is appended; any other page replaces the list.
            toHomeStoreAdapter.addData(entity.getBody().getList());
        } else {
            toHomeStoreAdapter.setNewData(entity.getBody().getList());
        }
        // The empty view and the load-more listener are attached again for every page.
        toHomeStoreAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvMainFraList.getParent());
        toHomeStoreAdapter.setOnLoadMoreListener(this, rvMainFraList);
    }

    @Override
    public void loadHomeStoreFail(String error) {
        srMainRefresh.setRefreshing(false);
        // Marks the footer as failed so the adapter's load-more can be retried.
        toHomeStoreAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Relies on the flag stored from the most recent page.
        if (isHasNextPage) {
            takeOutHomePre.loadMore();
        } else {
            toHomeStoreAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.iv_goto_top, R.id.ll_main_title_location,R.id.iv_main_title_qr,R.id.iv_main_title_message,R.id.ll_to_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goto_top:
                // Jumps without animation to position 0, which is the banner header.
                rvMainFraList.scrollToPosition(0);
                break;
            case R.id.ll_main_title_location://选择地址
                // Request code 1002 is matched in onActivityResult.
                startActivityForResult(new Intent(getActivity(), SelectMapActivity.class),1002);
                break;
            case R.id.iv_main_title_qr:
                startActivity(new Intent(getActivity(), QrCodeActivity.class));
                break;
            case R.id.iv_main_title_message:
                break;
            case R.id.ll_to_search:
                // Search is blocked until some location has set a non-zero latitude.
                if (latitude == 0){
                    ToastUtils.showShort("还没定位数据，请稍后再试");
                    return;
                }
                Intent intent = new Intent(getActivity(), TOSearchActivity.class);
                intent.putExtra("lng", longitude + "");
                intent.putExtra("lat", latitude + "");
                intent.putExtra("areaId", takeOutHomePre.getAreaId() + "");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Headers are reloaded together with the presenter's refresh. The spinner is stopped only
        // in loadHomeStore or loadHomeStoreFail.
        load();
        takeOutHomePre.refresh();
    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // Asks for one up-to-date fix, with an address, so that district and POI name are
        // available for the label in the listener.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * Checked as one set in initView, so every entry must be granted before location starts. It is
     * a field initializer, so it is ready before initView runs.
     */
    String[] manifest = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            // 读取存储卡
            Manifest.permission.READ_EXTERNAL_STORAGE,
            // 存储信息
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            // 定位信息
            Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public void saveFail(String error) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the address picker that come back with its RESULT_CODE are handled;
        // data is read without a null check.
        if (requestCode == 1002 && resultCode == SelectMapActivity.RESULT_CODE) {
            poiResult = data.getParcelableExtra("addressData");
            tvLocationCity.setText(poiResult.getTitle());
            // The label and the fields change at once. The area code is only known after the
            // reverse geocode, and saveLocation runs only on a successful result, so a failed
            // lookup leaves the presenter's saved location unchanged.
            latitude = poiResult.getLatLonPoint().getLatitude();
            longitude = poiResult.getLatLonPoint().getLongitude();
            GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                        return;
                    }
                    takeOutHomePre.saveLocation(poiResult.getLatLonPoint().getLongitude() + "", poiResult.getLatLonPoint().getLatitude() + "", regeocodeResult.getRegeocodeAddress().getAdCode() + "");
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            // Searches within 200 metres of the picked point, using the AMap coordinate system.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(poiResult.getLatLonPoint().getLatitude(), poiResult.getLatLonPoint().getLongitude()), 200,
                    GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);

        }
    }
}
