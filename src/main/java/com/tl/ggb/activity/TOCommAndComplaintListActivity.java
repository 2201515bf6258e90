/*
 * Shows a paged, pull-to-refresh list of comments and complaints on take-out orders, and opens the
 * order detail screen for a tapped row. initView binds the views, injects and binds the presenter,
 * then wires the adapter, but the list itself is fetched in onResume, so it reloads each time the
 * screen comes back to the front. The presenter answers through loadCommListSuccess or
 * loadCommListFail, and the isLoadMore flag decides whether a page replaces the adapter data or
 * extends it. mHasNextPage, set from each successful page, decides whether scrolling to the end
 * asks the presenter for another page.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TOCommAndComplaintListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOCommAndComplaintListPre;
import com.tl.ggb.temp.view.TOCommAndComplaintListView;
import com.tl.ggb.ui.adapter.TOCommAndComplaintAdapter;

public class TOCommAndComplaintListActivity extends BaseActivity implements TOCommAndComplaintListView, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, TOCommAndComplaintAdapter.TOOrderHandlerListener {
    @BindPresenter
    TOCommAndComplaintListPre orderFraPre;
    @BindView(R.id.rv_list_fra)
    RecyclerView rvListFra;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swRefreshLayout;
    @BindView(R.id.iv_common_back)
    ImageView ivBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    /**
     * Intent extra keys used when opening the order detail screen; each value is put as a String.
     */
    public static final String EXTENT_KEY="orderId";
    public static final String SHOPID="shopId";

    private TOCommAndComplaintAdapter mOrderAdapter;
    private int orderStatus;
    /**
     * Whether the server reported another page after the last successful load; false until the
     * first response arrives.
     */
    private boolean mHasNextPage;
    Unbinder unbinder;


    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.qr_code_white),0);
        ButterKnife.bind(this);
        // onBind below is called on the presenter field, so InjectUtils.inject(this) has to run
        // before it.
        InjectUtils.inject(this);
        tvCommonViewTitle.setText("我的评价");
        tvCommonViewTitle.setVisibility(View.VISIBLE);
        orderFraPre.onBind(this);
        swRefreshLayout.setOnRefreshListener(this);
        // Only configures the list here; no request is sent until onResume.
        initDataLoad();

    }

    @OnClick({R.id.iv_common_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_common_back) {
            finish();
        }
    }


    public void initDataLoad() {
        // The adapter is created once, starting from null data, which BaseQuickAdapter treats as
        // an empty list; the layout manager and listeners below are attached again on each call.
        if (mOrderAdapter == null) {
            mOrderAdapter = new TOCommAndComplaintAdapter(null);
            rvListFra.setAdapter(mOrderAdapter);
        }

        rvListFra.setLayoutManager(new LinearLayoutManager(this));
        mOrderAdapter.setEnableLoadMore(true);
        mOrderAdapter.setOnLoadMoreListener(this, rvListFra);
        mOrderAdapter.setOnItemClickListener(this);
        // The empty view is inflated into the RecyclerView's parent and shows while the adapter
        // holds no rows.
        mOrderAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra.getParent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The int status is turned into a string for the presenter; because this runs on every
        // resume, returning from the detail screen fetches the first page again.
        orderFraPre.loadCommAndComplaintList(orderStatus + "");
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_to_comm_complaint_list;
    }


    @Override
    public void onRefresh() {
        orderFraPre.refresh(orderStatus + "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's own data by position, so it matches the item shown on
        // screen.
        TOCommAndComplaintListEntity.BodyBean.ListBean order = (TOCommAndComplaintListEntity.BodyBean.ListBean) adapter.getData().get(position);
        Intent intent = new Intent(this, TakeOutOrderDetailsActivity.class);
        // Order id, shop id and status are all sent as strings built with + "".
        intent.putExtra(EXTENT_KEY, order.getOrderId() + "");
        intent.putExtra(SHOPID,order.getShopId()+"");
        intent.putExtra("status",order.getStatus()+"");
        startActivity(intent);
    }


    @Override
    public void onLoadMoreRequested() {
        // Without another page the footer switches to its end state, which stops further load-more
        // callbacks.
        if (mHasNextPage) {
            orderFraPre.loadMore(orderStatus + "");
        } else {
            if (mOrderAdapter != null) {
                mOrderAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadCommListSuccess(TOCommAndComplaintListEntity entity, boolean isLoadMore) {
        // Stored before the rows are applied so the next onLoadMoreRequested sees the latest
        // answer.
        mHasNextPage = entity.getBody().isHasNextPage();
        // Stops the refresh spinner whether this page answered a pull-to-refresh or a load-more.
        swRefreshLayout.setRefreshing(false);
        // A first or refreshed page replaces the rows; a load-more page is appended after them.
        if (!isLoadMore) {
            mOrderAdapter.setNewData(entity.getBody().getList());
        } else {
            mOrderAdapter.addData(entity.getBody().getList());
        }
        // Resets the load-more footer so that reaching the bottom again can trigger
        // onLoadMoreRequested.
        mOrderAdapter.loadMoreComplete();

    }

    @Override
    public void loadCommListFail(String msg) {
        ToastUtils.showShort(msg);
        swRefreshLayout.setRefreshing(false);
        // Puts the footer in its failed state, from which the user can tap to retry the load-more.
        mOrderAdapter.loadMoreFail();
    }


    @Override
    public void comments(TOCommAndComplaintListEntity.BodyBean.ListBean item) {
    }



}
