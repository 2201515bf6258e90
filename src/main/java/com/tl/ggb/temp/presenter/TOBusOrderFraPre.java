/*
 * Pages through a shop's order lists by status. loadOrderList maps the status string to an
 * endpoint, a reply type and a request code: 0 for new orders, 1 for orders in delivery, and 2 for
 * both finished and refund lists. onSuccess switches on that code to pick the view method. The
 * shared pageNo decides whether the view replaces its list (page 1) or appends (later pages).
 * refresh resets pageNo to 1, loadMore advances it before requesting, and onError steps a later
 * page back.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOBusNewOrderListEntity;
import com.tl.ggb.entity.remoteEntity.TOBusOrdFinshOrCancelListEntity;
import com.tl.ggb.entity.remoteEntity.TOBusOrderDistingListEntity;
import com.tl.ggb.temp.view.TOBusOrderFraView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOBusOrderFraPre implements BasePresenter<TOBusOrderFraView>, ReqUtils.RequestCallBack {
    private TOBusOrderFraView mView;
    /**
     * Page number sent with each request. It starts at 1 and is changed by refresh, loadMore,
     * setPageNo and onError.
     */
    private int pageNo=1;
    /**
     * Set to the endpoint chosen in loadOrderList just before each send.
     */
    private String reqAddr;
    private String pageSize="20";

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onBind(TOBusOrderFraView view) {
        this.mView=view;
    }

    //按状态加载订单列表
    public void loadOrderList(String status,String shopId){
        HashMap<String,String>params=new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("pageNo",pageNo+"");
        params.put("pageSize",pageSize);
        params.put("shop_id_param",shopId);
        // status must not be null, since equals is called on it. Any value other than "1", "3",
        // "6" or "9" matches no branch, so no request is sent and no callback follows.
        if (status.equals("1")){
            //待接单
            this.reqAddr="https://prod.backend.example/app/shop/tk/orders/new";
            ReqUtils.getInstance().sendReq(params,reqAddr, HttpMethod.POST,0, TOBusNewOrderListEntity.class,this);
        }else if (status.equals("3")){
            //配送中
            this.reqAddr="https://prod.backend.example/app/shop/tk/orders/disting";
            ReqUtils.getInstance().sendReq(params,reqAddr, HttpMethod.POST,1, TOBusOrderDistingListEntity.class,this);
        }else if (status.equals("6")){
            //已完成
            this.reqAddr="https://prod.backend.example/app/shop/tk/orders/done";
            // Finished and refund lists share code 2 and the same reply type, so onSuccess handles
            // both in one case.
            ReqUtils.getInstance().sendReq(params,reqAddr, HttpMethod.POST,2, TOBusOrdFinshOrCancelListEntity.class,this);
        }else if (status.equals("9")){
            //退款订单列表
            this.reqAddr= "https://prod.backend.example/app/shop/tk/orders/refund";
            ReqUtils.getInstance().sendReq(params,reqAddr, HttpMethod.POST,2, TOBusOrdFinshOrCancelListEntity.class,this);
        }
    }

    public void loadMore(String status, String shopId) {
        // Example: after page 1 has loaded, loadMore sends pageNo 2, and if that request fails,
        // onError brings it back to 1.
        this.pageNo++;
        loadOrderList(status, shopId);
    }

    public void refresh(String status,String shopId) {
        this.pageNo=1;
        loadOrderList(status, shopId);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object result, int code) {
        switch (code){
            //待接单订单列表
            case 0:
                // The flag is false for page 1, so the view replaces its list, and true for later
                // pages, so it appends. It reads pageNo when the reply arrives, so a refresh or
                // loadMore issued before then changes the flag.
                if (pageNo==1)
                    mView.loadOrdNewListSuccess((TOBusNewOrderListEntity) result,false);
                else
                    mView.loadOrdNewListSuccess((TOBusNewOrderListEntity) result,true);
                break;
            //配送中订单列表
            case 1:
                if (pageNo==1)
                    mView.loadOrdDistingListSuccess((TOBusOrderDistingListEntity)result,false);
                else
                    mView.loadOrdDistingListSuccess((TOBusOrderDistingListEntity)result,true);
                break;
            //已完成和已取消列表
            case 2:
                if (pageNo==1)
                    mView.loadOrdFinshAndCancelListSuccess((TOBusOrdFinshOrCancelListEntity)result,false);
                else
                    mView.loadOrdFinshAndCancelListSuccess((TOBusOrdFinshOrCancelListEntity)result,true);
                break;
        }
    }

    @Override
    public void onError(String msg, int code) {
        // Errors on every code reach the view; a failed later page is stepped back so it is asked for again.
        if (pageNo>1){
            pageNo--;
        }
        mView.loadOrdFail(msg);
    }
}
