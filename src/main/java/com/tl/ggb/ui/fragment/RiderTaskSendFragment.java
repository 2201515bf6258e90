/*
 * Shows a rider's task list as a horizontal card strip over an AMap map, with the list kind fixed
 * by the "type" argument: 1 loads waiting tasks and any other value loads tasks in delivery.
 * initView binds the views and presenters and starts a one-shot location request.
 * onLocationChanged stores the fix in mLat/mLng and asks RiderOrderListPre for the list, and
 * onRefresh repeats that request with the stored fix. Each successful load goes through changList,
 * which rebuilds the adapter and layout manager, redraws a shop and customer marker pair per task,
 * places the camera and posts the task count on EventBus. Card button taps go to HandlerTaskPre; a
 * successful start or delivery, and a failed start, trigger a reload.
 */
package com.tl.ggb.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.ToastUtils;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ViewPagerLayoutManager;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.EventMessage.RiderOrdNumMsg;
import com.tl.ggb.entity.remoteEntity.RiderTaskCompleteEntity;
import com.tl.ggb.entity.remoteEntity.RiderTaskEntity;
import com.tl.ggb.entity.remoteEntity.TaskListBean;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.HandlerTaskPre;
import com.tl.ggb.temp.presenter.RiderOrderListPre;
import com.tl.ggb.temp.view.HandlerTaskView;
import com.tl.ggb.temp.view.RiderOrderListView;
import com.tl.ggb.ui.adapter.RiderTaskAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑手任务列表：待配送或配送中的订单列表
 */
public class RiderTaskSendFragment extends BaseFragment implements RiderOrderListView, ViewPagerLayoutManager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, HandlerTaskView, AMapLocationListener, RiderTaskAdapter.RiderButtonListener {

    @BindView(R.id.mp_task_map_view)
    MapView mpTaskMapView;
    @BindView(R.id.rv_task_list)
    RecyclerView rvTaskList;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swRefreshLayout;
    Unbinder unbinder;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    @BindPresenter
    RiderOrderListPre riderOrderListPre;
    @BindPresenter
    HandlerTaskPre handlerTaskPre;
    private RiderTaskAdapter riderTaskAdapter;
    /**
     * Last loaded list; onPageSelected reads task coordinates from it by page position, so its
     * order must match the order in which changList added the markers.
     */
    private RiderTaskEntity mData;
    /**
     * Marker pair of the task in focus; changList leaves them on the last task's pair and
     * onPageSelected repoints them.
     */
    private Marker mShopPosition, mUserPosition;
    /**
     * Two markers per task in list order, the shop marker at index 2i and the customer marker at
     * 2i+1; it is emptied and refilled on each load.
     */
    private List<Marker> mTaskMarkers = new ArrayList<>();
    private AMapLocationClient mLocationClient;
    /**
     * Last successful fix, read by onRefresh and by the multi-task camera position.
     */
    private double mLat, mLng;
    /**
     * 1 means waiting tasks and any other value means the in-delivery list; it also picks camera
     * targets and which count field sendNumMsg fills.
     */
    private int mType;

