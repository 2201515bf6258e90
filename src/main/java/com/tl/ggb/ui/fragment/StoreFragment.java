/*
 * Shows the current user's shops in a vertical list. initView binds the views, attaches the
 * presenter and requests the shops at once. The presenter answers through loadStoreSuccess or
 * loadStoreFail.
 */
package com.tl.ggb.ui.fragment;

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
import com.tl.ggb.entity.remoteEntity.MyStoreEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.MyStorePre;
import com.tl.ggb.temp.view.MyStoreView;
import com.tl.ggb.ui.adapter.MyStoreAdapter;

/**
 * description ：我的店铺. Lists the shops of the logged-in user (app/shop/myshop).
 */
public class StoreFragment extends QMBaseFragment implements MyStoreView {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;
    Unbinder unbinder;

    @BindPresenter
    MyStorePre myStorePre;
    /**
     * Created on the first successful load and reused afterwards, so later loads replace its data
     * instead of swapping adapters.
     */
    private MyStoreAdapter storeAdapter;

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        // Runs after inject and before loadStore, so the presenter is bound to this view when the
        // request starts.
        myStorePre.onBind(this);
        tvCommonViewTitle.setText("我的店铺");
        rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        myStorePre.loadStore();
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        popBackStack();
    }

    @Override
    public void loadStoreSuccess(MyStoreEntity entity) {
        // First result: the adapter is built from the body list, installed, and given an
        // empty-data layout with the list's parent as its container; later results only call
        // setNewData.
        if (storeAdapter == null) {
            storeAdapter = new MyStoreAdapter(entity.getBody());
            rvStoreList.setAdapter(storeAdapter);
            storeAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvStoreList.getParent());
        } else {
            storeAdapter.setNewData(entity.getBody());
        }
    }

    @Override
    public void loadStoreFail(String msg) {
        // A failed load only toasts; an adapter from an earlier load keeps its rows.
        ToastUtils.showShort(msg);
    }
}
