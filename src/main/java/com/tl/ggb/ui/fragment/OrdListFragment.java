/*
 * Lists orders of one status with paging and pull-to-refresh. It forwards per-order actions from
 * the adapter (pay, confirm receipt, remind, comment, cancel) to two presenters. onCreate reads
 * the status from the arguments that newInstance sets. initView registers on EventBus, binds the
 * views and injects both presenters, and every onResume resets to page 1 and reloads. OrderFraPre
 * reports to loadOrdListSuccess and loadOrdFail, and HandleOrderPre reports to the remaining
 * HandleOrderView callbacks. Cancelling happens in two steps: cancleOrder stores the id and opens
 * a popup, and a later SelGoodReceivedMsg event performs the cancel.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.activity.CommitCommentsActivity;
import com.tl.ggb.activity.OrdDetailsActivity;
import com.tl.ggb.activity.PayActivity;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.EventMessage.SelGoodReceivedMsg;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.OrderEntity;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.HandleOrderPre;
import com.tl.ggb.temp.presenter.OrderFraPre;
import com.tl.ggb.temp.view.HandleOrderView;
import com.tl.ggb.temp.view.OrderFraView;
import com.tl.ggb.ui.adapter.OrderAdapter;
import com.tl.ggb.ui.widget.pop.CancelOrderPop;
import com.tl.ggb.utils.http.ReqUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdListFragment extends BaseFragment implements OrderFraView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, OrderAdapter.OrderHandlerListener, HandleOrderView {

    /**
     * Argument key for the int status passed to newInstance.
     */
    private static final String PARAM_KEY = "orderName";
    private int orderStatus;
    @BindView(R.id.rv_list_fra)
    RecyclerView rvListFra;
    @BindView(R.id.iv_goto_top)
    ImageView ivGotoTop;

    Unbinder unbinder;

    @BindPresenter
    OrderFraPre orderFraPre;

    @BindPresenter
    HandleOrderPre handleOrderPre;

    @BindView(R.id.sw_refresh_layout)
    SwipeRefreshLayout swRefreshLayout;

    /**
     * Created on the first successful load, so it is null until then.
     */
    private OrderAdapter mOrderAdapter;
    private boolean mHasNextPage;
    /**
     * Id of the order whose cancel popup this list opened; "-1" while it has none. The event
     * handler cancels only that order, once, and sets it back to "-1".
     */
    private String cancelId = "-1";
    Unbinder unbinder1;

    /**
     * Extra key under which the order id is sent to the details screen.
     */
    public static final String EXTENT_KEY = "orderId";
    public static final String SHOPID = "shopId";

    public static OrdListFragment newInstance(int orderStatus) {

        OrdListFragment ordListFragment = new OrdListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_KEY, orderStatus);
        ordListFragment.setArguments(bundle);
        return ordListFragment;
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView, so the subscription lasts only as
        // long as the view.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        orderFraPre.onBind(this);
        handleOrderPre.onBind(this);
        swRefreshLayout.setOnRefreshListener(this);


    }

    @Override
    public void initDataLoad() {
        // Only the layout manager is set here. Loading starts in onResume instead.
        rvListFra.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderStatus = getArguments().getInt(PARAM_KEY);
        }
    }

    /**
     * Parses a JSON order payload with fastjson and shows it in a new adapter. That adapter gets
     * only the item-click listener: no load-more and no order-action handler.
     */
    public void setData(String data) {
        OrderEntity orderEntity = JSON.parseObject(data, OrderEntity.class);

        OrderAdapter orderAdapter = new OrderAdapter(orderEntity.getBody().getList(), 0);
        orderAdapter.setOnItemClickListener(this);
        rvListFra.setAdapter(orderAdapter);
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
        // Unregistering pairs with the register call in initView. A view created again later
        // registers anew.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging is reset to 1 so every resume, for example returning from payment, loads a fresh
        // first page instead of continuing from the old page.
        orderFraPre.setPageNo(1);
        orderFraPre.loadOrderList(orderStatus + "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast matches the item type of the order adapters this fragment creates.
        OrderEntity.BodyBean.ListBeanX orderData = (OrderEntity.BodyBean.ListBeanX) adapter.getData().get(position);
        Intent i = new Intent(getActivity(), OrdDetailsActivity.class);
        i.putExtra(EXTENT_KEY, orderData.getOrderId() + "");
        i.putExtra(SHOPID, orderData.getShopId() + "");
        // Numeric fields are sent as strings by concatenation. orderData also travels whole, so
        // putExtra needs it to be Parcelable or Serializable.
        i.putExtra("status", orderData.getStatus() + "");
        i.putExtra("ids", orderData.getIds());
        i.putExtra("orderData", orderData);
        startActivity(i);
    }


    @Override
    public void loadOrdListSuccess(OrderEntity body, boolean isLoadMore) {
        // Stored for onLoadMoreRequested, which uses it to decide whether to ask for another page.
        mHasNextPage = body.getBody().isHasNextPage();
        swRefreshLayout.setRefreshing(false);
        // The first success creates the adapter; later ones replace the data on refresh or append
        // it on load-more. For example, resume loads page 1 and replaces the rows, then scrolling
        // fetches page 2 and appends it.
        if (mOrderAdapter == null) {
            mOrderAdapter = new OrderAdapter(body.getBody().getList(), 0);
            rvListFra.setAdapter(mOrderAdapter);
        } else {
            if (!isLoadMore) {
                mOrderAdapter.setNewData(body.getBody().getList());
            } else {
                mOrderAdapter.addData(body.getBody().getList());
            }
        }
        // These listeners are set again on every response; each call replaces the previous
        // registration.
        mOrderAdapter.setonOrderHandlerListener(this);
        mOrderAdapter.setEnableLoadMore(true);
        mOrderAdapter.setOnLoadMoreListener(this, rvListFra);
        mOrderAdapter.setOnItemClickListener(this);
        mOrderAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvListFra.getParent());
    }

    @Override
    public void loadOrdFail(String msg) {
        swRefreshLayout.setRefreshing(false);
        if (mOrderAdapter != null) {
            mOrderAdapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    /**
     * A successful cancel reloads from page 1 so the order's new status is shown.
     */
    @Override
    public void cancleOrderSuccess(CodeEntity codeEntity) {
        ToastUtils.showShort("\u53d6\u6d88\u6210\u529f");
        ToastUtils.showLong(codeEntity.getMsg());
        orderFraPre.setPageNo(1);
        orderFraPre.loadOrderList(orderStatus + "");
    }

    @Override
    public void cancleOrderFail(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void goPaySuccess(QrPayEntity codeEntity) {
        Intent intent = new Intent(getActivity(), PayActivity.class);
        intent.putExtra("payData", codeEntity.getBody());
        intent.putExtra("isLine", true);
        startActivity(intent);
    }

    @Override
    public void goPayFail(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void affirmTakeSuccess() {
        ToastUtils.showShort("\u786e\u8ba4\u6210\u529f");
        orderFraPre.setPageNo(1);
        orderFraPre.loadOrderList(orderStatus + "");
        mOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void affirmTakeFail(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * With no next page, loadMoreEnd marks the list as finished. The null check covers a request
     * made before the first load succeeds.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mHasNextPage) {
            orderFraPre.loadMore(orderStatus + "");
        } else {
            if (mOrderAdapter != null) {
                mOrderAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes through the presenter; the spinner stops in loadOrdListSuccess or
        // loadOrdFail.
        orderFraPre.refresh(orderStatus + "");
    }

    @Override
    public void cancleOrder(String id) {
        // The popup is not given the id. The id waits in cancelId until the confirmation event
        // arrives.
        CancelOrderPop cancelOrderPop = new CancelOrderPop();
        cancelOrderPop.show(getFragmentManager());
        cancelId = id;
    }

    @Override
    public void payOrder(String orderId) {
        handleOrderPre.payOrder(orderId);
    }

    @Override
    public void affirmTake(String orderId) {
        handleOrderPre.affirmTake(orderId);
    }

    @Override
    public void comments(OrderEntity.BodyBean.ListBeanX data) {
        Intent intent = new Intent(getActivity(), CommitCommentsActivity.class);
        intent.putExtra("orderData", data);
        startActivity(intent);
    }

    @Override
    public void remindOrder(String orderId) {
        // The reminder result is handled inline rather than through a HandleOrderView callback. On
        // success the data is cast to CodeEntity.
        handleOrderPre.remindOrder(orderId, new ReqUtils.RequestCallBack() {
            @Override
            public void onSuccess(Object data, int code) {
                ToastUtils.showLong(((CodeEntity) data).getMsg());

            }

            @Override
            public void onError(String message, int code) {
                ToastUtils.showLong(message);
            }
        });
    }

    // Confirmation from the cancel-order popup; cancels the order chosen in cancleOrder
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelGoodReceivedMsg msg) {
        // The event's contents are not read; only the list that opened the popup cancels the
        // order held in cancelId.
        if (msg != null && !"-1".equals(cancelId)) {
            handleOrderPre.cancleOrder(cancelId);
            cancelId = "-1";
        }
    }


}
