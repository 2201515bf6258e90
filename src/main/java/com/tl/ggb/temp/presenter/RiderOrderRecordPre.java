/*
 * Loads three paged order-record lists for the rider: a year and month log (code 0), today's
 * orders (code 1) and overdue orders (code 2). Each posts the UserData token through ReqUtils and
 * routes its result to the matching RiderOrderRecordView method. All three share one pageNo: the
 * public loaders reset it to 1 except loadOrderRecord, loadMore advances it, onSuccess reads it to
 * choose replace or append, and onError rolls it back. onDestory sets mView to null.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.RiderTakeOrderRecordEntity;
import com.tl.ggb.entity.remoteEntity.RiderTimeOutOrderEntity;
import com.tl.ggb.entity.remoteEntity.RiderTodayOrderEntity;
import com.tl.ggb.temp.view.RiderOrderRecordView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class RiderOrderRecordPre implements BasePresenter<RiderOrderRecordView>, ReqUtils.RequestCallBack {
    private RiderOrderRecordView mView;

    /**
     * Shared by all three lists. Each entry point either resets it to 1 or, in loadMore, advances
     * it before the request.
     */
    private int pageNo=1;
    @Override
    public void onBind(RiderOrderRecordView mView) {
        this.mView=mView;
    }

    /**
     * Sends the current pageNo unchanged. changeDate resets it to page 1 before calling here.
     */
    public void loadOrderRecord(String year, String month){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("year",year);
        params.put("month",month);
        params.put("pageNo",pageNo+"");
        params.put("pageSize","20");
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/orders/log", HttpMethod.POST,0,RiderTakeOrderRecordEntity.class,this);
    }

    public void changeDate(String year,String month){
        pageNo=1;
        loadOrderRecord(year,month);
    }

    /**
     * Resets paging before the first fetch. loadMore calls requestTodayOrderRecord directly so the
     * incremented page is kept.
     */
    public void loadTodayOrderRecord(){
        pageNo=1;
        requestTodayOrderRecord();
    }

    private void requestTodayOrderRecord(){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("pageNo",pageNo+"");
        params.put("pageSize","20");
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/orders/now", HttpMethod.POST,1,RiderTodayOrderEntity.class,this);

    }

    public void loadTimeOutOrderRecord(){
        pageNo=1;
        requestTimeOutOrderRecord();
    }

    private void requestTimeOutOrderRecord(){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("pageNo",pageNo+"");
        params.put("pageSize","20");
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/orders/overdue", HttpMethod.POST,2,RiderTimeOutOrderEntity.class,this);
    }



    /**
     * index is a list position, not a request code: 0 today (code 1), 1 monthly record (code 0), 2
     * overdue (code 2). A value outside 0 to 2 still increments pageNo but sends nothing.
     */
    public void loadMore(int index,String year, String month) {
        pageNo++;
        switch (index){
            case 0:
                requestTodayOrderRecord();
                break;
            case 1:
                loadOrderRecord(year,month);
                break;
            case 2:
                requestTimeOutOrderRecord();
                break;
        }
    }



    @Override
    public void onDestory() {
        mView=null;
    }

    @Override
    public void onSuccess(Object o, int reqCode) {
        // Computed once from the shared pageNo. Page 1 replaces the list, and any later page
        // appends.
        boolean isAdd = pageNo != 1;
        switch (reqCode){
            case 0:
                mView.loadListSuccess((RiderTakeOrderRecordEntity) o,isAdd);
                break;
            case 1:
                mView.loadTodayOrderList((RiderTodayOrderEntity) o,isAdd);
                break;
            case 2:
                mView.loadTimeOutListSuccess((RiderTimeOutOrderEntity) o,isAdd);
                break;
        }

    }

    @Override
    public void onError(String msg, int reqCode) {
        // Applies to all three request codes and undoes a loadMore increment. Page 1 stays at 1.
        if (pageNo>1){
            pageNo--;
        }
        switch (reqCode){
            case 0:
                mView.loadListFail(msg);
                break;
            case 1:
                mView.loadTodayOrderListFail(msg);
                break;
            case 2:
                mView.loadTimeOutListFail(msg);
                break;
        }
    }
}
