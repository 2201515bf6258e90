/*
 * Lists the records of one redbag type, taken from the fragment arguments, with pull-to-refresh
 * and load-more paging. initView binds the views and attaches the fragment to the injected
 * RedBagPre. initDataLoad attaches an empty adapter and requests the first page. The presenter
 * replies through loadRbRecordSuccess or loadRbRecordFail. Each success also passes figures from
 * the reply to the hosting HBRecordActivity and records whether another page exists.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.activity.HBRecordActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.RedBagListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RedBagPre;
import com.tl.ggb.temp.view.RedBagView;
import com.tl.ggb.ui.adapter.RedBagRecordAdapter;

import java.util.List;

public class RedBagFraList extends BaseFragment implements RedBagView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String REDBAG_TYPE_KEY = "redbag_type";
    @BindView(R.id.rv_redbag)
    RecyclerView rvRebBag;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    @BindPresenter
    RedBagPre mRedBagPre;
    private RedBagRecordAdapter reaBagAdapter;
    /**
     * 0 reports regRpkg to the host activity; any other value reports rpkg. It defaults to 0 when
     * there are no arguments.
     */
    private int redbagType;
    /**
     * hasNextPage from the last successful reply; false until one arrives, so an earlier load-more
     * request just ends paging.
     */
    private boolean mHasNextPage;

    public static RedBagFraList newInstance(int redbagType) {
        RedBagFraList redFraList = new RedBagFraList();
        Bundle bundle = new Bundle();
        bundle.putInt(REDBAG_TYPE_KEY, redbagType);
        redFraList.setArguments(bundle);
        return redFraList;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            redbagType = getArguments().getInt(REDBAG_TYPE_KEY);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_redbag;
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        mRedBagPre.onBind(this);
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void initDataLoad() {
        // Starting with an empty adapter before the first request means the callbacks always find
        // an adapter to update.
        reaBagAdapter = new RedBagRecordAdapter(null);
        rvRebBag.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRebBag.setAdapter(reaBagAdapter);
        mRedBagPre.loadRecord(redbagType);
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The presenter reloads this type; both result callbacks turn the spinner off.
     */
    @Override
    public void onRefresh() {
        mRedBagPre.onRefresh(redbagType);
    }

    /**
     * Uses the flag from the last reply, so no request is sent once the server has said there are
     * no more pages.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mHasNextPage) {
            mRedBagPre.loadMore(redbagType);
        } else {
            reaBagAdapter.loadMoreEnd();
        }
    }

    /**
     * Stops the refresh spinner and puts the adapter's load-more footer into its failed state.
     */
    @Override
    public void loadRbRecordFail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        reaBagAdapter.loadMoreFail();
    }

    @Override
    public void loadRbRecordSuccess(RedBagListEntity entity, boolean isMore) {

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Stays null when the reply or its body is empty; setNewData(null) then clears the list
        // and the empty view shows.
        List<RedBagListEntity.BodyBean.ListBean> list = null;
        if (!ObjectUtils.isEmpty(entity) && !ObjectUtils.isEmpty(entity.getBody())) {
            list = entity.getBody().getList();
            // The host must be an HBRecordActivity, or the cast throws. Type 0 sends regRpkg to
            // two host methods; other types send rpkg to one.
            if (redbagType == 0) {
                ((HBRecordActivity) getActivity()).setRegRedbag(entity.getBody().getRegRpkg());
                ((HBRecordActivity) getActivity()).loadHbTotal(entity.getBody().getRegRpkg());
            } else {
                ((HBRecordActivity) getActivity()).setRedbag(entity.getBody().getRpkg());
            }
            mHasNextPage = entity.getBody().isHasNextPage();
        }
        if (reaBagAdapter != null) {
            if (isMore) {
                reaBagAdapter.addData(list);
            } else {
                reaBagAdapter.setNewData(list);
            }
        }
        // The load-more listener and empty view are set again on every reply; the empty view is
        // placed into the RecyclerView's parent.
        reaBagAdapter.loadMoreComplete();
        reaBagAdapter.setOnLoadMoreListener(this, rvRebBag);
        reaBagAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvRebBag.getParent());

    }
}
