/*
 * Lets the user pick an address of the shop passed as "shopId" and hands it back to the hosting
 * activity. Each onResume starts a one-shot AMap fix when all four permissions are held and posts
 * a request for the shop's address list. onSuccess fills the adapter and re-adds a footer row that
 * shows the current address and can restart location. onLocationChanged writes the fix's address
 * into that footer. Tapping an item puts it in a result intent with code 27 and finishes the
 * activity.
 */
package com.tl.ggb.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.TOAddrListEntity;
import com.tl.ggb.ui.adapter.ToSelectAddressAdapter;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.io.Serializable;
import java.util.HashMap;

import pub.devrel.easypermissions.EasyPermissions;

public class SelectToAddressFragment extends QMBaseFragment implements AMapLocationListener, ReqUtils.RequestCallBack<TOAddrListEntity>, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_open_shop_car)
    ImageView ivOpenShopCar;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tv_change_city)
    TextView tvChangeCity;
    @BindView(R.id.ll_to_search)
    LinearLayout llToSearch;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    Unbinder unbinder;
    /**
     * Starts with no data; rows appear only when the address request returns.
     */
    private ToSelectAddressAdapter mToSelectAddressAdapter;
    private TextView locationView;
    /**
     * Inflated once in initView and reused; onSuccess re-attaches it after every list load.
     */
    private View footerView;
    private AMapLocation mAMapLocation;
    private String mShopId;
    private AMapLocationClient mLocationClient;
    /**
     * Set the first time permissions are requested, so later resumes of this instance do not
     * prompt again.
     */
    private boolean mPermissionRequested;

    /**
     * All four permissions must be granted before onResume starts location.
     */
    String[] manifest = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * The shop id goes into the arguments; onCreate reads it back and loadAddressList sends it.
     */
    public static SelectToAddressFragment newInstance(String shopId) {
        SelectToAddressFragment selectToAddressFragment = new SelectToAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        selectToAddressFragment.setArguments(bundle);
        return selectToAddressFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments mShopId stays null, and that null is what loadAddressList puts in
            // the request parameters.
            mShopId = getArguments().getString("shopId");
        }
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        mToSelectAddressAdapter = new ToSelectAddressAdapter(null);
        rvAddressList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAddressList.setAdapter(mToSelectAddressAdapter);

        // Inflated with the RecyclerView as parent but not attached, so the adapter can own it as
        // a footer.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_location_footer, rvAddressList, false);
        locationView = (TextView) footerView.findViewById(R.id.tv_location_address);
        // Tapping the reload row runs initLocation again, which releases the old client before
        // creating a new one.
        footerView.findViewById(R.id.ll_reload_location).setOnClickListener(v -> initLocation());
        mToSelectAddressAdapter.addFooterView(footerView);


    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_select_address;
    }


    /**
     * 定位
     */
    private void initLocation() {
        //初始化定位
        if (mLocationClient != null) {
            // Releases any previous client, so repeated resumes or reload taps leave only one
            // client in this field.
            mLocationClient.onDestroy();
        }
        // The listener is set before starting, so the single fix reaches onLocationChanged.
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位监听
        mLocationClient.setLocationListener(this);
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
        mLocationClient.setLocationOption(mLocationOption);

        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the fix and the address list reload each time the fragment
        // returns to the foreground. Without the permissions it asks for them once with request
        // code 100; the address list loads either way.
        if (EasyPermissions.hasPermissions(getActivity(), manifest)) {
            initLocation();
        } else if (!mPermissionRequested) {
            mPermissionRequested = true;
            ActivityCompat.requestPermissions(getActivity(), manifest, 100);
        }
        loadAddressList();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The client is released together with the view, since its result writes into
        // locationView; the next onResume creates a new one.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

    }

    @OnClick({R.id.iv_back, R.id.ll_add_address, R.id.tv_change_city, R.id.ll_to_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back pops this fragment; add-address opens TOAddrMgrFragment in add mode with no
            // existing address.
            case R.id.iv_back:
                popBackStack();
                break;
            case R.id.ll_add_address:
                startFragment(TOAddrMgrFragment.newInstance(TOAddrMgrFragment.TYPE_ADD, null));
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Non-zero error codes are ignored, which leaves the footer text as it was.
        if (aMapLocation.getErrorCode() == 0) {
            mAMapLocation = aMapLocation;
            locationView.setText(mAMapLocation.getAddress());
            // The rows are redrawn only when the list has data; the footer text is set directly
            // above.
            if (mToSelectAddressAdapter != null && !mToSelectAddressAdapter.getData().isEmpty()) {
                mToSelectAddressAdapter.notifyDataSetChanged();
            }
        }
    }

    private void loadAddressList() {
        HashMap<String, String> params = new HashMap<>();
        // The user token and the shop id are sent as POST parameters; the reply comes back to
        // onSuccess or onError with request code 0.
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shopId", mShopId);
        ReqUtils.getInstance().sendReq(params, "https://prod.shop-api.example/app/f/paddress/findByShop", HttpMethod.POST, 0, TOAddrListEntity.class, this);
    }

    @Override
    public void onError(String reason, int requestCode) {

    }

    @Override
    public void onSuccess(TOAddrListEntity result, int requestCode) {
        // setNewData replaces the rows. Every footer is then removed and the saved footerView
        // added back, so exactly one location row follows the list after each load.
        mToSelectAddressAdapter.setNewData(result.getBody());
        if (mToSelectAddressAdapter.getFooterLayoutCount() > 0) {
            mToSelectAddressAdapter.removeAllFooterView();
        }
        mToSelectAddressAdapter.addFooterView(footerView);
        rvAddressList.setAdapter(mToSelectAddressAdapter);
        // The item listener is attached here, after the data first arrives.
        mToSelectAddressAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The tapped address object goes into the "address" extra as a Serializable; position
        // indexes the data list, which does not include the footer.
        intent.putExtra("address", (Serializable) mToSelectAddressAdapter.getData().get(position));
        // Result code 27 with this intent lets the calling activity read the chosen address; then
        // the activity closes.
        getActivity().setResult(27, intent);
        getActivity().finish();
    }
}