    /**
     * Puts the list type in the arguments, where onCreate reads it back.
     */
    public static RiderTaskSendFragment newInstance(int type) {
        RiderTaskSendFragment riderTaskSendFragment = new RiderTaskSendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        riderTaskSendFragment.setArguments(bundle);
        return riderTaskSendFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mType stays 0, which loads the in-delivery list but sets no count in
        // sendNumMsg.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
    }


    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_task_send;
    }

    @Override
    public void initDataLoad() {
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void initView(View view) {

        // Views are bound before the presenters are attached and the map is set up, since initMap
        // reads mpTaskMapView.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        /**绑定P*/
        riderOrderListPre.onBind(this);
        handlerTaskPre.onBind(this);
        swRefreshLayout.setOnRefreshListener(this);
        initMap();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        /*****必须调用*******/
        mpTaskMapView.onCreate(savedInstanceState);
    }

    private void initMap() {
        // Reuses the map if one was already obtained, so a repeated call keeps the same AMap
        // instance.
        if (aMap == null) {
            aMap = mpTaskMapView.getMap();
        }
        //定位样式：只定位一次，不显示定位点与精度圈
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(false);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //启用定位图层
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);

        //开始定位
        startLocation();
    }


    /**
     * 开始定位
     */
    private void startLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        /*******************************通用配置************************************/
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取最近3s内精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        // A new client is built on every call; onDestroy stops and releases only the one held in
        // mLocationClient.
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.stopLocation();
        // Results reach onLocationChanged, which triggers the first list load.
        mLocationClient.startLocation();
        //设置定位监听
        mLocationClient.setLocationListener(this);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops and releases the client and nulls the field, so a repeated call skips this block.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mpTaskMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void loadWaitTaskSuccess(RiderTaskEntity entity) {

        // The waiting-task load and the in-delivery load both end in changList.
        changList(entity);

    }

    @Override
    public void loadWaitTaskFail(String reason) {
        // A failed load must still stop the pull-to-refresh spinner, otherwise it keeps spinning.
        swRefreshLayout.setRefreshing(false);
        ToastUtils.showShort(reason);
    }

    @Override
    public void loadSendingTaskFail(String reason) {
        swRefreshLayout.setRefreshing(false);
        ToastUtils.showShort(reason);
    }

    @Override
    public void loadNewTaskFail(String reason) {

    }

    @Override
    public void cancelTaskFail(String reason) {

    }

    @Override
    public void cancelTaskSuccess() {

    }

    @Override
    public void TakeTaskSuccess() {

    }

    @Override
    public void TakeTaskFail(String reason) {

    }

    @Override
    public void loadNewTaskSuccess(RiderTaskEntity entity) {

    }

    @Override
    public void loadSendindTaskSuccess(RiderTaskEntity entity) {
        changList(entity);
    }

    @Override
    public void loadCompleteTaskSuccess(RiderTaskCompleteEntity entity, boolean isLoadMore) {

    }

    @Override
    public void loadCompleteTaskFail(String reason) {

    }

    @Override
    public void loadRefundTaskSuccess(RiderTaskCompleteEntity entity, boolean isLoadMore) {

    }

    @Override
    public void loadRefundTaskFail(String reason) {

    }

    /**
     * 刷新任务列表
     */
    private void changList(RiderTaskEntity entity) {

        // Every successful load ends here, so the spinner stops first.
        swRefreshLayout.setRefreshing(false);

        // Kept for onPageSelected, which indexes this list by page position.
        mData = entity;
        //设置适配器与管理器
        riderTaskAdapter = new RiderTaskAdapter(entity.getBody(), mType);

        // Each load installs a new adapter and a horizontal scaling layout manager whose page
        // changes come back to onPageSelected.
        ScaleLayoutManager scaleLayoutManager = new ScaleLayoutManager(getActivity(),
                LinearLayout.HORIZONTAL,
                1);
        scaleLayoutManager.setOnPageChangeListener(this);
        rvTaskList.setLayoutManager(scaleLayoutManager);
        rvTaskList.setAdapter(riderTaskAdapter);
        // size stays 0 for an empty body; shopLatLng and disLatLng end up holding the last task's
        // coordinates, which the single-task camera branch uses.
        int size = 0;
        LatLng shopLatLng = null, disLatLng = null;
        // Previous markers are removed from the map before the list is cleared, so a reload does
        // not leave the old load's markers drawn.
        for (Marker m : mTaskMarkers) {
            m.remove();
        }
        mTaskMarkers.clear();
        //设置商家与顾客位置标签
        if (!(entity.getBody().isEmpty())) {
            size = entity.getBody().size();
            // Each pass adds two new markers. After the loop the fields hold only the last task's
            // pair; onPageSelected points them at the selected task's pair. Markers added for
            // earlier tasks stay where they were placed.
            for (TaskListBean b : entity.getBody()) {
                mShopPosition = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.95f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.del_icon_shop_sel)).setFlat(false));

                mUserPosition = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.95f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.del_icon_cus_sel)).setFlat(false));
                // The order of adds, shop then customer, is what onPageSelected relies on.
                // Example: three tasks add six markers, with shop markers at 0, 2 and 4.
                mTaskMarkers.add(mShopPosition);
                mTaskMarkers.add(mUserPosition);
                shopLatLng = new LatLng(b.getShopLat(), b.getShopLng());
                disLatLng = new LatLng(b.getLat(), b.getLng());
                mShopPosition.setPosition(shopLatLng);
                mShopPosition.setVisible(true);
                mUserPosition.setPosition(disLatLng);
                mUserPosition.setVisible(true);
            }
        }

        // An empty list hides the map but keeps its layout space, because INVISIBLE is used rather
        // than GONE.
        if (size == 0) {
            mpTaskMapView.setVisibility(View.INVISIBLE);
        } else {
            mpTaskMapView.setVisibility(View.VISIBLE);
        }
        // One task: the camera centres on its shop for waiting tasks and on its customer
        // otherwise, at zoom 15. Several tasks: it centres on the rider's last fix, also at zoom
        // 15. An empty list leaves the camera where it is.
        if (size == 1) {
            if (mType == 1) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(shopLatLng, 15));
            } else {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(disLatLng, 15));
            }

        } else if (size > 1) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLat, mLng), 15));
        }

        // Set on each new adapter, since the adapter is replaced on every load.
        riderTaskAdapter.setButtonListener(this);
        // The no-data layout is inflated into the RecyclerView's parent and shown when the body is
        // empty.
        riderTaskAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvTaskList.getParent());



        /**发送数量给导航栏：*/
        sendNumMsg(entity);
    }

    /**
     * 判断此时什么类型订单，返回给任务栏标签显示
     */
    private void sendNumMsg(RiderTaskEntity entity) {
        //发送订单数量给消息类
        RiderOrdNumMsg riderOrdNumMsg = new RiderOrdNumMsg();
        //列表中有订单
        if (riderTaskAdapter != null && riderTaskAdapter.getData() != null && riderTaskAdapter.getData().size()>0) {
            // The count is the adapter's data size. Type 1 fills the waiting count and type 2 the
            // in-delivery count, and any other type fills neither. Example: type 2 with four tasks
            // posts disting 4.
            int size = riderTaskAdapter.getData().size();
            if (mType ==1) {
                riderOrdNumMsg.setWaitting(size);
            }
            if (mType ==2) {
                riderOrdNumMsg.setDisting(size);
            }

        } else {
            if (mType ==1) {
                riderOrdNumMsg.setWaitting(0);
            }
            if (mType ==2) {
                riderOrdNumMsg.setDisting(0);
            }
        }

        // Posted on every successful load, including an empty one, so the receiver also sees the
        // count drop to 0.
        EventBus.getDefault().post(riderOrdNumMsg);
    }

    @Override
    public void onPageSelected(int position) {
        // mData is null until the first load, so page events before then are ignored. Example:
        // page 2 repoints the focus fields to markers 4 and 5 and moves the camera at zoom 13.
        if (mData != null) {
            LatLng shopLatLng = new LatLng(mData.getBody().get(position).getShopLat(), mData.getBody().get(position).getShopLng());
            LatLng userLatLng = new LatLng(mData.getBody().get(position).getLat(), mData.getBody().get(position).getLng());
            mShopPosition = mTaskMarkers.get(position * 2);
            mUserPosition = mTaskMarkers.get(position * 2 + 1);
            mShopPosition.setPosition(shopLatLng);
            mShopPosition.setVisible(true);
            mUserPosition.setPosition(userLatLng);
            mUserPosition.setVisible(true);

            // The camera choice is the reverse of the single-task case in changList: waiting tasks
            // centre on the customer and the others on the shop.
            if (mType == 1) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 13));
            } else {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(shopLatLng, 13));
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 已配送
     */
    @Override
    public void confirmDeliverySuccess() {
        ToastUtils.showShort("订单送达");
        // Reloads with the stored fix, which also reposts the count.
        onRefresh();
    }

    @Override
    public void confirmDeliveryFail(String reason) {
        // A failed delivery confirmation only shows the reason and does not reload, unlike a
        // failed start.
        ToastUtils.showLong(reason);
    }

    @Override
    public void startDistFail(String reason) {
        ToastUtils.showLong(reason);
        onRefresh();
    }

    /**
     * 开始配送
     */
    @Override
    public void startDistSuccess() {
        ToastUtils.showShort("开始配送");
        onRefresh();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        //判断是否定位成功并获取坐标 进行任务数据加载
        if (aMapLocation.getErrorCode() == 0) {
            // Only error code 0 counts as a fix; on any other code nothing is stored and no list
            // is requested. Longitude goes to the presenter first, as a decimal string.
            mLng = aMapLocation.getLongitude();
            mLat = aMapLocation.getLatitude();
            if (mType == 1) {
                riderOrderListPre.loadWaitTask(aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + "");
            } else {
                riderOrderListPre.loadSendindTask(aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + "");
            }

        }
    }

    @Override
    public void refusedOrder(TaskListBean body) {

    }

    @Override
    public void takeOrder(TaskListBean body) {

    }

    @Override
    public void deliveryOrder(TaskListBean body) {

        // The task id is sent as a string; the result arrives in confirmDeliverySuccess or
        // confirmDeliveryFail.
        handlerTaskPre.affirmTask(body.getId() + "");

    }

    /**
     * 接单开始配送
     */
    @Override
    public void startDist(TaskListBean body) {
        // The result arrives in startDistSuccess or startDistFail, and both reload the list.
        handlerTaskPre.startDist(body.getId() + "");
    }

    @Override
    public void onRefresh() {
        // Uses the same type split as onLocationChanged but with the stored fix, so before any
        // successful fix both coordinates are sent as "0.0".
        if (mType == 1) {
            riderOrderListPre.loadWaitTask(mLng + "", mLat + "");
        } else {
            riderOrderListPre.loadSendindTask(mLng + "", mLat + "");
        }
    }
}
