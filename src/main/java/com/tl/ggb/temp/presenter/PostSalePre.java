/*
 * Loads the after-sale order list ten rows per page and hands each page to the bound view. pageNo
 * is the only cursor: loadMore advances it, onRefresh resets it to 1, and the callbacks check each
 * reply's page against it.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.PostSaleListEntity;
import com.tl.ggb.temp.view.PostSaleListView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class PostSalePre implements BasePresenter<PostSaleListView>, ReqUtils.RequestCallBack {
    private PostSaleListView mView;
    private int pageNo = 1;//跳转页码
    private int pageSize = 10;//每页大小

    @Override
    public void onBind(PostSaleListView view) {
        this.mView = view;
    }

    /**
     * 请求售后单列表
     */
    public void loadPostSaleList() {
        HashMap paramMap = new HashMap();
        paramMap.put("token", UserData.getInstance().getUserKey());
        paramMap.put("pageSize", pageSize + "");
        paramMap.put("pageNo", pageNo + "");
        // The current page number is passed as the request code, so the callbacks learn which page
        // each reply belongs to.
        ReqUtils.getInstance().<PostSaleListEntity>sendReq(paramMap, "https://api.shop.example/app/refund/all/page", HttpMethod.POST, pageNo, PostSaleListEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object response, int requestedPage) {
        LogUtils.e(JSON.toJSONString(response));
        // A reply for a page above pageNo is dropped. For example, at pageNo 3 a refresh sets it
        // to 1, so a late page 3 reply gives 3 <= 1 false.
        switch (requestedPage <= pageNo ? 0 : -1) {
            case 0:
                // Page 1 means a fresh list (append false). Any later page is appended to the
                // rows already shown.
                if (requestedPage == 1) {
                    mView.loadPostSaleList((PostSaleListEntity) response, false);
                } else {
                    mView.loadPostSaleList((PostSaleListEntity) response, true);
                }
                break;
        }
    }

    @Override
    public void onError(String reason, int requestedPage) {
        switch (requestedPage <= pageNo ? 0 : -1) {
            case 0:
                // Only a failed load of the newest page above 1 steps back. For example, page 3
                // fails and pageNo becomes 2, so the next loadMore asks for 3 again.
                if (requestedPage == pageNo && pageNo > 1) {
                    pageNo--;
                }
                mView.loadPostSaleListFail(reason);
                break;
        }
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        pageNo++;
        loadPostSaleList();
    }

    public void onRefresh() {
        pageNo = 1;
        loadPostSaleList();
    }
}
