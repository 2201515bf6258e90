/*
 * Shows the user's collected shops in a refreshable list. initView binds views, injects and
 * attaches the TOCollectPre presenter, then initDataLoad asks it for the list and installs the
 * adapter; results come back through the TOCollectView callbacks, which stop the refresh spinner
 * and replace the adapter data. Tapping a shop opens its store page, and the adapter's uncollect
 * action asks the presenter to remove the record, reloading the list on success.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TOCollectListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOCollectPre;
import com.tl.ggb.temp.view.TOCollectView;
import com.tl.ggb.ui.adapter.TOColShopAdapter;

public class TakeOutCollectActivity extends BaseActivity implements TOCollectView, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, TOColShopAdapter.OnUnCollShopListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_commom_list)
    RecyclerView rvCollect;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindPresenter
    TOCollectPre collectPre;
    private TOColShopAdapter mShopAdapter;
    private int currentPos=-1;
    @Override
    protected int getLayoutView() {
        return R.layout.activity_take_out_list;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.qr_code_white), 0);
        ButterKnife.bind(this);
        // Injection comes before onBind and before initDataLoad, which both call the presenter.
        InjectUtils.inject(this);
        collectPre.onBind(this);
        tvCommonViewTitle.setText("我的收藏");
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(this);
        initDataLoad();
    }

    public void initDataLoad() {
        collectPre.loadCollShopList();
        // Starts with null data; the list is filled later through loadCollShopList.
        mShopAdapter = new TOColShopAdapter(null);
        rvCollect.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener(this);
        // 设置空视图
        mShopAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) getWindow().getDecorView());
        mShopAdapter.setOnUnCollShopListener(this);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void unCollSuccess(boolean success) {
        // Shows the success toast regardless of the flag and reloads the list through the
        // presenter.
        ToastUtils.showShort("取消收藏成功");
        collectPre.onRefresh();
    }

    @Override
    public void unCollFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadCollShopList(TOCollectListEntity collectListEntity) {
        // Stops the pull-to-refresh spinner whether or not the entity carries data.
        swipeRefreshLayout.setRefreshing(false);
        // Any body replaces the adapter data, so an empty list clears it and shows the empty view;
        // a null entity or a null body leaves the shown list unchanged.
        if(collectListEntity!=null&&collectListEntity.getBody()!=null){
            mShopAdapter.setNewData(collectListEntity.getBody().getList());
        }
    }

    @Override
    public void loadCollShopListFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRefresh() {
        collectPre.onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent(this,TakeOutStoreActivity.class);
        // Passes the shop's uuid and its id converted to a string; the position indexes the
        // adapter's current data.
        intent.putExtra("uuid",mShopAdapter.getData().get(position).getShopUuid());
        intent.putExtra("shopId",""+mShopAdapter.getData().get(position).getShopId());
        startActivity(intent);
    }

    @Override
    public void UnCollShop(int position) {
        // Sends the collection record's own id, not the shop id, and records the tapped position.
        collectPre.unColl(""+mShopAdapter.getData().get(position).getId());
        currentPos=position;
    }
}
