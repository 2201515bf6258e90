/*
 * Shows one type of notification in a pull-to-refresh list; the type comes from the arguments read
 * in onCreate. initView binds the views, injects the presenter, sets a vertical layout manager and
 * registers the refresh listener. initDataLoad attaches the adapter and asks the presenter for the
 * list. Results return through loadNotifyList, which replaces or appends rows, and failures return
 * through the fail callbacks, which toast. A long press opens a menu whose first entry asks the
 * presenter to mark that row read.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.TONotifyListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TONotifyPre;
import com.tl.ggb.temp.view.TONotifyView;
import com.tl.ggb.ui.adapter.TONotifyAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项卡通知
 */
public class TONotifyFragment extends BaseFragment implements TONotifyView,
        View.OnClickListener, BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * key
     */
    public static final String NOTIFY_TYPE_KEY = "notify_type";

    @BindView(R.id.rv_list_fra)
    RecyclerView rvListFra;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;

    @BindPresenter
    TONotifyPre notifyPre;


    /**
     * 通知类型
     */
    private int notifyType;

    private TONotifyAdapter notifyAdapter;


    public static TONotifyFragment newInstance(int type) {
        TONotifyFragment fragment = new TONotifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(NOTIFY_TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments notifyType stays 0, and that value is passed to the adapter and to
        // every presenter call.
        if (getArguments() != null) {
            notifyType = getArguments().getInt(NOTIFY_TYPE_KEY);
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.list_fragment;
    }

    @Override
    public void initView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        //注册注解
        InjectUtils.inject(this);

        rvListFra.setLayoutManager(new LinearLayoutManager(getActivity()));
        // notifyPre is used right after inject, so inject has to run first.
        notifyPre.onBind(this);

        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void initDataLoad() {
        ivGotoTop.setVisibility(View.VISIBLE);
        ivGotoTop.setOnClickListener(this);

        // The adapter is created once, with no rows, and kept. Later calls reattach the same
        // instance together with its data.
        if (notifyAdapter == null) {
            notifyAdapter = new TONotifyAdapter(null, notifyType);
        }
        rvListFra.setAdapter(notifyAdapter);

        notifyAdapter.setOnItemLongClickListener(this);
        notifyAdapter.setOnItemClickListener(this);
        // The empty view is placed into the list's parent, so rvListFra must sit directly inside a
        // ViewGroup.
        notifyAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra.getParent());

        notifyPre.loadNotifyMsgList(notifyType);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void loadNotifyList(TONotifyListEntity data, boolean isRefresh) {
        // The spinner is stopped for both refreshes and appended pages, before the rows change.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        List<TONotifyListEntity.BodyBean.ListBean> mList = new ArrayList<>();
        // Copies the rows into a new list; getBody() and getList() must both be non-null here.
        for (TONotifyListEntity.BodyBean.ListBean bean : data.getBody().getList()) {
            mList.add(bean);
        }
        // true replaces all rows, as after a pull refresh, and false appends them, as for a
        // further page.
        if (isRefresh) {
            notifyAdapter.setNewData(mList);
        } else {
            notifyAdapter.addData(mList);
        }
        notifyAdapter.loadMoreComplete();
    }

    @Override
    public void loadNotifyListFail(String errorMsg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void markReadFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void markRead() {

    }

    @Override
    public void getUnReadNotifyCountFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void getUnReadNotifyCount(int num) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only which == 0 sends a request, so item 0 marks the row read and item 1 only shows the
        // toast. position is captured from the long press and indexes the adapter's data as it is
        // when the menu item is chosen.
        final String items[] = {"标为已读", "删除此条"};
        new QMUIDialog.MenuDialogBuilder(getActivity())
                .addItems(items, (dialog, which) -> {
                    Toast.makeText(getActivity(), "你选择了 " + items[which], Toast.LENGTH_SHORT).show();
                    if (which == 0) {
                        notifyPre.markRead(notifyType, notifyAdapter.getData().get(position).getId());
                    }
                    dialog.dismiss();
                })
                .create(R.style.per_dialog).show();
        return false;
    }


    @Override
    public void onRefresh() {
        // The presenter answers through loadNotifyList or loadNotifyListFail, and both stop the
        // refresh spinner.
        notifyPre.onRefresh(notifyType);
    }
}
