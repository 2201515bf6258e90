/*
 * Shows a paged goods list, either for a category id or for a search term, and lets the user
 * change the sort order or switch between a two-column grid and a single-column list. onCreate
 * takes the name and cid from the newInstance arguments when there are any, with the title bar
 * hidden, and otherwise from the host activity's intent, with the title bar shown. load() resets
 * the presenter to page 1 and picks one of three presenter queries. The presenter answers through
 * loadClassifyDataSuccess or loadClassifyDataFail, which create or refill the adapter. That
 * adapter's load-more callback then uses mHasNextPage to decide whether another page is requested.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.activity.GoodsDetailsActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.GoodsEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.GoodFraPre;
import com.tl.ggb.temp.view.GoodsView;
import com.tl.ggb.ui.adapter.GoodsClaListAdapter;

import java.util.List;

/**
 * 描述: 分类界面的商品列表
 */
public class GoodsFragment extends BaseFragment implements GoodsView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle key for the term stored in classifyName; load() also reads the activity intent extra
     * under this key when the title bar is visible.
     */
    public static final String PARAM_KEY = "search";
    public static final String CID = "cid";//分类的id
    /**
     * Intent extra key for the category name, read only when the fragment was created without
     * arguments.
     */
    public static final String CLASSIFY_NAME = "classifyName";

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
    @BindView(R.id.v_filtrate_synthesize_line)
    View vFiltrateSynthesizeLine;
    @BindView(R.id.ll_filtrate_synthesize)
    LinearLayout llFiltrateSynthesize;
    @BindView(R.id.v_filtrate_sales_line)
    View vFiltrateSalesLine;
    @BindView(R.id.ll_filtrate_sales)
    LinearLayout llFiltrateSales;
    @BindView(R.id.v_filtrate_price_line)
    View vFiltratePriceLine;
    @BindView(R.id.ll_filtrate_price)
    LinearLayout llFiltratePrice;
    @BindView(R.id.rv_good_fra_list)
    RecyclerView rvItemClassify;
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;//标题栏是否显示
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshGGbView;


    /**
     * True while the list shows two columns with item type 0; false means one column with item
     * type 1. toRrcylerPosition flips it.
     */
    public boolean isGrid = true;
    private GoodsClaListAdapter mGoodsClaListAdapter;
    /**
     * Set from every successful response body and set to false when the body is null;
     * onLoadMoreRequested reads it to either ask for the next page or end the footer.
     */
    private boolean mHasNextPage;//是否有下一页
    private String classifyName;//分类名称
    Unbinder unbinder;
    private String mCid;

    /**
     * Assigned by InjectUtils.inject in initView and bound to this view there, before load() first
     * calls it.
     */
    @BindPresenter
    GoodFraPre goodFraPre;
    private boolean isTitleVisible = false;
    private int scrollPosition;
    /**
     * Sort code sent with every presenter query; onViewClicked changes it together with the
     * matching underline view.
     */
    private String order = "0"; // 0 综合排序 1 销量排序 2 价格排序
    private boolean isUp = false;//是否升序
    /**
     * Comes from the "isFilter" argument and defaults to true; when false, initView hides
     * filter_layout.
     */
    private boolean isFilter =true;//是否显示过滤条件

    /**
     * Stores no "isFilter" argument, so onCreate falls back to true and the filter bar stays
     * visible.
     */
    public static GoodsFragment newInstance(String param, String cid) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, param);
        args.putString(CID, cid);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stores isFilter under the literal key "isFilter", which is the key onCreate reads back.
     */
    public static GoodsFragment newInstance(String param, String cid,boolean isFilter) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, param);
        args.putString(CID, cid);
        args.putBoolean("isFilter",isFilter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments mean the fragment was built by newInstance and embedded, so the title bar
        // stays hidden. Without arguments, name and cid come from the host activity's intent and
        // the title bar is shown.
        if (getArguments() != null) {
            classifyName = getArguments().getString(PARAM_KEY);
            isFilter=getArguments().getBoolean("isFilter",true);
            mCid = getArguments().getString(CID);
            isTitleVisible = false;
        } else {
            // In this branch isFilter keeps its default of true.
            classifyName = getActivity().getIntent().getStringExtra(CLASSIFY_NAME);
            mCid = getActivity().getIntent().getStringExtra(CID);
            isTitleVisible = true;
        }
    }

    @Override
    public void initView(View view) {
        // Binding has to happen first, because load() and the presenter callbacks use rlTitleRoot,
        // refreshGGbView and rvItemClassify.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        goodFraPre.onBind(this);

        if(!isFilter){
            view.findViewById(R.id.filter_layout).setVisibility(View.GONE);
        }
        // The adapter is not attached here; it is created in loadClassifyDataSuccess when the
        // first result arrives.
        load();
        refreshGGbView.setOnRefreshListener(this);
        if (!isTitleVisible)
            rlTitleRoot.setVisibility(View.GONE);
        else {
            rlTitleRoot.setVisibility(View.VISIBLE);
            llCommonTitleRight.setVisibility(View.VISIBLE);
            tvCommonRightText.setVisibility(View.GONE);
            ivCommonRightIcon.setVisibility(View.VISIBLE);
        }
        tvCommonViewTitle.setText(classifyName);
        ivCommonRightIcon.setImageResource(R.drawable.nav_icon2);
        llCommonTitleRight.setVisibility(View.VISIBLE);
        // Starts with two spans to match the initial isGrid value of true.
        rvItemClassify.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    private void load() {
        // With the title bar shown, cid and name are read again from the activity intent on every
        // load, and the name comes from the PARAM_KEY extra.
        if (isTitleVisible) {
            mCid = getActivity().getIntent().getStringExtra(CID);
            classifyName = getActivity().getIntent().getStringExtra(PARAM_KEY);
        }
        // Because of the reset to page 1, a new query replaces the list instead of appending to
        // it.
        goodFraPre.setPageNo(1);//每次加载从第一页开始
        //选择推荐商品显示隐藏
        if (StringUtils.isEmpty(mCid)) {
            //获取综合商品列表的数据
            goodFraPre.loadSearch(classifyName, order, isUp, mCid);
        } else {
            //没有分类名称是推荐
            if (StringUtils.isEmpty(classifyName)) {
                // For the recommended case the title bar is forced visible and the filter bar
                // hidden, whatever isTitleVisible and isFilter say. Example: cid "12" with an
                // empty name leads to loadRecommendMore("12").
                rlTitleRoot.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.filter_layout).setVisibility(View.GONE);
                //获取推荐商品列表的数据
                goodFraPre.loadRecommendMore(mCid);
            } else {
                //获取综合商品列表的数据
                goodFraPre.loadSearchOne(classifyName, order, isUp, mCid);
            }
        }
    }

    @Override
    public void initDataLoad() {


    }

    /**
     * List切换位置
     */
    public void toRrcylerPosition() {
        //获取可视的第一个view
        if (rvItemClassify.getLayoutManager() != null) {
            // The first fully visible position is saved before the span change so the same item
            // can be scrolled back to afterwards. The cast holds because GridLayoutManager extends
            // LinearLayoutManager.
            scrollPosition = ((LinearLayoutManager) rvItemClassify.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        // With no adapter there is nothing to retype, so the layout is not toggled either.
        if (mGoodsClaListAdapter == null) return;
        GridLayoutManager gridLayoutManager = ((GridLayoutManager) rvItemClassify.getLayoutManager());
        // Grid to list: items get type 1 and one span. List to grid: items get type 0 and two
        // spans.
        if (isGrid) {
            handleData(1);
            gridLayoutManager.setSpanCount(1);
            isGrid = false;
        } else {
            handleData(0);
            gridLayoutManager.setSpanCount(2);
            isGrid = true;
        }
        rvItemClassify.getLayoutManager().scrollToPosition(scrollPosition);
    }

    /***
     * 处理数据的显示样式
     * @param type
     */
    private void handleData(int type) {
        // Rewriting every loaded item's type makes the adapter pick the matching item layout.
        // Pages loaded later get the same type from isGrid in loadClassifyDataSuccess.
        if (mGoodsClaListAdapter != null) {
            List<GoodsEntity.BodyBean.ListBean> data = mGoodsClaListAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setItemType(type);
            }
            mGoodsClaListAdapter.notifyItemRangeChanged(0, data.size());
            mGoodsClaListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.fragment_classfiy_goods;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_common_back, R.id.iv_common_right_icon, R.id.ll_filtrate_synthesize, R.id.ll_filtrate_sales, R.id.ll_filtrate_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                getActivity().finish();
                break;
            case R.id.iv_common_right_icon:
                toRrcylerPosition();
                break;
            case R.id.ll_filtrate_synthesize:
                // Synthesize and price only act when they are not already selected. Each one
                // resets isUp to false, restarts at page 1, reloads and moves the underline.
                if (!order.equals("0")) {
                    order = "0";
                    isUp = false;
                    goodFraPre.setPageNo(1);
                    goodFraPre.loadSearch(classifyName, order, false, mCid);
                    vFiltratePriceLine.setVisibility(View.GONE);
                    vFiltrateSalesLine.setVisibility(View.GONE);
                    vFiltrateSynthesizeLine.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_filtrate_sales:
                // Sales reloads on every tap, and isUp is always set to true for it, so sales
                // results are requested with the ascending flag.
                order = "1";
                if (order.equals("1")) {
                    isUp = true;
                } else {
                    isUp = false;
                }
                goodFraPre.setPageNo(1);
                goodFraPre.loadSearch(classifyName, order, isUp, mCid);
                vFiltratePriceLine.setVisibility(View.GONE);
                vFiltrateSalesLine.setVisibility(View.VISIBLE);
                vFiltrateSynthesizeLine.setVisibility(View.GONE);
                break;
            case R.id.ll_filtrate_price:
                if (!order.equals("2")) {
                    order = "2";
                    isUp = false;
                    goodFraPre.setPageNo(1);
                    goodFraPre.loadSearch(classifyName, order, false, mCid);
                    vFiltratePriceLine.setVisibility(View.VISIBLE);
                    vFiltrateSalesLine.setVisibility(View.GONE);
                    vFiltrateSynthesizeLine.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * 加载数据
     */
    @Override
    public void loadClassifyDataSuccess(GoodsEntity goodsEntity, boolean isLoadMore) {
        // The spinner is stopped first so it ends even when the body is null.
        if (refreshGGbView.isRefreshing()) {
            refreshGGbView.setRefreshing(false);
        }
        // A null body finishes the load-more footer and marks no next page; the list already shown
        // is left unchanged.
        if (goodsEntity.getBody() == null) {
            if (mGoodsClaListAdapter != null) {
                mGoodsClaListAdapter.loadMoreComplete();
            }
            mHasNextPage = false;
            return;
        }
        mHasNextPage = goodsEntity.getBody().isHasNextPage();
        // The first response builds the adapter from its list without setting item types. Every
        // later response sets type 0 or 1 from isGrid before the list is shown.
        if (mGoodsClaListAdapter == null) {
            mGoodsClaListAdapter = new GoodsClaListAdapter(goodsEntity.getBody().getList());
            rvItemClassify.setAdapter(mGoodsClaListAdapter);
        } else {
            List<GoodsEntity.BodyBean.ListBean> list = goodsEntity.getBody().getList();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setItemType(isGrid ? 0 : 1);
            }
            // Load-more pages are appended; any other result, such as after a sort tap or a
            // refresh, replaces the whole list.
            if (isLoadMore) {
                mGoodsClaListAdapter.addData(list);
            } else {
                mGoodsClaListAdapter.setNewData(list);
            }
        }
        // The empty view and both listeners are set again after each successful load.
        mGoodsClaListAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvItemClassify.getParent());
        mGoodsClaListAdapter.loadMoreComplete();
        mGoodsClaListAdapter.setOnLoadMoreListener(this, rvItemClassify);
        mGoodsClaListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
            // The source id becomes a string by concatenation with "" before it is put in the
            // intent.
            intent.putExtra("goodsId", "" + ((GoodsEntity.BodyBean.ListBean) adapter.getData().get(position)).getSrcId());
            intent.putExtra("uuid", ((GoodsEntity.BodyBean.ListBean) adapter.getData().get(position)).getUuid());
            startActivity(intent);
        });
    }

    @Override
    public void loadMore(GoodsEntity goodsEntity) {

    }

    @Override
    public void loadClassifyDataFail(String message) {
        // Failure handling stops the spinner and marks a next page failed; the list is kept.
        refreshGGbView.setRefreshing(false);
        if (mGoodsClaListAdapter != null) {
            mGoodsClaListAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadMoreFail(String message) {

    }

    @Override
    public void onRefresh() {
        // Refresh keeps the current order and ascending flag.
        goodFraPre.refresh(getClassifyName(), order, isUp, mCid);
    }

    public String getClassifyName() {
        return classifyName;
    }

    /**
     * Setting a name immediately reloads from page 1 with the current order.
     */
    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
        load();
    }

    @Override
    public void onLoadMoreRequested() {
        // When the last body reported no next page, loadMoreEnd shows the end footer and no
        // request is made.
        if (mHasNextPage) {
            goodFraPre.loadmore(classifyName, order, isUp, mCid);
        } else {
            mGoodsClaListAdapter.loadMoreEnd();
        }
    }

}
