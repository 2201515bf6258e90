/*
 * Shows one tab of a shop's order list, picked by the order status passed in at creation, and lets
 * staff open an order, cancel it, confirm pickup or settle a refund. initView binds the views and
 * the two presenters. initDataLoad then builds the single adapter that matches the status.
 * onResume, swipe refresh and load-more ask TOBusOrderFraPre for pages, and the typed load
 * callbacks fill that adapter. Order actions go to TOBusHandleOrderPre, and their success
 * callbacks reload page one.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOBusOrderDetailActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOBusNewOrderListEntity;
import com.tl.ggb.entity.remoteEntity.TOBusOrdFinshOrCancelListEntity;
import com.tl.ggb.entity.remoteEntity.TOBusOrderDistingListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOBusHandleOrderPre;
import com.tl.ggb.temp.presenter.TOBusOrderFraPre;
import com.tl.ggb.temp.view.TOBusHandleOrderView;
import com.tl.ggb.temp.view.TOBusOrderFraView;
import com.tl.ggb.ui.adapter.TOBusDistingOrdAdapter;
import com.tl.ggb.ui.adapter.TOBusFinshOrCancelOrdAdapter;
import com.tl.ggb.ui.adapter.TOBusNewOrdAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TOBusOrderListFragment extends BaseFragment
        implements TOBusOrderFraView,TOBusHandleOrderView, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener,
        TOBusNewOrdAdapter.TOBusOrderHandlerListener{

    /**
     * Bundle key for the status. The shop id travels under SHOPID, which is also used as the
     * Intent extra key when opening the detail screen.
     */
    private static final String PARAM_KEY = "orderStatus";

    public static final String SHOPID = "shopId";
    public static final String EXTENT_KEY = "orderId";

    @BindView(R.id.rv_list_fra)
    RecyclerView rvListFra;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;
    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swRefreshLayout;
    Unbinder unbinder;

    /**
     * Set by the load callbacks and read by onLoadMoreRequested. Only the finished/cancelled
     * response supplies a real value; the other two callbacks reset it to false.
     */
    private boolean mHasNextPage;
    private TOBusNewOrdAdapter mNewOrderAdapter;//新订单适配器
    private TOBusDistingOrdAdapter mTOBusDistingOrdAdapter;//待提货适配器
    private TOBusFinshOrCancelOrdAdapter mTOBusFinshOrCancelOrdAdapter;//已完成/已取消适配器
    private int orderStatus;//1为待接单，3为待提货，6已完成，9已取消
    private String shopId;
    @BindPresenter
    TOBusOrderFraPre orderFraPre;
    @BindPresenter
    TOBusHandleOrderPre handleOrderPre;
    /**
     * Stores the status and shop id as arguments so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static TOBusOrderListFragment newInstance(int orderStatus,String shopId) {
        TOBusOrderListFragment fragment = new TOBusOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_KEY, orderStatus);
        args.putString(SHOPID,shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.list_fragment;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.setColor(getActivity(), ContextCompat.getColor(getContext(),R
                .color.qr_code_white), 0);
        unbinder = ButterKnife.bind(this, view);
        // Injection has to run before onBind, because the annotated presenter fields stay null
        // until InjectUtils fills them. The presenters then report back through this fragment's
        // two view interfaces.
        InjectUtils.inject(this);
        orderFraPre.onBind(this);
        handleOrderPre.onBind(this);

        swRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initDataLoad() {
        /**
         *  1:待接单/3:待提货/6:已完成/9:已取消
         */
        if(orderStatus==1){
            initNewAdapter();
        }else if(orderStatus==3){
            initDistingAdapter();
        }else if(orderStatus==6||orderStatus==9){
            initFinshOrCancelAdapter();
        }
    }

    private void initNewAdapter() {
        // The adapter is created and attached only on the first call. Repeated calls still replace
        // the layout manager and re-register the listeners. It starts with null data, so the list
        // stays empty until a load callback supplies rows.
        if(mNewOrderAdapter==null) {
            mNewOrderAdapter = new TOBusNewOrdAdapter(null);
            rvListFra.setAdapter(mNewOrderAdapter);
        }

        rvListFra.setLayoutManager(new LinearLayoutManager(getActivity()));
        mNewOrderAdapter.setOnOrderHandlerListener(this);
        mNewOrderAdapter.setEnableLoadMore(true);
        mNewOrderAdapter.setOnLoadMoreListener(this, rvListFra);
        mNewOrderAdapter.setOnItemClickListener(this);
        // The empty view is placed in the RecyclerView's parent and shows while the adapter holds
        // no rows.
        mNewOrderAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra
                .getParent());
    }

    /**
     * Same setup as initNewAdapter, for orders waiting to be picked up.
     */
    private void initDistingAdapter() {
        if(mTOBusDistingOrdAdapter==null){
            mTOBusDistingOrdAdapter = new TOBusDistingOrdAdapter(null);
            rvListFra.setAdapter(mTOBusDistingOrdAdapter);
        }
        rvListFra.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTOBusDistingOrdAdapter.setOnOrderHandlerListener(this);
        mTOBusDistingOrdAdapter.setEnableLoadMore(true);
        mTOBusDistingOrdAdapter.setOnLoadMoreListener(this, rvListFra);
        mTOBusDistingOrdAdapter.setOnItemClickListener(this);
        mTOBusDistingOrdAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra
                .getParent());
    }

    /**
     * Same setup again; finished and cancelled orders share this one adapter.
     */
    private void initFinshOrCancelAdapter() {
        if(mTOBusFinshOrCancelOrdAdapter==null){
            mTOBusFinshOrCancelOrdAdapter = new TOBusFinshOrCancelOrdAdapter(null);
            rvListFra.setAdapter(mTOBusFinshOrCancelOrdAdapter);
        }
        rvListFra.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTOBusFinshOrCancelOrdAdapter.setOnOrderHandlerListener(this);
        mTOBusFinshOrCancelOrdAdapter.setEnableLoadMore(true);
        mTOBusFinshOrCancelOrdAdapter.setOnLoadMoreListener(this, rvListFra);
        mTOBusFinshOrCancelOrdAdapter.setOnItemClickListener(this);
        mTOBusFinshOrCancelOrdAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra
                .getParent());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, orderStatus stays 0 and shopId stays null, so initDataLoad builds no
        // adapter.
        if (getArguments() != null) {
            orderStatus = getArguments().getInt(PARAM_KEY);
            shopId = getArguments().getString(SHOPID);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging is reset and page one reloaded every time the fragment resumes, for example on
        // returning from the order detail screen.
        orderFraPre.setPageNo(1);
        orderFraPre.loadOrderList(orderStatus + "", shopId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // The presenter handles the paging for pull-to-refresh; whichever load callback answers
        // stops the spinner.
        orderFraPre.refresh(orderStatus+"",shopId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the tapped adapter's data. For status 1 the row already has the type
        // the detail screen takes.
        if(orderStatus==1){
            startOrdDetailAct(mNewOrderAdapter.getData().get
                    (position));
        }else if(orderStatus==3){
            // Other row types are wrapped in a one-element list, serialized to JSON and parsed
            // back as TOBusNewOrderListEntity.BodyBean. fastjson copies across the fields whose
            // names match, so startOrdDetailAct needs only one parameter type.
            List<TOBusOrderDistingListEntity.BodyBean> list = new ArrayList<>();
            list.add(mTOBusDistingOrdAdapter.getData().get(position));
            startOrdDetailAct(JSON.parseArray(JSON.toJSONString(list),TOBusNewOrderListEntity
                    .BodyBean.class).get(0));
        }else if(orderStatus==6||orderStatus==9){
            List<TOBusOrdFinshOrCancelListEntity.BodyBean.ListBean> list = new ArrayList<>();
            list.add(mTOBusFinshOrCancelOrdAdapter.getData().get(position));
            startOrdDetailAct(JSON.parseArray(JSON.toJSONString(list),TOBusNewOrderListEntity
                    .BodyBean.class).get(0));
        }
    }

    /**
     * 跳转订单详情
     * @param body
     */
    private void startOrdDetailAct(TOBusNewOrderListEntity.BodyBean body) {
        Intent intent = new Intent(getActivity(), TOBusOrderDetailActivity.class);
        // IDs and status are passed as strings.
        intent.putExtra(EXTENT_KEY,""+body.getId());
        intent.putExtra(SHOPID,""+body.getShopId());
        intent.putExtra("status",""+body.getStatus());
        // The whole row also goes along under orderData; putExtra accepts it only as a
        // Serializable or Parcelable.
        intent.putExtra("orderData",body);
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // If a next page exists, the presenter fetches it. Otherwise the one non-null adapter is
        // told loading has ended, so further scrolling asks for nothing.
        if(mHasNextPage){
            orderFraPre.loadMore(""+orderStatus,shopId);
        }else {
            if(mNewOrderAdapter!=null){
                mNewOrderAdapter.loadMoreEnd();
            }else if(mTOBusDistingOrdAdapter!=null){
                mTOBusDistingOrdAdapter.loadMoreEnd();
            }else if(mTOBusFinshOrCancelOrdAdapter!=null){
                mTOBusFinshOrCancelOrdAdapter.loadMoreEnd();
            }

        }
    }

    /**
     * 取消订单成功
     * @param codeEntity
     */
    @Override
    public void cancleOrderSuccess(CodeEntity codeEntity) {
        // After a successful cancel, page one is reloaded so the order drops out of this tab's
        // list.
        ToastUtils.showLong(codeEntity.getMsg());
        orderFraPre.setPageNo(1);
        orderFraPre.loadOrderList(orderStatus+"",shopId);
    }

    @Override
    public void cancleOrderFail(String errorMessage) {
        ToastUtils.showLong(errorMessage);

    }

    /**
     * 确认取货成功
     */
    @Override
    public void affirmTakeSuccess() {
        // Page one is reloaded and the current rows are redrawn at once; the fresh page replaces
        // them when its load callback arrives.
        orderFraPre.setPageNo(1);
        orderFraPre.loadOrderList(orderStatus + "", shopId);
        if (mNewOrderAdapter != null) {
            mNewOrderAdapter.notifyDataSetChanged();
        } else if (mTOBusDistingOrdAdapter != null) {
            mTOBusDistingOrdAdapter.notifyDataSetChanged();
        } else if (mTOBusFinshOrCancelOrdAdapter != null) {
            mTOBusFinshOrCancelOrdAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void affirmTakeFail(String errorMsg){
        ToastUtils.showLong(errorMsg);
    }

    @Override
    public void loadOrdNewListSuccess(TOBusNewOrderListEntity body,boolean isLoadMore) {

        // This response yields no next-page flag, so clearing it makes the next load-more request
        // end the list. isLoadMore decides whether the rows replace the current ones or are
        // appended.
        mHasNextPage = false;
        swRefreshLayout.setRefreshing(false);
        if (!isLoadMore){
            mNewOrderAdapter.setNewData(body.getBody());
        }else {
            mNewOrderAdapter.addData(body.getBody());
        }
        // Lets the adapter accept another load-more request.
        mNewOrderAdapter.loadMoreComplete();
    }

    @Override
    public void loadOrdFinshAndCancelListSuccess(TOBusOrdFinshOrCancelListEntity body,boolean
            isLoadMore) {
        // Only this list reads a paging flag from the server. Its rows sit one level deeper, in
        // getBody().getList().
        mHasNextPage = body.getBody().isHasNextPage();
        swRefreshLayout.setRefreshing(false);
        if (!isLoadMore){
            mTOBusFinshOrCancelOrdAdapter.setNewData(body.getBody().getList());
        }else {
            mTOBusFinshOrCancelOrdAdapter.addData(body.getBody().getList());
        }
        mTOBusFinshOrCancelOrdAdapter.loadMoreComplete();
    }

    @Override
    public void loadOrdDistingListSuccess(TOBusOrderDistingListEntity body,boolean
            isLoadMore) {
        // As with new orders, the pickup list counts as a single page.
        mHasNextPage = false;
        swRefreshLayout.setRefreshing(false);
        if (!isLoadMore){
            mTOBusDistingOrdAdapter.setNewData(body.getBody());
        }else {
            mTOBusDistingOrdAdapter.addData(body.getBody());
        }
        mTOBusDistingOrdAdapter.loadMoreComplete();

    }

    @Override
    public void loadOrdFail(String msg) {
        ToastUtils.showShort(msg);
        swRefreshLayout.setRefreshing(false);
        // The refresh spinner stops either way. Only the live adapter's footer is switched to the
        // load-more failed state.
        if (mNewOrderAdapter != null) {
            mNewOrderAdapter.loadMoreFail();
        } else if (mTOBusDistingOrdAdapter != null) {
            mTOBusDistingOrdAdapter.loadMoreFail();
        } else if (mTOBusFinshOrCancelOrdAdapter != null) {
            mTOBusFinshOrCancelOrdAdapter.loadMoreFail();
        }
    }

    /**
     * 取消订单
     * @param orderId
     * @param orderNo
     * @param reason
     * @param otherReason
     */
    @Override
    public void cancleOrder(String orderId, String orderNo, String reason, String otherReason) {
        // The adapter's row actions arrive here and gain the fragment's shop id before going to
        // the handling presenter.
        handleOrderPre.cancleOrder(orderId, orderNo, reason, otherReason,shopId);
    }

    /**
     * 确认取货
     * @param ordId
     */
    @Override
    public void affirmTake(String ordId) {
        handleOrderPre.affirmTake(ordId, shopId);
    }

    /**
     * 退款处理成功
     */
    @Override
    public void refundDeal() {
        ToastUtils.showShort("处理成功");
        // Posts a plain String on the default EventBus for whichever subscribers listen for it,
        // then refreshes this list.
        EventBus.getDefault().post("刷新订单中心");
        orderFraPre.refresh(orderStatus+"",shopId);
    }

    @Override
    public void refundDealFial(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void refundDeal(String orderId,String state) {
        // The presenter takes shopId first, unlike the parameter order of this method.
        handleOrderPre.refundDeal(shopId, orderId, state);
    }
}
