/*
 * Pages through a shop's gold log 20 entries at a time, keeping pageNo and loadingMore between
 * calls. loadHk starts again from page 1 unless loadMore has just set loadingMore. On success the
 * view is told to append when pageNo is above 1. On failure the page number is stepped back, so
 * the next loadMore asks for the same page again.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ToBusinessHkListEntity;
import com.tl.ggb.temp.view.ToBusinessHkView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ToBusinessHkPre implements BasePresenter<ToBusinessHkView>, ReqUtils.RequestCallBack {

    private ToBusinessHkView mView;
    private int pageNo = 1;
    private boolean loadingMore = false;

    @Override
    public void onBind(ToBusinessHkView view) {
        mView = view;
    }

    public void loadHk(String shopId) {
        // Example: loadHk asks for page 1, then loadMore asks for page 2; if page 2 fails, pageNo
        // drops back to 1 and the next loadMore asks for page 2 again.
        if (!loadingMore) {
            pageNo = 1;
        }
        // Clearing the flag here means a plain loadHk called after loadMore starts over from page
        // 1.
        loadingMore = false;
        HashMap map = new HashMap();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("shop_id_param", shopId);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "20");
        ReqUtils.getInstance().sendReq(map, "http://api.takeout.example/app/shop/tk/gold/log", HttpMethod.POST, 0, ToBusinessHkListEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    public void loadMore(String shopId) {
        pageNo++;
        loadingMore = true;
        loadHk(shopId);
    }

    @Override
    public void onSuccess(Object response, int type) {
        switch (type) {
            case 0:
                if (pageNo == 1) {
                    mView.loadHkSuccess((ToBusinessHkListEntity) response, false, pageNo + "");
                } else {
                    mView.loadHkSuccess((ToBusinessHkListEntity) response, true, pageNo + "");
                }
                break;
        }
    }

    @Override
    public void onError(String error, int type) {
        switch (type) {
            case 0:
                // The view receives the number of the page that failed before it is decremented;
                // page 1 is never decremented, so pageNo stays at 1 or above.
                mView.loadHkFail(error, pageNo + "");
                if (pageNo > 1) {
                    pageNo--;
                }
                break;
        }
    }


}
