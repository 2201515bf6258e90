/*
 * Loads the user's payment statistics with request code 1 and a paged list of payment records with
 * request code 0, ten per page. pageNo holds the paging state: loadMore raises it before a
 * request, and onError lowers it when a record request fails, so a retry asks for the same page.
 * onSuccess passes the view a flag that is false for page 1 and true for later pages.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;
import com.tl.ggb.entity.remoteEntity.SkTotalEntity;
import com.tl.ggb.temp.view.FkRecordView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class FkRecordPre implements BasePresenter<FkRecordView>, ReqUtils.RequestCallBack {

    private FkRecordView mView;
    /**
     * The page number starts at 1. loadMore advances it, a failed record request steps it back, and nothing here resets it.
     */
    private int pageNo = 1;

    @Override
    public void onBind(FkRecordView view) {
        this.mView = view;
    }

    public void loadFkTotal() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/me/pay/statistics",
                HttpMethod.POST, 1, SkTotalEntity.class, this);
    }

    public void loadFkRecord() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("pageSize", "10");
        // The current pageNo is sent as a decimal string, for example "3".
        map.put("pageNo", "" + pageNo);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/me/pay/record",
                HttpMethod.POST, 0, SkRecordEntity.class, this);
    }

    /**
     * The page is raised before the request so that the request carries the new number; if it
     * fails, onError steps it back, so page 2 failing leaves pageNo at 1.
     */
    public void loadMore() {
        pageNo++;
        loadFkRecord();
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode) {
            case 0:
                // The boolean is false only when pageNo is 1 and true on every later page.
                if (pageNo == 1)
                    mView.loadFkRecordSuccess((SkRecordEntity) data, false);
                else
                    mView.loadFkRecordSuccess((SkRecordEntity) data, true);
                break;
            case 1:
                mView.loadFkTotal((SkTotalEntity) data);
                break;
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        // Only the record request is handled; a failure of the statistics request (code 1) reaches
        // no view method.
        switch (requestCode) {
            case 0:
                // pageNo never drops below 1, so a failure on the first page keeps it at 1.
                if (pageNo > 1)
                    pageNo--;
                mView.loadFkRecordFail(error);
                break;
        }
    }
}
