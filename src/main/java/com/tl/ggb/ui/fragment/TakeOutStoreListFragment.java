/*
 * Shows a paged, pull-to-refresh list of take-out stores for the lat, lng, id and areaId strings
 * passed in through newInstance. initView binds the views and presenter and requests the first
 * page. The presenter answers through loadSuccess or loadFail, and the isLoadMore flag tells
 * loadSuccess whether to append the page or replace the list. The hasNextPage value from the
 * latest response decides, in onLoadMoreRequested, between asking for another page and showing the
 * end footer.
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
import com.tl.ggb.temp.presenter.ToStoreListPre;
import com.tl.ggb.temp.view.ToStoreListView;
import com.tl.ggb.ui.adapter.ToHomeStoreAdapter;

public class TakeOutStoreListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener
        , ToStoreListView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list_fra)
    RecyclerView rvListFra;

    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swRefreshLayout;
    Unbinder unbinder;
    private ToHomeStoreAdapter mToHomeStoreAdapter;
    @BindPresenter
    ToStoreListPre toStoreListPre;
    private String mLat;
    private String mLng;
    private String mId;
    private String areaId;
    /**
     * Copied from every successful response, and read by onLoadMoreRequested.
     */
    private boolean isHasNextPage;

    /**
     * All four values go into the arguments Bundle, so they survive recreation and are read back
     * in onCreate.
     */
    public static TakeOutStoreListFragment newInstance(String lat, String lng, String id
            , String areaId) {
        TakeOutStoreListFragment storeListFragment = new TakeOutStoreListFragment();

        Bundle bundle = new Bundle();

        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("id", id);
        bundle.putString("areaId", areaId);

        storeListFragment.setArguments(bundle);
        return storeListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the four fields stay null, and they are then sent as null to every
        // presenter request.
        if (getArguments() != null) {

            mLat = getArguments().getString("lat");
            mLng = getArguments().getString("lng");
            mId = getArguments().getString("id");
            areaId = getArguments().getString("areaId");
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.list_fragment;
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        toStoreListPre.onBind(this);

        swRefreshLayout.setOnRefreshListener(this);

        // First page request. refresh and loadMore send the same four values.
        toStoreListPre.loadStoreList(mLat, mLng, mId, areaId);
    }

    @Override
    public void onDestroyView() {
        // Before the view is destroyed, scroll listeners are removed. The adapter's handler is
        // then cleared with a null token, which drops all of its pending callbacks and messages,
        // so none of them run against a destroyed view.
        rvListFra.clearOnScrollListeners();
        if (mToHomeStoreAdapter != null && mToHomeStoreAdapter.handler != null) {
            mToHomeStoreAdapter.handler.removeCallbacksAndMessages(null);
            mToHomeStoreAdapter.handler = null;
        }

        super.onDestroyView();
    }

    @Override
    public void initDataLoad() {

    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh reloads with the same four values given at creation.
        toStoreListPre.refresh(mLat, mLng, mId, areaId);
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void loadSuccess(ToHomeStoreEntity toHomeStoreEntity, boolean isLoadMore) {
        swRefreshLayout.setRefreshing(false);
        // Stored before the list is updated, so that the load-more request this update can trigger
        // sees the new value.
        isHasNextPage = toHomeStoreEntity.getBody().isHasNextPage();

        swRefreshLayout.setRefreshing(false);

        // The first response creates the layout manager and the adapter. After that, a load-more
        // page is appended, so 10 shown items plus a 10-item page gives 20, and any other response
        // replaces the list.
        if (mToHomeStoreAdapter == null) {
            rvListFra.setLayoutManager(new LinearLayoutManager(getActivity()));
            mToHomeStoreAdapter = new ToHomeStoreAdapter(toHomeStoreEntity.getBody().getList());
            rvListFra.setAdapter(mToHomeStoreAdapter);
            mToHomeStoreAdapter.setRecycleView(rvListFra);
        } else {
            if (isLoadMore) {
                mToHomeStoreAdapter.addData(toHomeStoreEntity.getBody().getList());

            } else {
                mToHomeStoreAdapter.setNewData(toHomeStoreEntity.getBody().getList());
            }

        }

        // Registered again after every response. The item_no_data empty view is attached to the
        // RecyclerView's parent and shows when the list has no items.
        mToHomeStoreAdapter.setOnLoadMoreListener(this, rvListFra);

        mToHomeStoreAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra.getParent());

    }

    @Override
    public void loadFail(String msg) {

        // A failed load stops the spinner and marks the load-more footer failed, and the current
        // list stays as it is.
        swRefreshLayout.setRefreshing(false);
        // The adapter is null when the very first load fails, and then there is no footer to mark.
        if (mToHomeStoreAdapter != null) {
            mToHomeStoreAdapter.loadMoreFail();
        }


    }

    @Override
    public void onLoadMoreRequested() {

        // When the last response said there is no next page, the end footer is shown and no
        // request is sent.
        if (isHasNextPage) {
            toStoreListPre.loadMore(mLat, mLng, mId, areaId);
        } else {
            mToHomeStoreAdapter.loadMoreEnd();
        }


    }
}
