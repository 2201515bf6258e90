/*
 * Screen that asks SharePre for an invite total and a paged invite list, then renders what comes
 * back through the ShareView callbacks. initView binds the views, injects and attaches the
 * presenter, and only then fires both loads. List pages arrive in loadShareListSuccess, which
 * builds the ShareAdapter from the first page and appends or replaces after that. hasNextPage is
 * set from each page's size and decides, in onLoadMoreRequested, whether to ask for more or close
 * the list.
 */
package com.tl.ggb.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.ShareListEntity;
import com.tl.ggb.entity.remoteEntity.ShareTotalEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.SharePre;
import com.tl.ggb.temp.view.ShareView;
import com.tl.ggb.ui.adapter.ShareAdapter;

/**
 * desc： 我的分享. Shows how many friends the user invited and the list of them, 10 per page.
 */
public class MyShareActivity extends BaseActivity implements ShareView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tv_share_total)
    TextView tvShareTotal;
    @BindView(R.id.rv_share_list)
    RecyclerView rvShareList;

    @BindPresenter
    SharePre sharePre;
    private ShareAdapter shareAdapter;
    private boolean hasNextPage;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_my_share;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        // Apart from the @BindPresenter injection, nothing in this class assigns sharePre, so
        // inject and onBind must run before the two load calls below.
        InjectUtils.inject(this);
        sharePre.onBind(this);
        tvCommonViewTitle.setText("我的分享");
        rvShareList.setLayoutManager(new LinearLayoutManager(this));
        sharePre.loadTotal();
        sharePre.loadShareList();
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void loadTotalSuccess(ShareTotalEntity entity) {
        // body 是邀请人数
        Object total = entity.getBody();
        // A null body reads as 0; a body of 3 prints 已邀请好友 3 人.
        tvShareTotal.setText("已邀请好友 " + (total == null ? "0" : total.toString()) + " 人");
    }

    @Override
    public void loadTotalFail(String msg) {
        tvShareTotal.setText("已邀请好友 0 人");
    }

    @Override
    public void loadShareListSuccess(ShareListEntity entity, boolean isLoadMore) {
        // A missing body or list is handled as a failure with an empty message, so
        // loadShareListFail shows no toast.
        if (entity.getBody() == null || entity.getBody().getList() == null) {
            loadShareListFail("");
            return;
        }
        // 不足一页即视为最后一页
        hasNextPage = entity.getBody().getList().size() >= SharePre.PAGE_SIZE;
        // The first successful page creates the adapter whatever isLoadMore says. Later pages are
        // appended when loading more and replace the data otherwise.
        if (shareAdapter == null) {
            shareAdapter = new ShareAdapter(entity.getBody().getList());
            rvShareList.setAdapter(shareAdapter);
            shareAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvShareList.getParent());
        } else if (isLoadMore) {
            shareAdapter.addData(entity.getBody().getList());
        } else {
            shareAdapter.setNewData(entity.getBody().getList());
        }
        // The load-more listener is registered again on each success. loadMoreComplete clears the
        // footer's loading state so that the next scroll to the end can ask for another page.
        shareAdapter.setOnLoadMoreListener(this, rvShareList);
        shareAdapter.loadMoreComplete();
    }

    @Override
    public void loadShareListFail(String msg) {
        // Before any page has loaded there is no adapter, so a failed first load only shows the
        // toast, and only when the message is non-empty.
        if (shareAdapter != null) {
            shareAdapter.loadMoreFail();
        }
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // This callback comes from the adapter, so shareAdapter is already set. For example, if
        // PAGE_SIZE is 10, a 7-row page left hasNextPage false and the footer switches to its end
        // state.
        if (hasNextPage) {
            sharePre.loadMore();
        } else {
            shareAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        sharePre.onDestory();
        super.onDestroy();
    }
}
