/*
 * Shows a paged list of refund and after-sale records, with pull-to-refresh and
 * scroll-to-load-more. The injected PostSalePre is bound to this fragment and fetches pages. It
 * answers through loadPostSaleList, whose isLoadMore flag says whether to replace or append rows,
 * or through loadPostSaleListFail. A further page is requested only when the last response
 * reported one, which is tracked in mHasNextPage. Row buttons in PostSaleAdapter call back into
 * applyRefund and lookDetail, which open follow-up screens carrying that row's entity.
 */
package com.tl.ggb.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.PostSalePre;
import com.tl.ggb.temp.view.PostSaleListView;
import com.tl.ggb.ui.adapter.PostSaleAdapter;

public class PostSaleFragment extends QMBaseFragment implements PostSaleListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, PostSaleAdapter.PostSaleHandlerListerer {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.rv_postsale_list)
    RecyclerView rvPostSaleList;
    Unbinder unbinder;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Copied from the last non-empty response and set false after an empty one, so the next
     * load-more request ends the list instead of fetching.
     */
    private boolean mHasNextPage;
    private PostSaleAdapter mPostSaleAdapter;
    private PostSaleListEntity mPostSaleListEntity;
    @BindPresenter
    PostSalePre postSalePre;

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_postsale;
    }

    @Override
    protected void initView(View savedViewLayout) {
        // Views are bound before the presenter is injected, and onBind runs before the first
        // request so the presenter has a view to answer to.
        unbinder = ButterKnife.bind(this, savedViewLayout);
        InjectUtils.inject(this);
        postSalePre.onBind(this);
        postSalePre.loadPostSaleList();
        tvCommonViewTitle.setText("退款/售后");
        swipeRefreshLayout.setOnRefreshListener(this);
        // Creates the adapter that both presenter callbacks write into, so it has to exist before
        // any response reaches them.
        loadData();
    }

    private void loadData() {
        // Starts with no rows; the first non-empty response fills it through setNewData.
        mPostSaleAdapter = new PostSaleAdapter(null);
        rvPostSaleList.setAdapter(mPostSaleAdapter);
        mPostSaleAdapter.setPostSaleHandlerListerer(this);
        rvPostSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public void onResume() {
        // On each resume, including a return from a screen opened by applyRefund or lookDetail,
        // the presenter is asked for a fresh first page.
        super.onResume();
        //调取刷新接口
        postSalePre.onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                //上一级回退
                popBackStack();
                break;
        }
    }

    @Override
    public void onRefresh() {
        postSalePre.onRefresh();
    }

    @Override
    public void loadPostSaleList(PostSaleListEntity postSaleListEntity, boolean isLoadMore) {
        // Stops the pull-to-refresh spinner whether this answer came from a swipe, a resume or a
        // load-more.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        mPostSaleListEntity = postSaleListEntity;

        //列表数据是否为空
        if ((!ObjectUtils.isEmpty(postSaleListEntity.getBody()) && !ObjectUtils.isEmpty(postSaleListEntity.getBody().getList()))) {
            // Rows are taken only when both the body and its list are non-empty; a refresh then
            // replaces every row, and a load-more appends the page.
            mHasNextPage = postSaleListEntity.getBody().isHasNextPage();

            if (!isLoadMore) {
                mPostSaleAdapter.setNewData(postSaleListEntity.getBody().getList());
            } else {
                //加载更多
                mPostSaleAdapter.addData(postSaleListEntity.getBody().getList());
            }
        } else {
            // With no rows, a refresh clears the list so the empty view shows, while an empty
            // load-more page keeps the rows already on screen.
            mHasNextPage = false;
            if (!isLoadMore) {
                mPostSaleAdapter.setNewData(null);
            }
        }
        // Ends the load-more footer in both branches. The listeners and the empty view are then
        // set on every response, so they are in place after the first one whatever it contains.
        mPostSaleAdapter.loadMoreComplete();
        //设置监听
        mPostSaleAdapter.setOnItemClickListener(this);
        //加载更多
        mPostSaleAdapter.setOnLoadMoreListener(this, rvPostSaleList);

        mPostSaleAdapter.setEmptyView(R.layout.item_no_data, ((ViewGroup) getView()));
    }

    @Override
    public void loadPostSaleListFail(String error) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Marks the load-more footer as failed so that page can be asked for again; a failed
        // refresh leaves the current rows untouched.
        mPostSaleAdapter.loadMoreFail();
        ToastUtils.showShort(error);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, a page that reported hasNextPage true triggers loadMore, and a later page
        // reporting false shows the end footer instead.
        if (mHasNextPage) {
            postSalePre.loadMore();
        } else {
            mPostSaleAdapter.loadMoreEnd();

        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void applyRefund(int position) {//申请退款

        // The whole row entity is handed to the refund screen, not only its id.
        startFragment(AppRefFragment.newInstance(mPostSaleAdapter.getData().get(position)));
    }

    @Override
    public void lookDetail(int position) {//查看进度
        // All four values come from the same row. Type is held as a string and parsed here, so a
        // non-numeric type throws NumberFormatException.
        int rasId = mPostSaleAdapter.getData().get(position).getRasId();
        int status = mPostSaleAdapter.getData().get(position).getStatus();
        int type = Integer.parseInt(mPostSaleAdapter.getData().get(position).getType());
        int itemStatus = mPostSaleAdapter.getData().get(position).getItemStatus();

        // Example: type 1 with status 3 opens AppRefDetailFragment; type 2 with status 4 opens
        // AppRefTHDetailFragment; type 1 with status 0, or any row whose type is 0, falls through
        // to AppRefDetailFragment.
        if (type == 1 && status == 3) {
            startFragment(AppRefDetailFragment.newInstance(rasId, status, type, itemStatus, mPostSaleAdapter.getData().get(position)));
        } else if (type > 0 && status != -1
                && status != 0
                && status != 2
                && status != 7) {
            startFragment(AppRefTHDetailFragment.newInstance(rasId, status, type, itemStatus, mPostSaleAdapter.getData().get(position)));
        } else {
            startFragment(AppRefDetailFragment.newInstance(rasId, status, type, itemStatus, mPostSaleAdapter.getData().get(position)));
        }
    }
}
