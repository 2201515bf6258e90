/*
 * Loads the rider's task lists: new, waiting and in-delivery tasks by location, and completed and
 * refund tasks by page. Each request posts the UserData token through ReqUtils with its own
 * request code from 0 to 4. onSuccess and onError route by that code to the matching
 * RiderOrderListView method. The completed and refund lists share one pageNo, and loadMore and
 * onRefresh choose between them by orderType 3 or 4, the same numbers as their request codes.
 * onDestory sets mView to null.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.RiderTaskCompleteEntity;
import com.tl.ggb.entity.remoteEntity.RiderTaskEntity;
import com.tl.ggb.temp.view.RiderOrderListView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class RiderOrderListPre implements BasePresenter<RiderOrderListView>, ReqUtils.RequestCallBack {
    private RiderOrderListView mView;

    /**
     * Paging cursor shared by request codes 3 and 4. Moving from one of those lists to the other
     * without onRefresh keeps the current page number.
     */
    private int pageNo=1;
    @Override
    public void onBind(RiderOrderListView mView) {
        this.mView=mView;
    }

    /**
     * lng and lat are sent as the caller passes them. The three location-based lists send no
     * paging fields.
     */
    public void loadNewTask(String lng, String lat) {
        HashMap<String,String> params= new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("lng",lng);
        params.put("lat",lat);
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/orders/new", HttpMethod.POST,0,RiderTaskEntity.class,this);
    }

    public void loadWaitTask(String lng, String lat) {
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("lng",lng);
        params.put("lat",lat);
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/orders/list/waitDist", HttpMethod.POST,1,RiderTaskEntity.class,this);
    }

    public void loadSendindTask(String lng, String lat) {
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("lng",lng);
        params.put("lat",lat);
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/orders/list/disting", HttpMethod.POST,2,RiderTaskEntity.class,this);
    }

    /**
     * Sends the current pageNo without changing it. The page is set through onRefresh or loadMore.
     */
    public void loadCompleteTask(){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("pageNo",pageNo+"");
        params.put("pageSize","20");
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/orders/list/done", HttpMethod.POST,3,RiderTaskCompleteEntity.class,this);

    }

    public void loadRefundTask(){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("pageNo",pageNo+"");
        params.put("pageSize","20");
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/orders/list/refund", HttpMethod.POST,4,RiderTaskCompleteEntity.class,this);
    }


    /**
     * Advances the page, then reloads the completed list for orderType 3 or the refund list for 4.
     * Any other value still increments pageNo but sends no request.
     */
    public void loadMore(int orderType){
        pageNo++;
        if (orderType==3){
            loadCompleteTask();
        }else if (orderType==4){
            loadRefundTask();
        }
    }

    public void onRefresh(int orderType) {
        pageNo=1;
        if (orderType==3){
            loadCompleteTask();
        }else if (orderType==4){
            loadRefundTask();
        }
    }

    @Override
    public void onDestory() {
        mView=null;
    }

    @Override
    public void onSuccess(Object o, int reqCode) {
        switch (reqCode){
            case 0:
                mView.loadNewTaskSuccess((RiderTaskEntity) o);
                break;
            case 1:
                mView.loadWaitTaskSuccess((RiderTaskEntity) o);
                break;
            case 2:
                mView.loadSendindTaskSuccess((RiderTaskEntity) o);
                break;
            // Page 1 passes false so the view replaces its list. Later pages pass true so the view
            // appends.
            case 3:
                if (pageNo==1){
                    mView.loadCompleteTaskSuccess((RiderTaskCompleteEntity) o,false);
                }else {
                    mView.loadCompleteTaskSuccess((RiderTaskCompleteEntity) o,true);
                }
                break;
            case 4:
                if (pageNo==1){
                    mView.loadRefundTaskSuccess((RiderTaskCompleteEntity) o,false);
                }else {
                    mView.loadRefundTaskSuccess((RiderTaskCompleteEntity) o,true);
                }
                break;
        }

    }

    @Override
    public void onError(String msg, int reqCode) {
        switch (reqCode){
            case 0:
                mView.loadNewTaskFail(msg);
                break;
            case 1:
                mView.loadWaitTaskFail(msg);
                break;
            case 2:
                mView.loadSendingTaskFail(msg);
                break;
            // A failed completed or refund page steps pageNo back so the next loadMore asks for
            // the same page. For example, if page 3 fails, pageNo returns to 2.
            case 3:
                if (pageNo>1){
                    pageNo--;
                }
                mView.loadCompleteTaskFail(msg);
                break;
            case 4:
                if (pageNo>1){
                    pageNo--;
                }
                mView.loadRefundTaskFail(msg);
                break;
        }
    }
}
