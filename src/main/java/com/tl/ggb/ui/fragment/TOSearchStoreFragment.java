/*
 * Shows takeaway store search results in a list that supports pull-to-refresh and loading more
 * pages. newInstance packs latitude, longitude, query and area id into the arguments, and onCreate
 * reads them back. initView binds the views, attaches the presenter and asks for the first page.
 * The presenter answers through loadSuccess or loadFail, and isHasNextPage from the latest
 * response decides whether a load-more request goes back to the presenter or ends paging. search()
 * replaces the stored query and refreshes with it.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.ToHomeStoreEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOStoerSearchListPre;
import com.tl.ggb.temp.view.ToStoreListView;
import com.tl.ggb.ui.adapter.ToHomeStoreAdapter;

//外卖搜索商家页面
public class TOSearchStoreFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ToStoreListView, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_list_fra)
    RecyclerView rvListFra;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swRefreshLayout;
    /**
     * The fragment never assigns this itself; it is expected to be filled by InjectUtils.inject in
     * initView, so it must not be used before initView runs.
     */
    @BindPresenter
    TOStoerSearchListPre toStoreListPre;
    Unbinder unbinder;
    private String mLat;
    private String mLng;
    private String areaId;
    private String mQuery;
    /**
     * Copied from each successful response body. It is false until the first success, so an
     * earlier load-more request ends paging instead of calling the presenter.
     */
    private boolean isHasNextPage;

    private ToHomeStoreAdapter mToHomeStoreAdapter;

    /**
     * The argument keys here must match the ones read in onCreate. Putting the values in the
     * arguments Bundle means getArguments still returns them when the fragment is recreated.
     */
    public static TOSearchStoreFragment newInstance(String lat, String lng, String query, String mAreaId) {
        TOSearchStoreFragment fragment = new TOSearchStoreFragment();
        Bundle args = new Bundle();
        args.putString("lat", lat);
        args.putString("lng", lng);
        args.putString("query", query);
        args.putString("areaId", mAreaId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, all four fields stay null and are passed to the presenter that way.
        if (getArguments() != null) {
            mLat = getArguments().getString("lat");
            mLng = getArguments().getString("lng");
            mQuery = getArguments().getString("query");
            areaId = getArguments().getString("areaId");
        }
    }

    /**
     * The assignment inside the call stores the new query before refresh runs, so later
     * pull-to-refresh and load-more requests reuse it.
     */
    public void search(String query) {
        toStoreListPre.refresh(mLat,mLng,mQuery = query,areaId);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_to_search_store;
    }

    /**
     * Left empty because the first load is started at the end of initView instead.
     */
    @Override
    public void initDataLoad() {

    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Injection must happen before onBind, because onBind is called on the injected presenter
        // field.
        InjectUtils.inject(this);
        toStoreListPre.onBind(this);
        swRefreshLayout.setOnRefreshListener(this);
        // Requests the first page with the values from the arguments.
        toStoreListPre.loadStoreList(mLat, mLng, mQuery, areaId);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A swipe gesture reloads using the current coordinates, query and area.
        toStoreListPre.refresh(mLat, mLng, mQuery, areaId);
    }

    /**
     * The first success sets a vertical LinearLayoutManager and builds the adapter from the page's
     * list. After that, isLoadMore true appends the page (page 2 follows page 1), and false
     * replaces the whole list, as a refresh or new search does.
     */
    @Override
    public void loadSuccess(ToHomeStoreEntity storeListEntity, boolean isLoadMore) {
        swRefreshLayout.setRefreshing(false);
        isHasNextPage = storeListEntity.getBody().isHasNextPage();
        swRefreshLayout.setRefreshing(false);
        if (mToHomeStoreAdapter == null) {
            rvListFra.setLayoutManager(new LinearLayoutManager(getActivity()));
            mToHomeStoreAdapter = new ToHomeStoreAdapter(storeListEntity.getBody().getList());
            rvListFra.setAdapter(mToHomeStoreAdapter);
            mToHomeStoreAdapter.setRecycleView(rvListFra);
        } else {
            if (isLoadMore) {
                mToHomeStoreAdapter.addData(storeListEntity.getBody().getList());
            } else {
                mToHomeStoreAdapter.setNewData(storeListEntity.getBody().getList());
            }
        }
        // The load-more listener and the empty view are attached again after every success,
        // including the first, which is the only point where the adapter comes into existence.
        mToHomeStoreAdapter.setOnLoadMoreListener(this,rvListFra);
        mToHomeStoreAdapter.setEmptyView(R.layout.item_no_data,(ViewGroup) rvListFra.getParent());
    }

    @Override
    public void loadFail(String des) {
        // On failure the refresh spinner stops and the load-more footer is marked failed; the list
        // keeps its current data.
        swRefreshLayout.setRefreshing(false);
        // The adapter is still null if the very first request fails, and then there is no footer
        // to mark.
        if (mToHomeStoreAdapter != null) {
            mToHomeStoreAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // If the last response said another page exists, the presenter loads it with the same
        // parameters; otherwise the adapter shows its end-of-list state.
        if(isHasNextPage){
            toStoreListPre.loadMore(mLat, mLng, mQuery, areaId);
        }else {
            mToHomeStoreAdapter.loadMoreEnd();
        }
    }

    @Override
    public boolean onBackPress() {
        // Always false, so this fragment never reports the back press as handled.
        return false;
    }
}
