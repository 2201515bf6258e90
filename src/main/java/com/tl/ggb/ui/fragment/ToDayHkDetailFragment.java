/*
 * Shows one shop's income and withdrawal entries for the day in a list. newInstance stores the
 * shop id in the arguments and onCreate reads it back. initView binds the views, injects and
 * attaches the presenter, then asks it for the list. The presenter answers through
 * loadToDayDetailsSuccess or loadToDayDetailsFail. The adapter is built on the first successful
 * answer and refilled on later ones.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.ToDayDetailsEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ToDayHkDetailsPre;
import com.tl.ggb.temp.view.ToDayHkDetailsView;
import com.tl.ggb.ui.adapter.ToDayHkDetailsAdapter;

/**
 * description ：外卖商家今日货款明细. Opened from a day row of ToBusinessHkFragment with the shop id;
 * lists today's income and withdrawals (app/shop/tk/gold/log/now).
 */
public class ToDayHkDetailFragment extends QMBaseFragment implements ToDayHkDetailsView {

    /**
     * Argument key written by newInstance and read in onCreate; both must use the same key or
     * mShopId stays null.
     */
    private static final String PARAM_KEY = "shopId";

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.rv_day_list)
    RecyclerView rvDayList;
    Unbinder unbinder;

    @BindPresenter
    ToDayHkDetailsPre toDayHkDetailsPre;
    private ToDayHkDetailsAdapter mAdapter;
    private String mShopId;

    public static ToDayHkDetailFragment newInstance(String shopId) {
        ToDayHkDetailFragment fragment = new ToDayHkDetailFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, shopId);
        // The id goes into the arguments rather than a field so it survives the system recreating
        // the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShopId = getArguments().getString(PARAM_KEY);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_day_hk_detail;
    }

    @Override
    protected void initView(View view) {
        // Views are bound before the presenter is attached and the load starts, because the
        // callbacks write to rvDayList.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        toDayHkDetailsPre.onBind(this);
        tvCommonViewTitle.setText("今日明细");
        rvDayList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no arguments, mShopId is null here and is passed on as is.
        toDayHkDetailsPre.loadToDayList(mShopId);
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        popBackStack();
    }

    @Override
    public void loadToDayDetailsSuccess(ToDayDetailsEntity entity) {
        // A reply without a body leaves the list as it was.
        if (entity.getBody() == null) {
            return;
        }
        if (mAdapter == null) {
            mAdapter = new ToDayHkDetailsAdapter(entity.getBody().getList());
            rvDayList.setAdapter(mAdapter);
            // Set after the adapter is attached, so an empty list shows the item_no_data layout
            // instead of rows.
            mAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvDayList.getParent());
        } else {
            mAdapter.setNewData(entity.getBody().getList());
        }
    }

    @Override
    public void loadToDayDetailsFail(String s) {
        ToastUtils.showShort(s);
    }
}
