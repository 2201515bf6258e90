/*
 * Drives a paged award list, an award total and the claiming of a single red-packet award. Each is
 * a POST with the user token and its own request code (0, 1, 2), which the callbacks switch on.
 * Only the list is paged: pageNo starts at 1, loadMore advances it, and a failed list load steps
 * it back.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.PromoteListEntity;
import com.tl.ggb.entity.remoteEntity.PromoteTotalEntity;
import com.tl.ggb.temp.view.PromoteView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class PromotePre implements BasePresenter<PromoteView>, ReqUtils.RequestCallBack {
   private PromoteView mView;
   /**
    * Changed only by loadMore (up) and by a failed list load (down).
    */
   private  int pageNo=1;

    @Override
    public void onBind(PromoteView view) {
        this.mView = view;
    }

    public void loadPromoteList(){
        HashMap paramMap=new HashMap();
        paramMap.put("token",UserData.getInstance().getUserKey());
        paramMap.put("pageNo",pageNo+"");
        paramMap.put("pageSize","10");
        ReqUtils.getInstance().<PromoteListEntity>sendReq(paramMap, "https://api.shop.example/app/bs/award",
                HttpMethod.POST,0,PromoteListEntity.class,this);
    }

    /**
     * Advances before loading, so the request carries the new page number.
     */
    public void loadMore(){
        pageNo++;
        loadPromoteList();
    }

    public void loadPromoteTotal(){
        HashMap<String,String> paramMap=new HashMap<>();
        paramMap.put("token",UserData.getInstance().getUserKey());
        ReqUtils.getInstance().<PromoteTotalEntity>sendReq(paramMap,"https://api.shop.example/app/bs/count",
                HttpMethod.POST,1,PromoteTotalEntity.class,this);
    }

    /**
     * 获得红包奖励
     */
    public void getRedBag(String id){
        HashMap<String,String> paramMap=new HashMap<>();
        paramMap.put("token",UserData.getInstance().getUserKey());
        // id selects which award to claim; the reply's message is shown on success.
        paramMap.put("id",id);
        ReqUtils.getInstance().<CodeEntity>sendReq(paramMap,"https://api.shop.example/app/bs/get",
                HttpMethod.POST,2,CodeEntity.class,this);
    }



    @Override
    public void onDestory() {
        mView=null;
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        switch (requestType){
            case 0:
                // Page 1 replaces the list (append false) and any later page appends. For example,
                // after one loadMore pageNo is 2 and the rows are added.
                if(pageNo==1){
                    mView.loadListSuccess((PromoteListEntity) response,false);
                }else{
                    mView.loadListSuccess((PromoteListEntity) response,true);
                }
                break;
            case 1:
                PromoteTotalEntity totalEntity = (PromoteTotalEntity) response;
                mView.loadTotal(totalEntity);
                break;
            case 2:
                CodeEntity codeEntity= (CodeEntity) response;
                mView.getRedBagSuccess(codeEntity.getMsg());
                break;
        }
    }

    @Override
    public void onError(String message, int requestType) {
        switch (requestType){
            case 0:
                // Stepping back lets the next loadMore request the failed page again; page 1 is
                // never reduced below 1.
                if(pageNo>1){
                    pageNo--;
                }
                mView.loadListFail(message);
                break;
            case 1:
                mView.loadTotalFail(message);
                break;
            case 2:
                mView.getRedBagFail(message);
                break;
            default:
                break;
        }
    }
}
