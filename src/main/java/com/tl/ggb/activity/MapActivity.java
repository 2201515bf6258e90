/*
 * Shows a map with the rider's position and one destination pin, then hands off to the AMap
 * navigation page for a driving route. initView reads the destination point and name from the
 * launching intent and turns on the location layer. It places two markers: one at the coordinates
 * held in BusinessFragment.latitude/longitude and one at the destination. The navigate button
 * builds start and end Poi objects from those same two sources and opens the library's route page,
 * passing this activity as its INaviInfoCallback. Map lifecycle events are forwarded from the
 * activity's own, and all but one of the navigation callbacks are empty.
 */
package com.tl.ggb.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.services.core.LatLonPoint;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.ui.fragment.BusinessFragment;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.ScreenBarUtils;

public class MapActivity extends BaseActivity implements AMapNaviListener,INaviInfoCallback {
    @BindView(R.id.map)
    MapView mMapView;
    /**
     * Fetched from mMapView in initView only when still null, so a repeated initView reuses the
     * same map controller.
     */
    private AMap aMap;
    /**
     * Read only by onInitNaviSuccess, inside a try block.
     */
    private AMapNavi mAMapNavi;

    private MyLocationStyle myLocationStyle;
    /**
     * Destination coordinates from the "lat" extra; addMaker and the navigate button both
     * dereference it, so the intent must carry it.
     */
    private LatLonPoint lonPoint;
    /**
     * Destination label from the "targetName" extra; it is logged and used as the end Poi's name,
     * and may be null if the extra is absent.
     */
    private String targetName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before it draws; mMapView is non-null
        // here only if initView, where ButterKnife.bind sets it, has already run.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutView() {
        return  R.layout.activity_map;
    }

    @Override
    protected void initView() {
        ScreenBarUtils.setTranBar(this);
        ButterKnife.bind(this);
        // getParcelableExtra returns null when the key is missing, which would make addMaker fail
        // a few lines below.
        lonPoint = getIntent().getParcelableExtra("lat");
        targetName = getIntent().getStringExtra("targetName");

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // Only the zoom level changes; the camera is not moved to either marker here.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));

        // Needs both aMap and lonPoint set above, so it must stay after them.
        addMaker();
        AppLogMessageUtil.w("当前位置=="+ new LatLng(BusinessFragment.latitude, BusinessFragment.longitude));
        AppLogMessageUtil.w("目标位置==="+targetName);
        findViewById(R.id.bt_to_nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start point comes from the same static coordinates as the first marker, not
                // from the location layer enabled above.
                Poi start = new Poi("当前位置", new LatLng(BusinessFragment.latitude, BusinessFragment.longitude), "");
                Poi end =   new Poi(targetName, new LatLng(lonPoint.getLatitude(), lonPoint.getLongitude()), "");

                // The null argument means no waypoints, the route is for driving, and passing this
                // makes the INaviInfoCallback methods below receive the route page's events.
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(start, null, end, AmapNaviType.DRIVER), MapActivity.this);
            }
        });
    }

    /**
     * 添加marker
     */
    private void addMaker() {
        // Anchor (0.5, 1.0) places the icon's bottom-centre on the coordinate, so the pin's tip
        // marks the spot; the options carry no position, so it is set after creation.
        Marker marker = aMap.addMarker(new MarkerOptions().
                anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location_nlue)).setGps(false));
        marker.setVisible(true);
        marker.setPosition(new LatLng(BusinessFragment.latitude, BusinessFragment.longitude));


        // Second pin uses a different icon and marks the destination taken from the intent.
        Marker marker1 = aMap.addMarker(new MarkerOptions().
                anchor(0.5f, 1.0f).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_location)).setGps(false));
        marker1.setVisible(true);
        marker1.setPosition(new LatLng(lonPoint.getLatitude(), lonPoint.getLongitude()));
    }

    /**
     * Each lifecycle override calls super first and then forwards the same event to the MapView,
     * which needs them to manage its rendering and resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the same bundle that onCreate later passes back
        // to it.
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * Empty callbacks: the listener interfaces require them and this screen takes no action on
     * these events.
     */
    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    /**
     * strategyConvert is given only the first flag set (congestion avoidance); any exception is
     * printed instead of escaping the callback.
     */
    @Override
    public void onInitNaviSuccess() {
        try {
            mAMapNavi.strategyConvert(true, false, false, false, false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    /**
     * Returning null here and in the other getCustom methods supplies no custom views to the
     * navigation page.
     */
    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    /**
     * Activity callback for pointer-capture changes; nothing here uses it.
     */
    @Override
    public void onPointerCaptureChanged(boolean b) {

    }
}
