/*
 * Shows a paged log list under a total amount shown in tvLimit. initView binds the views, creates
 * ManagerPre with this screen as both its view and its context, and requests page 1. The presenter
 * answers through managerLimitDetailsListInfo or managerLimitDetailsListFail. Pull-to-refresh
 * restarts at page 1 through ManagerPre.onRefresh. Load-more asks for the next page only while the
 * last reply said there is one. Entries are groups with a key, and a new page whose first group
 * has the same key as the last shown group is merged into that group.
 */
package com.tl.ggb.ui.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.base.BaseRecyclerView;
import com.tl.ggb.entity.remoteEntity.ManagerBean;
import com.tl.ggb.ui.adapter.ManagerLimitAdapter;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;
import java.util.List;

public class ManagerActivity extends BaseActivity implements ManagerView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.llyout)
    LinearLayout llyout;
    @BindView(R.id.tv_title_none)
    TextView tvTitleNone;
    @BindView(R.id.rv_limit_details)
    BaseRecyclerView rvLimitDetails;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ManagerPre managerPre;
    /**
     * False until a reply arrives, then it holds that reply's next-page flag.
     */
    private boolean mHasNextPage;
    private ManagerLimitAdapter adapter;
    /**
     * The list the adapter shows. It is owned and changed only by this activity.
     */
    List<ManagerBean.BodyBean.PageBean.ListBeanX> listBeans = new ArrayList<>();
    @Override
    protected int getLayoutView() {
        return R.layout.activity_majordomo_limit;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, rlTitleRoot);
        tvCommonViewTitle.setText("大区总监");
        // ManagerPre takes the view first and the context second. The context is used for its
        // loading dialog.
        managerPre = new ManagerPre(this, this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with no data. The load-more listener and the empty view are attached
        // only after the first non-empty reply.
        adapter = new ManagerLimitAdapter(null);
        rvLimitDetails.setLayoutManager(new LinearLayoutManager(this));
        rvLimitDetails.setAdapter(adapter);
        managerPre.managerLimitDetailsList();
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;

        }
    }

    @Override
    public void onRefresh() {
        managerPre.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a next page, the adapter is told the list has ended and no request is sent.
        if (mHasNextPage) {
            managerPre.loadMore();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void managerLimitDetailsListInfo(ManagerBean bean, boolean isRefresh) {
        // The spinner is stopped first, so it also stops on the early returns below.
        swipeRefreshLayout.setRefreshing(false);
        // A reply without a body or page leaves the list and mHasNextPage unchanged.
        if (bean == null || bean.getBody() == null || bean.getBody().getPage() == null) {
            return;
        }
        mHasNextPage = bean.getBody().getPage().isHasNextPage();
        tvLimit.setText(stringDisposeUtil.NullDispose(bean.getBody().getDirectorMoney()) + "");
        // An empty page clears the list only on refresh. On load-more it returns before the
        // load-more completion calls below.
        if (bean.getBody().getPage().getList() == null || bean.getBody().getPage().getList().size() == 0) {
            if (isRefresh) {
                listBeans.clear();
                adapter.onRefresh();
                adapter.setNewData(listBeans);
            }
            return;
        }
            // Refresh replaces the whole list with the groups of page 1.
            if (isRefresh){
                listBeans.clear();
                listBeans.addAll(bean.getBody().getPage().getList());
                adapter.onRefresh();
                adapter.setNewData(listBeans);
            }
            else {
                // Merge example: the list ends with group A and the new page holds groups A and B.
                // The incoming A's items are appended to the existing A, then B is added. If the
                // first key is C instead, A and B are both appended unchanged.
                String date=stringDisposeUtil.NullDispose(bean.getBody().getPage().getList().get(0).getKey());
                if (date.equals(listBeans.get(listBeans.size()-1).getKey())){
                    listBeans.get(listBeans.size()-1).getList().addAll(bean.getBody().getPage().getList().get(0).getList());
                    for (int i=1;i<bean.getBody().getPage().getList().size();i++){
                        listBeans.add(bean.getBody().getPage().getList().get(i));
                    }
                }else {
                    AppLogMessageUtil.w("size===" + listBeans.size());
                    listBeans.addAll(bean.getBody().getPage().getList());
                    AppLogMessageUtil.w("size===" + bean.getBody().getPage().getList().size());
                }
                AppLogMessageUtil.w("size===" + listBeans.size());
                adapter.updataRv(listBeans);
                }
            // Runs after every non-empty reply. The listener is registered again each time.
            adapter.loadMoreComplete();
            adapter.setOnLoadMoreListener(this,rvLimitDetails);
            adapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvLimitDetails.getParent());

    }

    @Override
    public void managerLimitDetailsListFail(String msg) {
        // On failure, ManagerPre has already moved its page number back, so the next load-more
        // asks for the same page again.
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
        ToastUtils.showShort(msg);
    }

}
