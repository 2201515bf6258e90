/*
 * Shows one type of notification message as a paged, pull-to-refresh list and lets the user mark
 * items read. onCreate reads the type from the arguments that newInstance sets. initView binds the
 * views and the NotifyPre presenter, and initDataLoad creates the adapter and requests the first
 * page. Results return through loadNotifyList and loadNotifyListFail, which stop the refresh
 * spinner and then replace, append or report. mHasNextPage is set from each response and decides
 * whether a load-more request goes to the presenter or ends the list.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.NotifyMsgEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.NotifyPre;
import com.tl.ggb.temp.view.NotifyView;
import com.tl.ggb.ui.adapter.NotifyAdapter;

import java.util.List;

public class NotifyFragment extends BaseFragment implements NotifyView, View.OnClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list_fra)
    RecyclerView rvListFra;
    Unbinder unbinder;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;

    /**
     * Filled by InjectUtils.inject in initView, not by ButterKnife, so it is null before that
     * call.
     */
    @BindPresenter
    NotifyPre notifyPre;

    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private NotifyAdapter notifyAdapter;

    /**
     * Argument key read in onCreate. If no arguments were set, notifyType stays 0.
     */
    public static final String NOTIFY_TYPE_KEY = "notify_type";
    private int notifyType;
    /**
     * True only when the last non-empty response reported another page. A null or empty response
     * sets it false.
     */
    private boolean mHasNextPage;

    public static NotifyFragment newInstance(int type) {
        NotifyFragment notifyFragment = new NotifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(NOTIFY_TYPE_KEY, type);
        notifyFragment.setArguments(bundle);
        return notifyFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            notifyType = getArguments().getInt(NOTIFY_TYPE_KEY);
        }
    }

    @Override
    public void initView(View view) {
        // Views must be bound before setLayoutManager below dereferences rvListFra.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        rvListFra.setLayoutManager(new LinearLayoutManager(getActivity()));
        notifyPre.onBind(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initDataLoad() {
        ivGotoTop.setVisibility(View.VISIBLE);
        ivGotoTop.setOnClickListener(this);
        // The adapter is created once, with no data. Later initDataLoad calls reuse it but
        // register the listeners again and reload.
        if (notifyAdapter == null) {
            notifyAdapter = new NotifyAdapter(null, notifyType);
            rvListFra.setAdapter(notifyAdapter);
        }
        notifyAdapter.setOnItemClickListener(this);
        notifyAdapter.setOnItemLongClickListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled near its end.
        notifyAdapter.setOnLoadMoreListener(this, rvListFra);
        notifyPre.loadNotifyMsgList(notifyType);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.list_fragment;
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_goto_top:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The menu has a single entry, so which is 0 whenever an item is picked.
        String[] listItem = new String[]{"\u6807\u4e3a\u5df2\u8bfb"};
        new QMUIDialog.MenuDialogBuilder(getActivity())
                .addItems(listItem, (dialog, which) -> {
                    Toast.makeText(getActivity(), "\u4f60\u9009\u62e9\u4e86 " + listItem[which], Toast.LENGTH_SHORT).show();
                    // The position is captured when the menu opens. The id is read from the
                    // adapter data only when the entry is chosen, then sent to the presenter as a
                    // string.
                    notifyPre.markRead(notifyAdapter.getData().get(position).getId()+"");

                    dialog.dismiss();
                }).create(R.style.per_dialog).show();
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A plain tap marks the item read directly, without the confirmation menu used on long
        // press.
        notifyPre.markRead(notifyAdapter.getData().get(position).getId()+"");


    }


    @Override
    public void markRead() {

    }

    @Override
    public void markReadFail(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadNotifyList(NotifyMsgEntity notifyMsgEntity, boolean isRefresh) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        List<NotifyMsgEntity.BodyBean.ListBean> list = null;
        // Each link of the chain is checked, so a null body or an empty page falls into the else
        // branch instead of throwing.
        if (notifyMsgEntity != null && notifyMsgEntity.getBody() != null && notifyMsgEntity.getBody().getList() != null && notifyMsgEntity.getBody().getList().size() > 0) {
            mHasNextPage = notifyMsgEntity.getBody().isHasNextPage();
            list = notifyMsgEntity.getBody().getList();
        } else {
            mHasNextPage = false;
        }
        // On refresh even a null list is passed, which clears the old rows. On load-more a null
        // list leaves the existing rows alone. For example, an empty page 2 adds nothing and sets
        // mHasNextPage false, so the next onLoadMoreRequested calls loadMoreEnd.
        if (isRefresh) {
            notifyAdapter.setNewData(list);
        } else if (list != null) {
            notifyAdapter.addData(list);
        }
        notifyAdapter.loadMoreComplete();
        notifyAdapter.loadMoreComplete();
        // The adapter shows this view only while it has no rows. The parent is the container that
        // holds rvListFra.
        notifyAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra.getParent());

    }

    @Override
    public void loadNotifyListFail(String msg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // onRefresh is wired in initView, so a failed refresh can report back before initDataLoad
        // has created the adapter.
        if (notifyAdapter != null) {
            notifyAdapter.loadMoreFail();
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        // Only the type is passed; paging state lives in the presenter.
        notifyPre.onRefresh(notifyType);
    }

    @Override
    public void onLoadMoreRequested() {
        // The decision uses the flag from the previous response rather than asking the server.
        if (mHasNextPage) {
            notifyPre.loadMore(notifyType);
        } else {
            notifyAdapter.loadMoreEnd();
        }
    }
}
