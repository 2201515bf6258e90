/*
 * Shows one paged list, either collected goods (type 0) or followed shops, and lets the user
 * select rows in a manage mode and remove them through CollectPre. newInstance stores the type in
 * the arguments, and onCreate reads it back. initView binds the views and the presenter, and
 * initDataLoad creates the adapter for that type and requests the first page. The presenter
 * answers through the CollectView callbacks, which fill or append the list and record whether more
 * pages exist for onLoadMoreRequested. Selection lives on each list bean and is toggled through
 * setImgChecked. A successful removal calls onRefresh to reload the list.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.activity.GoodsDetailsActivity;
import com.tl.ggb.activity.ShopIndexActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.AttentionShopEntity;
import com.tl.ggb.entity.remoteEntity.ColGoodsEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.CollectPre;
import com.tl.ggb.temp.view.CollectView;
import com.tl.ggb.ui.adapter.ColGoodsAdapter;
import com.tl.ggb.ui.adapter.ColShopAdapter;

import java.util.List;

public class CollectFraList extends BaseFragment implements CollectView, BaseQuickAdapter
        .OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Only the adapter that matches collectType is ever created, so every branch on collectType
     * must use the matching adapter.
     */
    private ColGoodsAdapter mColGoodsAdapter;
    private ColShopAdapter mShopAdapter;
    private static final String COLLECT_TYPE_KEY = "collect_type";

    /**
     * Filled by InjectUtils.inject in initView, not by the view binding.
     */
    @BindPresenter
    CollectPre collectPre;

    @BindView(R.id.rv_collect)
    RecyclerView rvCollect;
    @BindView(R.id.iv_all_sel_status)
    ImageView ivAllSelStatus;
    @BindView(R.id.tv_all_sel)
    TextView tvAllSel;
    @BindView(R.id.ll_all_sel)
    LinearLayout llAllSel;
    Unbinder unbinder;
    @BindView(R.id.bt_to_login)
    TextView btToLogin;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_manage_layout)
    RelativeLayout rlManageLayout;


    /**
     * The value the next select-all tap writes to every row, recomputed from the icon's state on
     * each tap.
     */
    private boolean isAllSel = true;

    /**
     * Refreshing reloads the shop list from the presenter and resets the select-all icon.
     */
    @Override
    public void unAttentionSuccess(boolean success) {
        ToastUtils.showShort("取消关注成功");
        onRefresh();
    }

    /**
     * The list is also refreshed on failure, so it shows the presenter's current data rather than
     * the local selection.
     */
    @Override
    public void unAttentionFail(String message) {
        ToastUtils.showShort("取消关注失败 !");
        onRefresh();
    }

    /**
     * Set from each page response and read by onLoadMoreRequested. An empty response body means
     * there is no next page.
     */
    private boolean mHasNextPage;


    /**
     * 收藏类型
     * 0：收藏商品
     * 1：关注店铺
     */
    private int collectType;

    /**
     * Passing the type through the arguments Bundle lets it survive when Android re-creates the
     * fragment.
     */
    public static CollectFraList newInstance(int collectType) {
        CollectFraList fragment = new CollectFraList();
        Bundle bundle = new Bundle();
        bundle.putInt(COLLECT_TYPE_KEY, collectType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, collectType keeps its default of 0 and the fragment shows goods.
        if (getArguments() != null) {
            collectType = getArguments().getInt(COLLECT_TYPE_KEY);
        }
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // The presenter is injected after the views are bound, and onBind gives it this fragment
        // to call back.
        InjectUtils.inject(this);
        collectPre.onBind(this);

        rvCollect.setLayoutManager(new LinearLayoutManager(getActivity()));


        swipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void initDataLoad() {
        // Type 0 uses the goods adapter and any other value uses the shop adapter. Both start with
        // null data until the first page arrives.
        if (collectType == 0) {
            mColGoodsAdapter = new ColGoodsAdapter(null);
            rvCollect.setAdapter(mColGoodsAdapter);
            mColGoodsAdapter.setOnItemClickListener(this);
        } else {
            mShopAdapter = new ColShopAdapter(null);
            rvCollect.setAdapter(mShopAdapter);
            mShopAdapter.setOnItemClickListener(this);
        }
        collectPre.loadCollsGoodOrShopList(collectType);
    }


    /**
     * Edit mode only redraws the rows and shows the manage bar. It leaves each row's selected flag
     * as it was and resets the select-all icon to unselected.
     */
    public void onMange() {
        if (collectType == 0) {
            mColGoodsAdapter.setIs_eht(true);
            mColGoodsAdapter.notifyDataSetChanged();
        } else {
            mShopAdapter.setIs_eht(true);
            mShopAdapter.notifyDataSetChanged();
        }
        rlManageLayout.setVisibility(View.VISIBLE);
        ivAllSelStatus.setSelected(false);
    }

    /**
     * Leaves edit mode and hides the manage bar. The rows keep their selected flags.
     */
    public void onComplete() {
        if (collectType == 0) {
            mColGoodsAdapter.setIs_eht(false);
            mColGoodsAdapter.notifyDataSetChanged();
        } else {
            mShopAdapter.setIs_eht(false);
            mShopAdapter.notifyDataSetChanged();
        }
        rlManageLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * ll_all_sel toggles the selection of all rows. bt_to_login submits removal of the selected
     * rows.
     */
    @OnClick({R.id.ll_all_sel, R.id.bt_to_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_sel:
                // setImgChecked only changes the bean flags, so the adapter is notified afterwards
                // to redraw the checkboxes.
                setImgChecked(true);
                if (collectType == 0) {
                    mColGoodsAdapter.notifyDataSetChanged();
                } else {
                    mShopAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.bt_to_login:
                dealUnColGoods();
                break;
        }
    }

    /**
     * With true, toggles: isAllSel becomes the opposite of the icon's current state, it is written
     * to every row, and the icon follows. For example, an unselected icon gives true, so every row
     * and the icon become selected, and the next tap clears them all. With false, every row is
     * cleared and the icon and isAllSel are left unchanged.
     */
    private void setImgChecked(boolean isChecked) {
        if (isChecked) {
            if (ivAllSelStatus.isSelected()) {
                isAllSel = false;
            } else {
                isAllSel = true;
            }
        }

        if (collectType == 0) {
            List<ColGoodsEntity.ListBean> data = mColGoodsAdapter.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (isChecked) {
                        data.get(i).setSelected(isAllSel);
                    } else {
                        data.get(i).setSelected(false);
                    }
                }
            }

        } else if (collectType == 1) {
            List<AttentionShopEntity.ListBean> data = mShopAdapter.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (isChecked) {
                        data.get(i).setSelected(isAllSel);
                    } else {
                        data.get(i).setSelected(false);
                    }
                }
            }
        }

        // The icon changes only in toggle mode, not when clearing after a page load.
        if (isChecked)
            ivAllSelStatus.setSelected(isAllSel);
    }


    /**
     * Joins the ids of the selected rows with commas and sends them to the presenter in one
     * request. For example, selected goods 12 and 34 build "12,34,", which is trimmed to "12,34".
     * With no row selected, only a toast is shown and nothing is sent.
     */
    private void dealUnColGoods() {
        StringBuilder builder = new StringBuilder();
        if (collectType == 0) {
            List<ColGoodsEntity.ListBean> data = mColGoodsAdapter.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    ColGoodsEntity.ListBean listBean = data.get(i);
                    if (listBean.isSelected()) {
                        builder.append(listBean.getGoodsId());
                        builder.append(",");
                    }
                }
            }

            if (builder.length() > 0) {
                // The substring drops the trailing comma left by the loop.
                collectPre.unCollect(builder.substring(0, builder.length() - 1));
            } else {
                ToastUtils.showShort("请先选择收藏品 !");
            }

        } else if (collectType == 1) {
            List<AttentionShopEntity.ListBean> data = mShopAdapter.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    AttentionShopEntity.ListBean listBean = data.get(i);
                    if (listBean.isSelected()) {
                        builder.append(listBean.getShopId());
                        builder.append(",");
                    }
                }
            }

            if (builder.length() > 0) {
                collectPre.unAttention(builder.substring(0, builder.length() - 1));
            } else {
                ToastUtils.showShort("请先选择关注的商家 !");
            }
        }


    }

    /**
     * Asks the presenter for the first page again and resets the icon. The next select-all tap
     * reads its state from that icon.
     */
    @Override
    public void onRefresh() {
        collectPre.onRefresh(collectType);
        ivAllSelStatus.setSelected(false);
    }


    /**
     * position indexes the adapter's data directly. Ids are turned into strings with + "" before
     * being put into the Intent extras.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (collectType == 0) {
            Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
            intent.putExtra("goodsId", mColGoodsAdapter.getData().get(position).getGoodsId() + "");
            intent.putExtra("uuid", mColGoodsAdapter.getData().get(position).getUuid());
            startActivity(intent);
        } else if (collectType == 1) {

            Intent intent = new Intent(getActivity(), ShopIndexActivity.class);
            intent.putExtra("uuid", mShopAdapter.getData().get(position).getShopUuid());
            intent.putExtra("shopId", mShopAdapter.getData().get(position).getShopId() + "");
            startActivity(intent);
        }

    }


    @Override
    public void unCollectSuccess(boolean success) {
        ToastUtils.showShort("取消收藏成功");
        onRefresh();
    }

    /**
     * Unlike success, a failure does not refresh, so the list and the selections stay as they
     * were.
     */
    @Override
    public void unCollectFail(String message) {
        ToastUtils.showShort("取消收藏失败 !");
    }

    /**
     * Adding to the collection is not used by this list, so this callback does nothing.
     */
    @Override
    public void collectSuccess(boolean success) {

    }


    @Override
    public void collectFail(String message) {

    }

    /**
     * A refresh replaces the rows and a load-more appends them. An empty body clears the list only
     * on refresh, and on load-more the existing rows are kept.
     */
    @Override
    public void loadColGoodsList(ColGoodsEntity entity, boolean isRefresh) {

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (ObjectUtils.isEmpty(entity.getBody())) {
            mHasNextPage = false;
        } else {
            mHasNextPage = entity.getBody().getHasNextPage();
        }

        if (ObjectUtils.isEmpty(entity.getBody())) {
            if (isRefresh) {
                mColGoodsAdapter.setNewData(null);
            }
        } else if (isRefresh) {
            mColGoodsAdapter.setNewData(entity.getBody().getList());
        } else {
            mColGoodsAdapter.addData(entity.getBody().getList());
        }

        // loadMoreComplete lets the adapter ask for the next page again. The listeners and the
        // empty view are set on every response, with the fragment's root view as parent.
        mColGoodsAdapter.loadMoreComplete();
        mColGoodsAdapter.setOnItemClickListener(this);
        mColGoodsAdapter.setOnLoadMoreListener(this, rvCollect);
        mColGoodsAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) getView());
        // Clears the selected flag of every row, including rows already shown, after each goods
        // page arrives.
        setImgChecked(false);
    }

    /**
     * Stops the refresh spinner and marks the load-more footer as failed.
     */
    @Override
    public void loadColGoodsListFail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        mColGoodsAdapter.loadMoreFail();
    }


    /**
     * Same paging rules as loadColGoodsList, applied to the shop adapter, but without clearing the
     * row selections afterwards.
     */
    @Override
    public void loadAttentionShopList(AttentionShopEntity entity, boolean isRefresh) {

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (ObjectUtils.isEmpty(entity.getBody())) {
            mHasNextPage = false;
        } else {
            mHasNextPage = entity.getBody().getHasNextPage();
        }


        if (ObjectUtils.isEmpty(entity.getBody())) {
            if (isRefresh) {
                mShopAdapter.setNewData(null);
            }
        } else if (isRefresh) {
            mShopAdapter.setNewData(entity.getBody().getList());
        } else {
            mShopAdapter.addData(entity.getBody().getList());
        }

        mShopAdapter.loadMoreComplete();
        mShopAdapter.setOnItemClickListener(this);
        mShopAdapter.setOnLoadMoreListener(this, rvCollect);
        mShopAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) getView());
    }

    @Override
    public void loadAttentionShopListFail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        mShopAdapter.loadMoreFail();
    }


    /**
     * The adapter calls this when the list is scrolled to the end. With no next page, loadMoreEnd
     * stops further requests until the next refresh.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mHasNextPage) {
            collectPre.loadMore(collectType);
        } else {
            if (collectType == 0) {
                mColGoodsAdapter.loadMoreEnd();
            } else {
                mShopAdapter.loadMoreEnd();
            }

        }
    }


    /**
     * This layout must contain every id bound above, or binding throws.
     */
    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_collect;
    }

    @Override
    public boolean onBackPress() {
        return false;
    }
}
