/*
 * Loads the rider's paged comment list for a year and month, posting through ReqUtils with the
 * UserData token under request code 0. pageNo starts at 1. changeDate resets it and loadMore
 * advances it. The callbacks use it to choose replace or append, and to step back after a failed
 * page.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.RiderScopeEntity;
import com.tl.ggb.temp.view.RiderScopeView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class RiderScopePre implements BasePresenter<RiderScopeView>, ReqUtils.RequestCallBack {

    private RiderScopeView mView;
    private int pageNo=1;

    @Override
    public void onBind(RiderScopeView mView) {
        this.mView=mView;
    }


    /**
     * Sends the current pageNo without changing it, with the page size fixed at 20.
     */
    public void loadScopeList(String year, String month){
        HashMap<String,String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("year",year);
        params.put("month",month);
        params.put("pageNo",pageNo+"");
        params.put("pageSize","20");
        ReqUtils.getInstance().sendReq(params, "http://api.example/app/tk/comments", HttpMethod.POST,0,RiderScopeEntity.class,this);
    }

    public void loadMore(String year, String month) {
        pageNo++;
        loadScopeList(year,month);
    }

    public void changeDate(String year,String month){
        pageNo=1;
        loadScopeList(year,month);
    }


    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object o, int reqCode) {
        // Page 1 tells the view to replace its list (false). Later pages append (true).
        if (reqCode==0){
            if (pageNo==1){
                mView.loadRiderScopeList((RiderScopeEntity) o,false);
            }else {
                mView.loadRiderScopeList((RiderScopeEntity) o,true);
            }
        }
    }

    @Override
    public void onError(String msg, int reqCode) {
        if (reqCode==0){
            // For example, loadMore moves pageNo from 1 to 2 and the request fails. pageNo returns
            // to 1, so the next loadMore asks for page 2 again.
            if (pageNo>1){
                pageNo--;
            }
            mView.loadRiderScopeListFail(msg);
        }
    }
}
