/*
 * Lets the user pick a place on an AMap map and returns the chosen PoiItem to the caller. A
 * location fix from either the location client or the map's own locating layer moves the blue and
 * white dot markers and centres the camera. Camera moves drag the pin marker along with the map
 * centre, and when a move ends the presenter looks for places around that centre. Typing runs a
 * keyword POI search, and its first hit recentres the map; isSearch stops the camera move that
 * follows from replacing those results with nearby ones. An empty result list falls back to
 * reverse-geocoding the pin, and tapping a list row finishes with that row's PoiItem.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.temp.MapContract;
import com.tl.ggb.temp.presenter.MapPresenter;
import com.tl.ggb.ui.adapter.MapListAdapter;
import com.tl.ggb.utils.ScreenBarUtils;

import java.util.List;

/**
 * desc： 选择地点
 */

public class SelectMapActivity extends BaseActivity implements AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener, MapContract.MapShowView, Animation.AnimationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.InfoWindowAdapter, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, AMapLocationListener, PoiSearch.OnPoiSearchListener, TextWatcher {
    /**
     * The annotated views are injected by ButterKnife.bind in onCreate; the generated binding also
     * sends clicks on the back icon, right text, search icon and ll_to_search to onViewClicked.
     */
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
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.recyclerview_poi)
    RecyclerView mPoiRecyclerView;
    @BindView(R.id.im_share2)
    ImageView imShare;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Passed to setResult in onItemClick along with the chosen PoiItem under "addressData", so the
     * caller must compare the result code with this value.
     */
    public static final int RESULT_CODE = 1002;
    /**
     * Fetched once from mMapView in initMap; every marker change and camera move goes through it.
     */
    private AMap aMap;
    private MapPresenter mMapPresenter;
    /**
     * 0 means the running fade goes from 1 to 0.2, and 1 means it goes from 0.2 to 1;
     * onAnimationEnd flips the value each time.
     */
    private int animationStutas = 0;//蓝点透明度动画的方向
    private MyLocationStyle myLocationStyle;
    /**
     * The blue and white dots sit on the latest fix or the first keyword hit, while
     * mMarkerCurrentPostion follows the camera centre.
     */
    private Marker mMarkerBluePoint;
    private Marker mMarkerWhitePoint;
    private Marker mMarkerCurrentPostion;
    /**
     * No code here changes it, so every toSearch asks for page 0.
     */
    private int currentPage = 0;
    private GeocodeSearch geocoderSearch;
    /**
     * Set when onPoiSearched moves the camera to a keyword hit, so the next onCameraChangeFinish
     * skips its nearby search once and clears the flag.
     */
    private boolean isSearch;
    /**
     * Built by the first non-empty result from either search path; later results only replace its
     * data.
     */
    private MapListAdapter mapListAdapter;
    /**
     * Replaced on each startLocation call and released in onDestroy.
     */
    private AMapLocationClient mlocationClient;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_select_map;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initTitle and initMap, which both use bound views.
        ButterKnife.bind(this);
        //状态栏颜色
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        mMapView = findViewById(R.id.map_view);
        // MapView must receive onCreate with the saved state before initMap calls getMap.
        mMapView.onCreate(savedInstanceState);
        // The presenter is given this activity as its view.
        mMapPresenter = new MapPresenter(this);
        initTitle();
        initMap();
        // The watcher is added last, after the markers exist, because a search started by typing
        // moves them when it returns.
        etSearch.addTextChangedListener(this);
    }

    /**
     * 头部
     */
    private void initTitle() {
        tvCommonViewTitle.setText("选择地址");
        //添加分隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mPoiRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 启动定位
     */
    private void startLocation() {
        // A new client is built on each call. It
        // asks for one latest fix with an address.
        mlocationClient = new AMapLocationClient(this);
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置高精度模式
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        aMapLocationClientOption.setOnceLocationLatest(true);
        //需要返回地址信息
        aMapLocationClientOption.setNeedAddress(true);
        mlocationClient.setLocationOption(aMapLocationClientOption);
        mlocationClient.stopLocation();
        mlocationClient.startLocation();
        // Fixes are delivered to onLocationChanged, which stops the client when the error
        // code is non-zero.
        mlocationClient.setLocationListener(this);


    }

    /**
     * 初始化Map
     */
    private void initMap() {
        // getMap is called only while aMap is unset, so a repeated initMap reuses the same map.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        //定位蓝点样式
        myLocationStyle = new MyLocationStyle();
        //定位一次，且将视角移动到地图中心点。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        //不显示定位蓝点
        myLocationStyle.showMyLocation(false);
        //设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        // Turns on the map's locating layer, which feeds onMyLocationChange; its own dot is
        // hidden, and the custom markers below show the position instead.
        aMap.setMyLocationEnabled(true);
        //给地图设置定位样式
        aMap.setMyLocationStyle(myLocationStyle);
        // Camera callbacks move the pin and start the nearby place search.
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMyLocationChangeListener(this);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setLogoBottomMargin(-350);//去掉左下角的高德地图图标
        mUiSettings.setMyLocationButtonEnabled(true);//显示定位按钮
        //显示实时路况
        aMap.setTrafficEnabled(true);
        aMap.setInfoWindowAdapter(this);
        //添加白点
        mMarkerWhitePoint = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_white))
                .setFlat(false));
        mMarkerWhitePoint.setVisible(true);
        mMarkerWhitePoint.showInfoWindow();
        //添加蓝色圆
        mMarkerBluePoint = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue))
                .setFlat(false));
        mMarkerBluePoint.setVisible(true);
        //添加当前选择位置标记
        mMarkerCurrentPostion = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.95f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_select_location))
                .setFlat(false));
        mMarkerCurrentPostion.setVisible(true);

        // Fades the blue dot from full to 20% opacity over 1.5 s; onAnimationEnd then starts the
        // reverse fade, so the dot keeps pulsing.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
        alphaAnimation.setDuration(1500);
        mMarkerBluePoint.setAnimation(alphaAnimation);
        mMarkerBluePoint.startAnimation();
        mMarkerBluePoint.setAnimationListener(this);

        // Runs last, once all markers exist, because the location callback moves them.
        startLocation();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void onDestroy() {
        // Both the location client and MapView need an explicit onDestroy; MapView also needs
        // onSaveInstanceState forwarded below so its state reaches onCreate.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 旧版高德定位监听
     *
     * @param location
     */
    @Override
    public void onMyLocationChange(Location location) {
        //定位一次，且将视角移动到地图中心点。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // Puts both dots on the fix and centres the camera there at zoom 15; the camera move in
        // turn fires onCameraChange and onCameraChangeFinish, which move the pin and start a
        // nearby search.
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        mMarkerBluePoint.setPosition(latLng);
        mMarkerWhitePoint.setPosition(latLng);
        aMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(latLng, 15));
    }


    /**
     * 地图视角移动时调用此方法
     *
     * @param position
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        // Keeps the pin on the map centre at each step of a drag or animation, so the pin marks
        // the point that geoCoderSearch later reverse-geocodes.
        mMarkerCurrentPostion.setPosition(position.target);
    }

    /**
     * 地图移动结束后调用此方法
     *
     * @param position
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Skips exactly one finished move after a keyword hit, so the keyword results are not
        // replaced by places near the new centre.
        if (isSearch) {
            isSearch = false;
            return;
        }
        // Asks the presenter for places within a radius of 1000 around the new map centre.
        mMapPresenter.searchPoiScope(new LatLonPoint(position.target.latitude, position.target.longitude), 1000);
    }

    /**
     * 逆地理编码返回结果
     *
     * @param regeocodeResult
     * @param i
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only a successful reverse geocode goes on to hand its township and city to the
        // presenter's searchLocation; any other code is dropped without feedback.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            String townShip = regeocodeResult.getRegeocodeAddress().getTownship();
            String cityName = regeocodeResult.getRegeocodeAddress().getCity();
            mMapPresenter.searchLocation(townShip, cityName);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Reverse-geocodes the pin's position, which is the map centre, within a radius of 200 using
     * AMap coordinates; the answer arrives at onRegeocodeSearched, and each call builds a new
     * GeocodeSearch.
     */
    private void geoCoderSearch() {
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        LatLonPoint latLonPoint = new LatLonPoint(mMarkerCurrentPostion.getPosition().latitude, mMarkerCurrentPostion.getPosition().longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void searchSuccess(List<Tip> tips, int code) {
    }

    @Override
    public void searchFail(List<Tip> tips, int code) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Emptying the box clears the list in place instead of searching; with no adapter yet, or
        // an already empty list, nothing happens.
        if (StringUtils.isEmpty(s.toString())) {
            if (mapListAdapter != null && !mapListAdapter.getData().isEmpty()) {
                mapListAdapter.getData().clear();
                mapListAdapter.notifyDataSetChanged();
            }

        } else {
            // Every change that leaves text in the box starts a fresh search for the whole text.
            toSearch(s.toString());
        }
    }

    private void toSearch(String search) {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        PoiSearch.Query query = new PoiSearch.Query(search, "", "");
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码
        // Each query gets its own PoiSearch, whose answer comes back to onPoiSearched.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed or null result is ignored, and the current list stays as it was.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        // A successful search with zero hits falls back to reverse-geocoding the pin position.
        if (poiResult.getPois().isEmpty()) {
            geoCoderSearch();
            return;
        }
        // The first non-empty result creates the list; later results only swap its data and keep
        // the layout manager and the click listener.
        if (mapListAdapter == null) {
            mPoiRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mapListAdapter = new MapListAdapter(poiResult.getPois());
            mPoiRecyclerView.setAdapter(mapListAdapter);
            mapListAdapter.setOnItemClickListener(this);
        } else {
            mapListAdapter.setNewData(poiResult.getPois());
        }
        // Row 0 is marked selected, matching the first POI that the map moves to below.
        mapListAdapter.setSelectedPosition(0);

        // The flag must be set before moveCamera, so that the camera-finish callback the move
        // causes skips its nearby search.
        isSearch = true;
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // For example, a query matching three places centres the map at zoom 15 on the first of
        // them, and the pin, which follows the camera, lands on it as well.
        LatLng latLng = new LatLng(poiResult.getPois().get(0).getLatLonPoint().getLatitude(), poiResult.getPois().get(0).getLatLonPoint().getLongitude());
        mMarkerBluePoint.setPosition(latLng);
        mMarkerWhitePoint.setPosition(latLng);
        aMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(latLng, 15));
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void loadPOIDataSuccess(PoiResult poiResult, int pageIndex) {
        // Same empty-result fallback and list update as onPoiSearched, but the dots and the camera
        // stay where they are.
        if (poiResult.getPois().isEmpty()) {
            geoCoderSearch();
            return;
        }
        if (mapListAdapter == null) {
            mPoiRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mapListAdapter = new MapListAdapter(poiResult.getPois());
            mPoiRecyclerView.setAdapter(mapListAdapter);
            mapListAdapter.setOnItemClickListener(this);
        } else {
            mapListAdapter.setNewData(poiResult.getPois());
        }
        mapListAdapter.setSelectedPosition(0);

    }

    @Override
    public void loadPOIDataFail(PoiResult poiResult, int pageIndex) {


    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationEnd() {
        // State 0 means a 1 to 0.2 fade just ended, so a 0.2 to 1 fade starts; state 1 does the
        // reverse. Each new animation registers this listener again so the loop continues.
        if (animationStutas == 0) {
            animationStutas = 1;
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1f);
            alphaAnimation.setDuration(1500);
            mMarkerBluePoint.setAnimation(alphaAnimation);
            mMarkerBluePoint.startAnimation();
            mMarkerBluePoint.setAnimationListener(this);
        } else {
            animationStutas = 0;
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
            alphaAnimation.setDuration(1500);
            mMarkerBluePoint.setAnimation(alphaAnimation);
            mMarkerBluePoint.startAnimation();
            mMarkerBluePoint.setAnimationListener(this);
        }
    }

    /**
     * 窗口的布局样式
     *
     * @param marker
     * @return
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here defers to getInfoContents, and null there as well leaves the SDK's
        // default info window.
        return null;
    }

    /**
     * 窗口内容布局
     *
     * @param marker
     * @return
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_right_text, R.id.ll_to_search, R.id.im_share2})
    public void onViewClicked(View view) {
        // Back closes the screen with no result; the search icon reruns the search for the current
        // text and does nothing when the box is empty. The other bound ids reach this method but
        // match no case.
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.im_share2:
                if (etSearch == null || etSearch.getText().toString().isEmpty()) return;
                toSearch(etSearch.getText().toString());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Hands the tapped PoiItem, which is Parcelable, back under "addressData" with
        // RESULT_CODE, then closes the screen.
        Intent result = new Intent();
        result.putExtra("addressData", ((PoiItem) adapter.getData().get(position)));
        setResult(RESULT_CODE, result);
        finish();

    }

    /**
     * 高德新版定位返回结果
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A zero error code means a usable fix. Any other code stops the location client.
        if (aMapLocation.getErrorCode() == 0) {
            // As in onMyLocationChange, both dots and the camera move to the fix at zoom 15, which
            // in turn moves the pin and starts a nearby search.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
            LatLng latLngLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            mMarkerBluePoint.setPosition(latLngLocation);
            mMarkerWhitePoint.setPosition(latLngLocation);
            aMap.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(latLngLocation, 15));
        } else {
            mlocationClient.stopLocation();

        }
    }

}
