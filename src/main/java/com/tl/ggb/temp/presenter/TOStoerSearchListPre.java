/*
 * Searches shops by latitude, longitude, area id and an optional query, 20 per page, using a GET
 * request with code 0. refresh sets pageNo back to 1 and loadMore advances it; both go through
 * loadStoreList. onSuccess reports page 1 as a fresh list and later pages as appends. onError
 * steps the page back after a failure. No user token is sent.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ToHomeStoreEntity;
import com.tl.ggb.temp.view.ToStoreListView;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 *      店家搜索列表
 */

public class TOStoerSearchListPre implements BasePresenter<ToStoreListView>, ReqUtils.RequestCallBack {

    private ToStoreListView mView;
    private int pageNo = 1;//外卖当前分页号

    @Override
    public void onBind(ToStoreListView view) {
        mView = view;
    }

    /**  加载列表*/
    public void  loadStoreList(String lat, String lng, String query,String areaId){
        // Raw HashMap holding only String values. The page size is fixed at "20".
        HashMap map = new HashMap<String,String>();
        map.put("pageNo",""+pageNo);
        map.put("pageSize","20");
        map.put("lat",lat);
        map.put("lng",lng);
        map.put("areaId",areaId);
        // When query is null or empty the key is left out, so the request carries only location,
        // area and paging.
        if (!StringUtils.isEmpty(query)){
            map.put("query",query);
        }
        // Sent as GET under code 0; onSuccess reacts only to code 0.
        ReqUtils.getInstance().sendReq(map,"https://api.takeout.example/foods/shop/all/search",HttpMethod.GET,0,ToHomeStoreEntity.class,this);
    }

    public void loadMore(String lat, String lng, String query,String areaId){
        // Lowered again in onError if the request fails. For example, refresh then loadMore sends
        // pageNo 2.
        pageNo+=1;
        loadStoreList(lat,lng,query,areaId);
    }

    public void refresh(String lat, String lng, String query,String areaId){
        pageNo = 1;
        loadStoreList(lat,lng,query,areaId);
    }


    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        if (requestCode==0){
            // Page 1 passes false so the list is replaced; later pages pass true to append.
            if (pageNo == 1){
                mView.loadSuccess((ToHomeStoreEntity) result,false);
            }else {
                mView.loadSuccess((ToHomeStoreEntity) result,true);
            }

        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        // Runs for any request code and floors at 1. A failed load of page 3 sets pageNo back to
        // 2.
        if (pageNo > 1) {
            pageNo--;
        }
        mView.loadFail(msg);
    }

}
