/*
 * Loads pages of comments and complaints for a given type value. loadCommAndComplaintList posts
 * the token, pageNo, a page size of 20 and the type with request code 0. onSuccess tells the view
 * to replace its list when pageNo is 1 and to append otherwise. refresh sets pageNo to 1 before
 * loading, and loadMore raises it.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.TOCommAndComplaintListEntity;
import com.tl.ggb.temp.view.TOCommAndComplaintListView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOCommAndComplaintListPre implements BasePresenter<TOCommAndComplaintListView>, ReqUtils.RequestCallBack {
    private TOCommAndComplaintListView mView;
    /**
     * Current page, counted from 1. The getter and setter let the caller read or override it
     * between requests.
     */
    private int pageNo=1;
    private String reqAddr;
    private String pageSize="20";

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onBind(TOCommAndComplaintListView view) {
        this.mView=view;
    }

    //加载订单评论和投诉列表
    public void loadCommAndComplaintList(String type){
        HashMap<String,String>params=new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("pageNo",pageNo+"");
        params.put("pageSize",pageSize);
        params.put("type",type);
        ReqUtils.getInstance().sendReq(params,"https://prod.backend.example/app/foods/comment/list", HttpMethod.POST,0, TOCommAndComplaintListEntity.class,this);
    }

    public void loadMore(String type) {
        // pageNo is raised before the request. onError steps it back if the request fails.
        this.pageNo++;
        loadCommAndComplaintList(type);
    }

    public void refresh(String type) {
        this.pageNo=1;
        loadCommAndComplaintList(type);
    }

    @Override
    public void onSuccess(Object result, int code) {
        if (code==0){
            // Example: refresh sends pageNo 1 and the reply reaches the view with false, so the
            // list is replaced. One loadMore then sends 2 and the reply arrives with true, so it
            // is appended.
            if (pageNo==1)
                mView.loadCommListSuccess((TOCommAndComplaintListEntity) result,false);
            else
                mView.loadCommListSuccess((TOCommAndComplaintListEntity) result,true);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (code==0){
            // pageNo never drops below 1, so a failed first page is requested again as page 1.
            if (pageNo>1)
                pageNo--;
            mView.loadCommListFail(msg);
        }
    }

    @Override
    public void onDestory() {

    }
}
