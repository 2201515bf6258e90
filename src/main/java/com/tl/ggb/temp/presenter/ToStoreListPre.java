/*
 * Loads a paged list of shops near a location, twenty per page, and keeps the current page number
 * between calls. refresh resets the page to 1 and loadMore advances it, and both then call
 * loadStoreList. loadStoreList tags its GET request with id 0 for page 1 and id 1 for any other
 * page. onSuccess uses that id to tell the view whether the result is a later page, and onError
 * rolls the page back after a failed later page so the next loadMore asks for it again.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ToHomeStoreEntity;
import com.tl.ggb.temp.view.ToStoreListView;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ToStoreListPre implements BasePresenter<ToStoreListView>, ReqUtils.RequestCallBack {
    private ToStoreListView mView;
    /**
     * A page counter that starts at 1. Example: on page 3, loadMore sends pageNo 4, and if that
     * request fails onError returns the counter to 3.
     */
    private int pageNo = 1;

    @Override
    public void onBind(ToStoreListView view) {
        mView = view;

    }

    //加载商家列表
    public void loadStoreList(String lat, String lng, String cateId, String areaId) {
        HashMap params = new HashMap();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "20");
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("areaId", areaId);
        // cateId is sent only when it is non-empty, so a null or empty category leaves that filter
        // out. lat, lng and areaId are put in the map whatever their value.
        if (!StringUtils.isEmpty(cateId)) {
            params.put("cateId", cateId);
        }
        ReqUtils.getInstance().sendReq(params, "http://api.shop.example/foods/shop/all/get", HttpMethod.GET, pageNo == 1 ? 0 : 1, ToHomeStoreEntity.class, this);

    }

    //加载更多
    public void loadMore(String lat, String lng, String cateId, String areaId) {
        pageNo++;
        loadStoreList(lat, lng, cateId, areaId);

    }

    //刷新
    public void refresh(String lat, String lng, String cateId, String areaId) {
        pageNo = 1;
        loadStoreList(lat, lng, cateId, areaId);

    }


    @Override
    public void onSuccess(Object o, int requestId) {
        if (requestId == 0 || requestId == 1) {
            // The flag is false for the first page and true for later pages. It is taken from
            // the request id set when the request was sent.
            if (requestId == 0) {
                mView.loadSuccess((ToHomeStoreEntity) o, false);
            } else {
                mView.loadSuccess((ToHomeStoreEntity) o, true);
            }
        }

    }

    @Override
    public void onError(String msg, int requestId) {
        // The pageNo > 1 guard stops the rollback from taking the counter below 1. The view gets
        // loadFail for every id.
        if (requestId == 1 && pageNo > 1) {
            pageNo--;
        }
        mView.loadFail(msg);

    }

    @Override
    public void onDestory() {

    }
}
