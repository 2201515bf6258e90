/*
 * Shows one rider task list, chosen by the type argument, and keeps it current: type 0 lists new
 * tasks near the rider, while types 3 and 4 load through loadCompleteTask and loadRefundTask with
 * paging. For type 0, onResume starts an AMap location fix once the location and storage
 * permissions are granted. onLocationChanged then passes the coordinates to
 * RiderOrderListPre.loadNewTask, which answers through loadNewTaskSuccess or loadNewTaskFail.
 * Accept and refuse buttons in the adapter go to HandlerTaskPre, whose success callbacks reload
 * the new-task list. Row counts for types 0 and 4 are posted on EventBus as RiderOrdNumMsg for the
 * tab badges.
 */
package com.tl.ggb.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import pub.devrel.easypermissions.EasyPermissions;

public class RiderOrderListFragment extends BaseFragment implements RiderOrderListView, AMapLocationListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HandlerTaskView, RiderTaskAdapter.RiderButtonListener {

    @BindView(R.id.rv_list_fra)
    RecyclerView rvListFra;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swRefreshLayout;
    private RiderTaskAdapter mRiderTaskAdapter;
    Unbinder unbinder;
    String[] manifest = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION

    };
    private int mType;//0是新任务,1是待取货,2是配送中,3是已完成,4是退款

    /**
     * Stores the list type under the "type" key, which onCreate reads back into mType; any value
     * other than 0, 3 or 4 loads nothing and refreshes nothing in this class.
     */
    public static RiderOrderListFragment newInstance(int type) {
        RiderOrderListFragment fragment = new RiderOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set from each paged response and forced to false after new tasks load, so for type 0
     * onLoadMoreRequested ends paging at once.
     */
    private boolean isHasNextPage;
    @BindPresenter
    RiderOrderListPre riderOrderListPre;
    @BindPresenter
    HandlerTaskPre handlerTaskPre;
    //AMap
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Last successful fix. latitude stays 0 until a fix arrives, which onResume uses to retry
     * location, and changeData reuses both values to reload new tasks.
     */
    private double longitude;
    private double latitude;
    /**
     * Keeps the permission dialog to at most one request per fragment instance, even though
     * onResume runs on every return to the screen.
     */
    private boolean mPermissionRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.list_fragment;
    }

    @Override
    public void initView(View view) {
        // Views must be bound and presenters injected before the onBind calls and the listener
        // setup below, because those use the fields set here.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        riderOrderListPre.onBind(this);
        handlerTaskPre.onBind(this);
        swRefreshLayout.setOnRefreshListener(this);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data and is not attached to the RecyclerView here; the first
        // success callback attaches it. The layout manager is set only when the adapter is first
        // created.
        if (mRiderTaskAdapter == null) {
            mRiderTaskAdapter = new RiderTaskAdapter(null, mType);
            rvListFra.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        mRiderTaskAdapter.setOnLoadMoreListener(this, rvListFra);
        mRiderTaskAdapter.setButtonListener(this);
    }

    @Override
    public void initDataLoad() {
        // Type 0 is not loaded here; its list is fetched only after a location fix reaches
        // onLocationChanged.
        if (mType == 3) {
            riderOrderListPre.loadCompleteTask();

        } else if (mType == 4) {
            riderOrderListPre.loadRefundTask();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With all four permissions granted, only the new-task list needs a location, and only
        // while no fix has been stored. Otherwise the permissions are requested once, with request
        // code 100.
        if (EasyPermissions.hasPermissions(getActivity(), manifest)) {
            if (latitude == 0 && mType == 0) {
                initLocation();
            }
        } else if (!mPermissionRequested) {
            mPermissionRequested = true;
            ActivityCompat.requestPermissions(getActivity(), manifest, 100);
        }
    }

    //初始化高德定位
    private void initLocation() {
        // Releases an earlier client before replacing it, so the old one is not left running
        // alongside the new one.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 单次定位最新结果
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        // The fix arrives asynchronously through onLocationChanged.
        mLocationClient.startLocation();
    }


    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Frees the location client before the fragment goes away; nulling it sends a later
        // onRefresh down its null branch instead of to the released client.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void loadNewTaskSuccess(RiderTaskEntity entity) {
        swRefreshLayout.setRefreshing(false);
        // New tasks come unpaged, so load-more is treated as exhausted.
        isHasNextPage = false;
        if (mRiderTaskAdapter == null) {
            mRiderTaskAdapter = new RiderTaskAdapter(entity.getBody(), mType);
        } else {
            mRiderTaskAdapter.setNewData(entity.getBody());
        }
        // The adapter is attached on every success, which also covers the first response after
        // initAdapter.
        rvListFra.setAdapter(mRiderTaskAdapter);
        mRiderTaskAdapter.loadMoreComplete();
        // The empty view is inflated against the RecyclerView's parent and shown by the adapter
        // while its data is empty.
        mRiderTaskAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra.getParent());
        // Posts the current count for the badge: for example, 3 tasks post newOrd=3, and an empty
        // or null list posts 0, which RiderTaskFragment turns into hiding the badge.
        if (mRiderTaskAdapter != null && mRiderTaskAdapter.getData() != null && mRiderTaskAdapter.getData().size() > 0) {
            sendNumMsg(1, mRiderTaskAdapter.getData().size());
        } else {
            sendNumMsg(1, 0);
        }
    }

    /**
     * Only the count field matching this fragment's type is set, newOrd for type 0 and refund for
     * type 4; other types post a message carrying RiderOrdNumMsg's default values.
     */
    private void sendNumMsg(int what, int num) {
        RiderOrdNumMsg msg = new RiderOrdNumMsg();
        if (mType == 0) {
            msg.setNewOrd(num);
        } else if (mType == 4) {
            msg.setRefund(num);
        }
        EventBus.getDefault().post(msg);
    }

    @Override
    public void loadNewTaskFail(String message) {
        swRefreshLayout.setRefreshing(false);
        ToastUtils.showShort(message);
    }

    @Override
    public void loadCompleteTaskSuccess(RiderTaskCompleteEntity entity, boolean isLoadMore) {
        swRefreshLayout.setRefreshing(false);
        // Paged response: hasNextPage decides whether reaching the end of the list asks for
        // another page.
        isHasNextPage = entity.getBody().isHasNextPage();
        if (mRiderTaskAdapter == null) {
            mRiderTaskAdapter = new RiderTaskAdapter(entity.getBody().getList(), mType);
        } else if (isLoadMore) {
            mRiderTaskAdapter.addData(entity.getBody().getList());
        } else {
            mRiderTaskAdapter.setNewData(entity.getBody().getList());
        }
        rvListFra.setAdapter(mRiderTaskAdapter);
        // Load-more is switched back on after each page so a refreshed list can page again, and
        // loadMoreComplete ends the footer's loading state.
        mRiderTaskAdapter.setEnableLoadMore(true);
        mRiderTaskAdapter.loadMoreComplete();
        mRiderTaskAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra.getParent());
    }

    @Override
    public void loadCompleteTaskFail(String message) {
        swRefreshLayout.setRefreshing(false);
        ToastUtils.showShort(message);
    }

    @Override
    public void loadSendindTaskSuccess(RiderTaskEntity entity) {

    }

    @Override
    public void loadSendingTaskFail(String message) {

    }

    @Override
    public void loadRefundTaskSuccess(RiderTaskCompleteEntity entity, boolean isLoadMore) {
        swRefreshLayout.setRefreshing(false);
        // Follows the same paging steps as loadCompleteTaskSuccess, and also posts the resulting
        // row count as the refund badge.
        isHasNextPage = entity.getBody().isHasNextPage();
        if (mRiderTaskAdapter == null) {
            mRiderTaskAdapter = new RiderTaskAdapter(entity.getBody().getList(), mType);
        } else if (isLoadMore) {
            mRiderTaskAdapter.addData(entity.getBody().getList());
        } else {
            mRiderTaskAdapter.setNewData(entity.getBody().getList());
        }
        rvListFra.setAdapter(mRiderTaskAdapter);
        mRiderTaskAdapter.setEnableLoadMore(true);
        mRiderTaskAdapter.loadMoreComplete();
        mRiderTaskAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra.getParent());
        if (mRiderTaskAdapter != null && mRiderTaskAdapter.getData() != null && mRiderTaskAdapter.getData().size() > 0) {
            sendNumMsg(4, mRiderTaskAdapter.getData().size());
        } else {
            sendNumMsg(4, 0);
        }
    }

    @Override
    public void loadRefundTaskFail(String message) {
        swRefreshLayout.setRefreshing(false);
        ToastUtils.showShort(message);
    }

    @Override
    public void loadWaitTaskSuccess(RiderTaskEntity entity) {

    }

    @Override
    public void loadWaitTaskFail(String message) {

    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 is AMap's success value; only then are the coordinates stored and the
        // new-task list requested with them as strings.
        if (location.getErrorCode() == 0) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            riderOrderListPre.loadNewTask("" + location.getLongitude(), "" + location.getLatitude());
        } else {
            // On failure, the spinner stops; pulling to refresh requests location again.
            swRefreshLayout.setRefreshing(false);
            ToastUtils.showShort(location.getErrorInfo());
        }
    }


    @Override
    public void onRefresh() {
        if (mType == 0) {
            // the location client only exists once location permission was granted
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            } else {
                swRefreshLayout.setRefreshing(false);
            }
        } else if (mType == 3 || mType == 4) {
            // The presenter is told which of the two paged lists to reload.
            riderOrderListPre.onRefresh(mType);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: a completed-task page with hasNextPage true asks the presenter for the next
        // type 3 page; after a new-task load the flag is false, so the adapter shows the end of
        // the list instead.
        if (isHasNextPage) {
            riderOrderListPre.loadMore(mType);
        } else {
            mRiderTaskAdapter.loadMoreEnd();
        }
    }

    @Override
    public void TakeTaskSuccess() {
        changeData();
        ToastUtils.showShort("接单成功");
    }

    /**
     * Reloads new tasks with the last stored coordinates rather than a fresh fix, which are 0.0 if
     * no fix has arrived; other types are not reloaded after accepting or refusing.
     */
    private void changeData() {
        if (mType == 0) {
            riderOrderListPre.loadNewTask("" + longitude, "" + latitude);
        }
    }

    @Override
    public void TakeTaskFail(String message) {

    }

    @Override
    public void cancelTaskSuccess() {
        changeData();
        ToastUtils.showShort("拒绝成功");
    }

    @Override
    public void cancelTaskFail(String message) {

    }

    @Override
    public void startDistSuccess() {

    }

    @Override
    public void startDistFail(String message) {

    }

    @Override
    public void confirmDeliverySuccess() {

    }

    @Override
    public void confirmDeliveryFail(String message) {

    }

    @Override
    public void startDist(TaskListBean bean) {

    }

    @Override
    public void takeOrder(TaskListBean bean) {
        // The task id is sent as a string; the presenter reports back through TakeTaskSuccess or
        // TakeTaskFail.
        handlerTaskPre.takeTask("" + bean.getId());
    }

    @Override
    public void refusedOrder(TaskListBean bean) {
        handlerTaskPre.refusedTask("" + bean.getId());
    }

    @Override
    public void deliveryOrder(TaskListBean bean) {

    }
}
