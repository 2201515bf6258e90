/*
 * Loads a paged order list, optionally filtered by status, for the current user through ReqUtils.
 * The pageNo counter starts at 1, and callers can also read or set it through the getter and
 * setter. loadMore raises it, refresh resets it to 1, and a failed load steps it back. On success
 * the view is told whether to append: false for page 1 and true for later pages.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.OrderEntity;
import com.tl.ggb.temp.view.OrderFraView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class OrderFraPre implements BasePresenter<OrderFraView>, ReqUtils.RequestCallBack {

    private OrderFraView mView;

    private int pageNo = 1;

    public int getPageNo() {
        return pageNo;
    }

    /**
     * This changes only the counter; no request is sent until loadOrderList, loadMore or refresh
     * runs.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onBind(OrderFraView view) {
        mView = view;
    }

    @Override
    public void onDestory() {

    }

    /**
     * 加载订单列表，这里默认展示第一页
     *
     * @param ofStatus
     */
    public void loadOrderList(String ofStatus) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        // ofStatus must be non-null because equals is called on it. The value "-1" sends no status
        // key at all.
        if (!ofStatus.equals("-1")) {
            //-1 代表全部订单
            params.put("status", ofStatus);
        }
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20" + "");
        ReqUtils.getInstance().sendReq(params, "https://api.mall.example/app/order/list", HttpMethod.POST,
                0, OrderEntity.class, this);
    }

    /**
     * 加载更多
     */
    public void loadMore(String ofStatus) {
        pageNo++;
        loadOrderList(ofStatus);
    }

    /**
     * 刷新
     */
    public void refresh(String ofStatus) {
        pageNo = 1;
        loadOrderList(ofStatus);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode) {
            case 0:
                // For example, after loadMore from page 1, the reply for page 2 passes true, so
                // the view appends instead of replacing.
                if (pageNo == 1) {
                    //第一页直接显示，不走添加
                    mView.loadOrdListSuccess((OrderEntity) data, false);
                } else {
                    mView.loadOrdListSuccess((OrderEntity) data, true);
                }
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        switch (requestCode) {
            case 0:
                // Example: a failed load of page 2 sets pageNo back to 1, so the next loadMore
                // asks for page 2 again. At page 1 the counter stays put.
                if (pageNo > 1) {
                    pageNo--;
                }
                mView.loadOrdFail(msg);
                break;
        }
    }
}
