/*
 * Pages through shops near a longitude and latitude, 20 per page, with optional search text.
 * pageNo is the shared state: refresh resets it to 1, loadMore advances it before requesting,
 * onError takes the advance back, and onSuccess uses it to tell the view whether the result is the
 * first page.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.BusinessEntity;
import com.tl.ggb.temp.view.BusinessView;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class BusinessPre implements BasePresenter<BusinessView>, ReqUtils.RequestCallBack {

    private BusinessView mView;

    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    public void onBind(BusinessView view) {
        mView = view;
    }


    public void loadBusinessList(String longitude, String latitude, String filter) {
        HashMap<String, String> map = new HashMap<>();
        map.put("scope", "40000");
        map.put("lng", longitude);
        map.put("lat", latitude);
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        // A null filter leaves out q entirely instead of sending an empty query.
        if (filter != null) {
            map.put("q", filter);
        }
        ReqUtils.getInstance().sendReq(map, "http://api.shop.example/shop/nearby", HttpMethod.GET, 0, BusinessEntity.class, this);
    }

    public void refresh(String longitude, String latitude, String filter) {
        pageNo = 1;
        loadBusinessList(longitude, latitude, filter);
    }


    public void loadMore(String longitude, String latitude, String filter) {
        pageNo += 1;
        loadBusinessList(longitude, latitude, filter);
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        LogUtils.e(JSON.toJSONString(data));
        switch (requestCode){
            case 0:
                // true marks page 1, so the view gets true after a refresh and false for every
                // later page.
                if (pageNo == 1){
                    mView.loadBusinessList((BusinessEntity)data,true);
                }else {
                    mView.loadBusinessList((BusinessEntity)data,false);
                }
                break;
        }
    }

    @Override
    public void onError(String message, int requestCode) {
        // Undoes the loadMore increment so a retry asks for the same page. For example, a failed
        // load of page 3 sets pageNo back to 2, and the next loadMore asks for 3 again. Page 1 is
        // never decremented.
        if (pageNo > 1) {
            pageNo--;
        }
        mView.loadBusinessListFail(message);
    }
}
