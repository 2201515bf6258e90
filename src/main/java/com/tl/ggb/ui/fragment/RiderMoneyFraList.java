/*
 * Shows one page of the rider income screen: a paged list of records for one money type, year and
 * month. newInstance stores these in the arguments, and onCreate reads them. The injected
 * presenter then loads the first page when the view is set up and reports back through
 * loadIncomeListSuccess or loadIncomeListFail. Pull-to-refresh, load-more and TimeMsg events from
 * EventBus all go back through the presenter with the current year and month. Each successful load
 * also pushes this type's total into the hosting MyRiderIncomeActivity.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.activity.MyRiderIncomeActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.EventMessage.TimeMsg;
import com.tl.ggb.entity.remoteEntity.RiderIncomeEntity;
import com.tl.ggb.entity.remoteEntity.RiderMoneyEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RiderMyIncomePre;
import com.tl.ggb.temp.view.RiderMyIncomeView;
import com.tl.ggb.ui.adapter.RiderMyIncomeAdapter;
import com.tl.ggb.utils.stringDisposeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RiderMoneyFraList extends QMBaseFragment implements RiderMyIncomeView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private static final String MONEY_TYPE_KEY = "rider_money_type";
    Unbinder unbinder;

    /**
     * Filled by InjectUtils.inject in onCreate. isActivate reports whether this has happened.
     */
    @BindPresenter
    RiderMyIncomePre riderMyIncomePre;
    private RiderMyIncomeAdapter mRiderMyIncomeAdapter;
    /**
     * Values -1, 0, 1 and 2 select which total setAllMoney writes to the host activity. The value
     * is also passed to the adapter and presenter.
     */
    private int moneyType; // 显示内容的类型
    /**
     * Taken from the latest successful response. It decides whether a load-more request is sent or
     * the list is marked as ended.
     */
    private boolean mHasNextPage; // 是否有下一页
    /**
     * Year and month are kept as strings and sent with every load. They are overwritten by setDate
     * and by TimeMsg events.
     */
    private String mYear;
    private String mMonth;

    public static RiderMoneyFraList newInstance(int moneyType, String year, String month) {
        RiderMoneyFraList fragment = new RiderMoneyFraList();
        Bundle bundle = new Bundle();
        bundle.putInt(MONEY_TYPE_KEY, moneyType);
        bundle.putString("year", year);
        bundle.putString("month", month);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so TimeMsg date changes reach this list. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Without arguments, moneyType stays 0 and the year and month stay null.
        if (getArguments() != null) {
            moneyType = getArguments().getInt(MONEY_TYPE_KEY);
            mYear = getArguments().getString("year");
            mMonth = getArguments().getString("month");
        }
        // Injection runs after the arguments are read, and before initView needs the presenter.
        InjectUtils.inject(this);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_list;
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // The presenter is bound to this view before initDataLoad asks it for the first page.
        riderMyIncomePre.onBind(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        initDataLoad();

    }

    public void initDataLoad() {
        // The adapter starts with no data, so the list exists before the first response arrives.
        // It is filled later through setNewData or addData.
        mRiderMyIncomeAdapter = new RiderMyIncomeAdapter(null, moneyType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mRiderMyIncomeAdapter);
        riderMyIncomePre.loadList(mYear, mMonth, moneyType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void loadIncomeListSuccess(RiderIncomeEntity entity, boolean isLoadMore) {

        swipeRefreshLayout.setRefreshing(false);
        // A null entity or body skips the data update. The load-more and empty-view setup below
        // still runs.
        if (entity != null && entity.getBody() != null) {
            setAllMoney(entity);
            mHasNextPage = entity.getBody().isHasNextPage();
            if (mRiderMyIncomeAdapter == null) {
                mRiderMyIncomeAdapter = new RiderMyIncomeAdapter(entity.getBody().getList(), moneyType);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRecyclerView.setAdapter(mRiderMyIncomeAdapter);
            } else {
                // A load-more result is appended to the list. A first load or a refresh replaces
                // the list.
                if (isLoadMore) {
                    mRiderMyIncomeAdapter.addData(entity.getBody().getList());
                } else {
                    mRiderMyIncomeAdapter.setNewData(entity.getBody().getList());
                }

            }
        }

        // After every successful response, the load-more listener is attached again, the load-more
        // spinner is ended, and the layout's empty view is set for an empty list.
        mRiderMyIncomeAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRiderMyIncomeAdapter.loadMoreComplete();
        mRiderMyIncomeAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) mRecyclerView.getParent());
    }

    // 设置上面的标签
    private void setAllMoney(RiderIncomeEntity entity) {

        // The cast requires the host activity to be MyRiderIncomeActivity. A null activity skips
        // the totals.
        MyRiderIncomeActivity activity = (MyRiderIncomeActivity) getActivity();
        if (activity != null) {
            // Type -1 sets the overall income, 0 and 1 set the two income parts, and 2 sets the
            // expense field.
            if (moneyType == -1) {
                activity.setAllIncome("" + stringDisposeUtil.NullDispose(entity.getBody().getIncome()));
            } else if (moneyType == 0) {
                activity.setPeisongIncome("" + entity.getBody().getIncome());
            } else if (moneyType == 1) {
                activity.setTichenIncome("" + entity.getBody().getIncome());
            } else if (moneyType == 2) {
                activity.setTvExpend("" + entity.getBody().getExpend());
            }
        }
    }


    @Override
    public void loadIncomeListFail(String msg) {
        // Null checks let a failure reported after the view is gone pass without errors.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (mRiderMyIncomeAdapter != null) {
            mRiderMyIncomeAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // When the last page is reached, loadMoreEnd stops further load-more requests.
        if (mHasNextPage) {

            riderMyIncomePre.loadMore(mYear, mMonth, moneyType);
        } else {
            mRiderMyIncomeAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadRiderMoney(RiderMoneyEntity entity) {

    }

    @Override
    public void loadRiderMoneyFail(String msg) {

    }


    // 设置时间
    public void setDate(String year, String month) {
        mYear = year;
        mMonth = month;
    }

    // 刷新
    @Override
    public void onRefresh() {
        // Asks the presenter to reload from the first page for the current date. The reply arrives
        // through loadIncomeListSuccess.
        riderMyIncomePre.onRefresh(mYear, mMonth, moneyType);
    }

    public boolean isActivate() {
        if (riderMyIncomePre != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs on the main thread. Because registration lasts from onCreate to onDestroy, every page
     * of the income screen follows the same date change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeMsg entity) {
        if(entity != null){
            mMonth = entity.getMonth();
            mYear = entity.getYear();

            // Refreshing only after injection keeps an event that arrives early from calling a
            // null presenter.
            if(isActivate()){
                onRefresh();
            }

        }
    }
}
