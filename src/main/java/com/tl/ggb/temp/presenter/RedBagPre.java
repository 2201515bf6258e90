/*
 * Loads two separately paged red-packet logs, twenty rows a page, and hands each page to the view.
 * Type 1 (ordinary packets) uses pageNo and request code 0, while type 0 uses pageRegNo and
 * request code 1, so the callbacks map codes back to the matching counter. loadMore and onRefresh
 * change only the counter of the given type before reloading.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.RedBagListEntity;
import com.tl.ggb.temp.view.RedBagView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class RedBagPre implements BasePresenter<RedBagView>, ReqUtils.RequestCallBack {
    private RedBagView mView;
    private int pageNo = 1;
    /**
     * Page counter for type 0, kept apart so paging one log never moves the other.
     */
    private  int pageRegNo=1;

    @Override
    public void onBind(RedBagView view) {
        this.mView = view;
    }

    public void loadRecord(int type) {
        HashMap paramMap = new HashMap();
        paramMap.put("token", UserData.getInstance().getUserKey());
        if (type == 0) {
            paramMap.put("pageNo", pageRegNo + "");
        } else if (type == 1) {
            paramMap.put("pageNo", pageNo + "");
        }
        paramMap.put("pageSize", "20");
        //根据type，1，代表普通红包，
        if (type == 1) {
            ReqUtils.getInstance().<RedBagListEntity>sendReq(paramMap, "https://api.shop.example/app/rpkg/logs",
                    HttpMethod.POST, 0, RedBagListEntity.class, this);
        } else if (type == 0) {
            ReqUtils.getInstance().<RedBagListEntity>sendReq(paramMap, "https://api.shop.example/app/reg/rpkg/logs",
                    HttpMethod.POST, 1, RedBagListEntity.class, this);
        }
    }

    /**
     * 加载更多
     */
    public void loadMore(int type) {
        if(type==0){
            pageRegNo++;
        }else if(type==1){
            pageNo++;
        }

        loadRecord(type);
    }


    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object response, int requestType) {
        // Replies arriving after onDestory are dropped.
        if (mView == null) {
            return;
        }
        switch (requestType) {
            case 0:
                // Each code checks its own counter: page 1 replaces the list, and later pages
                // append.
                if (pageNo == 1) {
                    mView.loadRbRecordSuccess((RedBagListEntity) response, false);
                } else {
                    mView.loadRbRecordSuccess((RedBagListEntity) response, true);
                }
                break;
            case 1:
                if (pageRegNo == 1) {
                    mView.loadRbRecordSuccess((RedBagListEntity) response, false);
                } else {
                    mView.loadRbRecordSuccess((RedBagListEntity) response, true);
                }
                break;
        }
    }

    @Override
    public void onError(String message, int requestType) {
        // Steps back only the counter of the failed log. For example, if type 1 fails at page 3,
        // pageNo returns to 2.
        if (requestType == 0 && pageNo > 1) {
            pageNo--;
        } else if (requestType == 1 && pageRegNo > 1) {
            pageRegNo--;
        }
        if (mView != null) {
            mView.loadRbRecordFail(message);
        }
    }

    public void onRefresh(int type) {
        if(type==0){
            pageRegNo=1;
        }else if(type==1){
            pageNo = 1;
        }
        loadRecord(type);
    }
}
