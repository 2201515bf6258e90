/*
 * Loads the user's order list one page at a time. A status code picks the endpoint, and pageNo
 * holds the current page. refresh resets to page 1 and loadMore advances; both go through
 * loadOrderList. onSuccess tells the view to append when pageNo is above 1, and onError steps
 * pageNo back after a failed load. The area id is read from TakeOutHomePre.mAreaId each time a
 * request is built.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOOrderListEntity;
import com.tl.ggb.temp.view.TOOrderFraView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * 外卖订单列表Pre
 */

public class TOOrderFraPre implements BasePresenter<TOOrderFraView>,ReqUtils.RequestCallBack {
    private TOOrderFraView mView;

    /**
     * Sent with every request and used for the append flag in onSuccess. setPageNo lets callers
     * change it directly.
     */
    private int pageNo = 1;
    private String pageSize = "20";

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onBind(TOOrderFraView view) {
        mView = view;
    }

    /**
     * Endpoint of the latest request; overwritten on every load.
     */
    private String reqAddr;
    /**  获取订单列表  */
    public void loadOrderList(String status){
        HashMap map = new HashMap<String,String>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("pageNo",""+pageNo);
        map.put("pageSize",pageSize);
        // Read at send time, so a change to that static field affects the next request.
        map.put("areaId",TakeOutHomePre.mAreaId);
        //获取请求地址
        if (status.equals("0")){ //待支付
            reqAddr = "https://api.takeout.example/app/foods/orders/myorder/list/waitPay";
        }else if (status.equals("4")){ //待配送
            reqAddr = "https://api.takeout.example/app/foods/orders/myorder/list/disting";
        }else if (status.equals("7")){ //待评价
            reqAddr = "https://api.takeout.example/app/foods/orders/myorder/list/waitComment";
        }else if (status.equals("9")){ //退款中
            reqAddr = "https://api.takeout.example/app/foods/orders/myorder/list/refund";
        }else {
            reqAddr = "https://api.takeout.example/app/foods/orders/myorder/list";
        }
        ReqUtils.getInstance().sendReq(map,reqAddr,HttpMethod.POST,0,TOOrderListEntity.class,this);
    }

    /** 加载更多  */
    public void loadMore(String status){
        // Raised before the request and lowered again in onError if it fails. For example, refresh
        // then two loadMore calls send pageNo 3.
        pageNo+=1;
        loadOrderList(status);
    }


    /** 刷新  */
    public void refresh(String status){
        pageNo = 1;
        loadOrderList(status);
    }


    @Override
    public void onSuccess(Object result, int requestCode) {
        if (requestCode ==0){
            // The second argument is the append flag: page 1 sends false so the list is replaced,
            // later pages send true.
            if (pageNo == 1){
                mView.loadOrdListSuccess((TOOrderListEntity) result,false);
            }else {
                mView.loadOrdListSuccess((TOOrderListEntity) result,true);
            }

        }
    }

    @Override
    public void onError(String error, int requestCode) {
        if (requestCode ==0){
            // Floored at 1, so a failed first page stays at 1. A failed loadMore from page 2 to
            // page 3 returns to 2.
            if (pageNo > 1){
                pageNo--;
            }
            mView.loadOrdFail(error);
        }
    }

    @Override
    public void onDestory() {

    }
}
