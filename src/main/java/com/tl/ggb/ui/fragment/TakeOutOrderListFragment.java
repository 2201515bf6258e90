/*
 * Shows one page of takeout orders, filtered by the status code the fragment was created with.
 * TOOrderFraPre loads the list: page 1 on every resume and on pull to refresh, and further pages
 * when the adapter asks for more while the last response reported a next page. Actions on an order
 * row arrive through the adapter's handler callbacks and are passed to TOHandleOrderPre. Its
 * results come back through the view callbacks, which show a message, open another screen or
 * reload page 1.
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.activity.TOCommitCommentActivity;
import com.tl.ggb.activity.TOPayActivity;
import com.tl.ggb.activity.TakeOutOrderDetailsActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOHandleOrderPre;
import com.tl.ggb.temp.presenter.TOOrderFraPre;
import com.tl.ggb.temp.view.TOHandleOrderView;
import com.tl.ggb.temp.view.TOOrderFraView;
import com.tl.ggb.ui.adapter.TOOrderAdapter;

import java.util.List;

/**
 * 订单列表(全部，待付款，配送中，待评价，退款中)
 */

public class TakeOutOrderListFragment extends BaseFragment implements TOOrderFraView
    , TOHandleOrderView, BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener, TOOrderAdapter.TOOrderHandlerListener {

  /**
   * Bundle key for the status code given to newInstance and read back in onCreate.
   */
  private static final String PARAM_KEY = "orderStatus";              // 标识fragment
  public final static String EXTENT_KEY = "orderId";                  // 标识订单号
  public final static String SHOPID = "shopId";                  // 标识店铺号
  /**
   * Taken from each list response and read when the adapter asks for more.
   */
  private boolean mHasNextPage;                                       // 是否有下一页
  /**
   * Injected by InjectUtils.inject in initView; both presenters are null before that call.
   */
  @BindPresenter
  TOOrderFraPre orderFraPre;
  @BindPresenter
  TOHandleOrderPre handleOrderPre;

  /**
   * Stays 0 if the fragment has no arguments. Passed to the presenter as a string, e.g. -3 becomes
   * "-3".
   */
  private int orderStatus;
  @BindView(R.id.rv_list_fra)
  RecyclerView rvListFra;
  private TOOrderAdapter mOrderAdapter;                           // 订单适配器
  @BindView(R.id.iv_goto_top)
  ImageView ivGotoTop;
  @BindView(R.id.sw_refresh_layout)
  SwipeRefreshLayout swRefreshLayout;
  Unbinder unbinder;

  /**
   * Storing the status in the arguments bundle lets the fragment framework restore it when it
   * recreates the fragment.
   */
  public static TakeOutOrderListFragment newInstance(int orderStatus) {
    TakeOutOrderListFragment fragment = new TakeOutOrderListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(PARAM_KEY, orderStatus);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initView(View view) {
    StatusBarUtil.setColor(getActivity(), ContextCompat.getColor(getContext(), R.color.qr_code_white), 0);
    unbinder = ButterKnife.bind(TakeOutOrderListFragment.this, view);
    // Must run before the two onBind calls, which dereference the injected presenters.
    InjectUtils.inject(this);
    orderFraPre.onBind(this);
    handleOrderPre.onBind(this);
    swRefreshLayout.setOnRefreshListener(this);
  }

  @Override
  public void initDataLoad() {
    // The adapter is created only once, while the layout manager and listeners are set again on
    // each call.
    if(mOrderAdapter == null){
      mOrderAdapter = new TOOrderAdapter(null);
      rvListFra.setAdapter(mOrderAdapter);
    }
    rvListFra.setLayoutManager(new LinearLayoutManager(getActivity()));
    mOrderAdapter.setOnOrderHandlerListener(this);
    mOrderAdapter.setEnableLoadMore(true);
    mOrderAdapter.setOnLoadMoreListener(this, rvListFra);       // 开启上拉加载
    mOrderAdapter.setOnItemClickListener(this);
    // The empty view is placed in the recycler view's parent, so that parent must be a ViewGroup.
    mOrderAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra.getParent());
  }

  @Override
  public int getLayoutViewId() {
    return R.layout.list_fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(getArguments() != null){
      orderStatus = getArguments().getInt(PARAM_KEY);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    orderFraPre.setPageNo(1);
    // Resetting to page 1 before loading means that returning from a detail, payment or comment
    // screen shows the list from its start.
    orderFraPre.loadOrderList(orderStatus + "");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onRefresh() {
    orderFraPre.refresh(orderStatus + "");
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Position indexes the adapter's data list, which holds the order rows.
    TOOrderListEntity.BodyBean.ListBean item = (TOOrderListEntity.BodyBean.ListBean) adapter.getData().get(position);
    Intent intent = new Intent(getActivity(), TakeOutOrderDetailsActivity.class);
    // Ids are sent as strings, e.g. an orderId of 123 becomes "123"; the whole row also goes along
    // as "orderData".
    intent.putExtra(EXTENT_KEY, item.getOrderId()+"");
    intent.putExtra(SHOPID, item.getShopId()+"");
    intent.putExtra("status", item.getStatus()+"");
    intent.putExtra("orderData", item);
    startActivity(intent);
  }

  @Override
  public void onLoadMoreRequested() {
    // With no next page, the footer is told loading has ended instead of sending another request.
    if(mHasNextPage){
      orderFraPre.loadMore(orderStatus + "");
    }else {
      if(mOrderAdapter != null){
        mOrderAdapter.loadMoreEnd();
      }
    }
  }

  /**
   * 取消订单成功
   * @param data
   */
  @Override
  public void cancleOrderSuccess(CodeEntity data) {
    ToastUtils.showLong(data.getMsg());
    // The list reloads from page 1 so the cancelled order shows its new state.
    orderFraPre.setPageNo(1);
    orderFraPre.loadOrderList(orderStatus + "");
  }

  @Override
  public void cancleOrderFail(String msg) {
    ToastUtils.showLong(msg);
  }

  @Override
  public void bandAddr(String msg) {

  }

  @Override
  public void bandAddrFail(String msg) {

  }

  /**
   * 立即支付成功
   * @param data
   */
  @Override
  public void goPaySuccess(QrPayEntity data) {
    Intent intent = new Intent(getActivity(), TOPayActivity.class);
    // The payment screen gets the presenter's payment data, with the "toPay" flag set to true.
    intent.putExtra("payData", data);
    intent.putExtra("toPay", true);
    startActivity(intent);
  }

  @Override
  public void goPayFail(String msg) {
    ToastUtils.showLong(msg);
  }

  @Override
  public void delOrderFail(String msg) {

  }

  // 确认收货成功
  @Override
  public void affirmTakeSuccess() {
    orderFraPre.setPageNo(1);
    orderFraPre.loadOrderList(orderStatus + "");
    // This refreshes the rows already shown; the reloaded page arrives later through
    // loadOrdListSuccess.
    mOrderAdapter.notifyDataSetChanged();
  }

  @Override
  public void affirmTakeFail(String msg) {
    ToastUtils.showLong(msg);
  }

  @Override
  public void delOrder() {
    orderFraPre.setPageNo(1);
    orderFraPre.loadOrderList(orderStatus + "");
    mOrderAdapter.notifyDataSetChanged();
  }

  @Override
  public void loadOrdListSuccess(TOOrderListEntity data, boolean isLoadMore) {
    mHasNextPage = data.getBody().isHasNextPage();
    swRefreshLayout.setRefreshing(false);
    // Every tab except the all-orders one (-3) marks its rows with item type 1. Rows on the
    // all-orders tab keep the item type they already have.
    if(orderStatus != -3){
      handleData(data, 1);
    }
    // A first or refreshed page replaces the data, and a later page is appended.
    if(!isLoadMore){
      mOrderAdapter.setNewData(data.getBody().getList());
    }else {
      mOrderAdapter.addData(data.getBody().getList());
    }
    // Ends the footer's loading state so the next scroll to the bottom can ask for more again.
    mOrderAdapter.loadMoreComplete();
  }

  /**
   * 设置订单样式
   * @param data
   */
  private void handleData(TOOrderListEntity data, int type) {
    // Returns at once for a missing body or an empty list, leaving nothing to mark.
    if(data == null || data.getBody() == null || data.getBody().getList().size() <= 0){
      return;
    }
    List<TOOrderListEntity.BodyBean.ListBean> list = data.getBody().getList();
    for(int i = 0; i < list.size(); i++){
      list.get(i).setItemType(type);
    }
  }

  @Override
  public void loadOrdFail(String msg) {
    swRefreshLayout.setRefreshing(false);
    // Marks the load-more footer as failed and stops the refresh spinner, so the user can try
    // again.
    if(mOrderAdapter != null){
      mOrderAdapter.loadMoreFail();
    }
  }

  // 取消订单
  @Override
  public void cancleOrder(String shopId, String orderId, String reason, String reasonDesc) {
    // Row actions go to the handling presenter, whose results come back through
    // cancleOrderSuccess, goPaySuccess, affirmTakeSuccess and the other TOHandleOrderView methods.
    handleOrderPre.cancleOrder(shopId, orderId, reason, reasonDesc);
  }

  @Override
  public void payOrder(String orderId) {
    handleOrderPre.payOrder(orderId);
  }

  // 确认收货
  @Override
  public void affirmTake(String orderId) {
    handleOrderPre.affirmTake(orderId);
  }

  // 去评价
  @Override
  public void comments(TOOrderListEntity.BodyBean.ListBean item) {
    // Opening the review screen needs no request, so the row is passed straight through as
    // "orderData".
    Intent intent = new Intent(getActivity(), TOCommitCommentActivity.class);
    intent.putExtra("orderData", item);
    startActivity(intent);
  }

  @Override
  public void delOrder(String orderId) {
    handleOrderPre.delOrder(orderId);
  }

  @Override
  public boolean onBackPress() {
    return false;
  }
}
