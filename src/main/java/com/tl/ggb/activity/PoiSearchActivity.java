/*
 * Lets the user search points of interest by keyword and returns the chosen one to the caller.
 * Each text change sends an asynchronous AMap POI search limited to mCityName. That value starts
 * as the "city" intent extra and is replaced by the device location's ad code once a fix succeeds.
 * Location starts in onResume, but only after every requested permission is granted. Results that
 * arrive late or no longer match the typed text are dropped, and a tapped row is returned with
 * result code 1002 before the activity finishes.
 */
package com.tl.ggb.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.ui.adapter.SearchPoiAdapter;
import com.tl.ggb.utils.ScreenBarUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 搜索核心方法
 * 高德搜索附近的方法
 */
public class PoiSearchActivity extends BaseActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener, TextWatcher, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.ll_to_search)
    LinearLayout llToSearch;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.rv_poi_list)
    RecyclerView rvPoiList;

    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Created on the first accepted search result and reused afterwards through setNewData.
     */
    private SearchPoiAdapter mSearchPoiAdapter;
    private String mCityName;
    private AMapLocationClient mLocationClient;
    /**
     * Limits the permission request to one per activity instance, so resuming after the dialog or
     * after a denial does not prompt again.
     */
    private boolean mPermissionRequested;
    /**
     * hasPermissions checks all four of these, so location starts only when every one is granted.
     */
    String[] manifest = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void initView() {
        ScreenBarUtils.setTranBar(this);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        etSearch.addTextChangedListener(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvPoiList.addItemDecoration(itemDecoration);
        mCityName = getIntent().getStringExtra("city");
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_poi_search;
    }

    private void initLocation() {
        // Destroys any previous client, so re-running this from onResume or onLocationChanged does
        // not leave an old client behind.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        AMapLocationClient client = new AMapLocationClient(this);
        mLocationClient = client;
        client.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for a single, most recent fix that includes address data, which is what supplies
        // the ad code read in onLocationChanged.
        option.setOnceLocationLatest(true);
        option.setNeedAddress(true);

        client.setLocationOption(option);
        client.startLocation();

    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求启动权限
        if (EasyPermissions.hasPermissions(this, manifest)) {
            initLocation();
        } else if (!mPermissionRequested) {
            mPermissionRequested = true;
            ActivityCompat.requestPermissions(this, manifest, 100);
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


    @OnClick(R.id.tv_cancel_search)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() == 0) {
            // A successful fix without an ad code restarts location from scratch. A failed fix,
            // meaning a non-zero error code, leaves mCityName unchanged.
            if (StringUtils.isEmpty(aMapLocation.getAdCode())) {
                initLocation();
                return;
            }
            mCityName = aMapLocation.getAdCode();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Only read in this class, so each search asks for page 0 with up to 50 results.
     */
    private int currentPage = 0;

    private void toSearch(String keyword) {
        //first param search input key
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", mCityName);
        //set pager size
        query.setPageSize(50);
        query.setPageNum(currentPage);
        PoiSearch search = new PoiSearch(this, query);
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Replies can arrive out of order. This check and the query-string check below drop
        // results for text the user has since cleared or changed. For example, a reply for "caf"
        // that arrives after "cafe" was typed is ignored.
        if (StringUtils.isEmpty(etSearch.getText().toString()))
            return;
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null)
            return;
        if (poiResult.getQuery() == null || !etSearch.getText().toString().equals(poiResult.getQuery().getQueryString()))
            return;
        if (null == mSearchPoiAdapter) {
            mSearchPoiAdapter = new SearchPoiAdapter(poiResult.getPois());
            rvPoiList.setLayoutManager(new LinearLayoutManager(this));
            rvPoiList.setAdapter(mSearchPoiAdapter);
        } else {
            mSearchPoiAdapter.setNewData(poiResult.getPois());
        }
        // Set again on every result, which also covers the adapter that was just created.
        mSearchPoiAdapter.setOnItemClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Clearing the field empties the shown list in place instead of sending a search.
        if (StringUtils.isEmpty(charSequence.toString())) {
            if (mSearchPoiAdapter != null && !mSearchPoiAdapter.getData().isEmpty()) {
                mSearchPoiAdapter.getData().clear();
                mSearchPoiAdapter.notifyDataSetChanged();
            }
            return;
        }
        toSearch(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // The adapter's list holds the PoiItem objects passed in from onPoiSearched, so the cast
        // matches its contents.
        PoiItem item = (PoiItem) adapter.getData().get(position);
        intent.putExtra("addressData", item);
        // A caller reading the chosen item must match result code 1002 and the "addressData" key.
        setResult(1002, intent);
        finish();
    }
}
