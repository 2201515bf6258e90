/*
 * Loads paged log records for a ManagerView while showing a loading dialog. onRefresh resets to
 * page 1 and loadMore moves to the next page. Both then call managerLimitDetailsList, which posts
 * the token, uuid, page number and page size of 20 through ReqUtils with this presenter as the
 * callback. A reply marks the result as a refresh only when it is for page 1. An error for a later
 * page moves the page number back by one.
 */
package com.tl.ggb.ui.manager;

import android.content.Context;

import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ManagerBean;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ManagerPre implements BasePresenter<ManagerView>, ReqUtils.RequestCallBack {
    private Context context;
    private ManagerView managerView;
    /**
     * At most one dialog is kept. Each request replaces the previous one.
     */
    private ShapeLoadingDialog dialog;
    /**
     * Starts at 1. Only onRefresh, loadMore and onError change it.
     */
    private int pageNo = 1;
    private int pageSzie = 20;

    public ManagerPre(ManagerView managerView, Context context) {
        this.managerView = managerView;
        this.context = context;
    }

    /**
     * The view is supplied by the constructor, so binding does nothing here.
     */
    @Override
    public void onBind(ManagerView view) {

    }

    @Override
    public void onDestory() {

    }

    public void managerLimitDetailsList() {
        // Hides an earlier dialog that is still showing before creating a new one, so overlapping
        // requests leave only one dialog on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.hideDialog();
        }
        dialog = new ShapeLoadingDialog.Builder(context)
                .cancelable(true)
                .loadText("加载中...")
                .build();
        dialog.showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("uuid", UserData.getInstance().getUuid());
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "" + pageSzie);
        // The page number tags this request, and onSuccess handles only the current page.
        ReqUtils.getInstance().sendReq(map, "https://prod.shop.example/app/bazaar/director/moneyLog", HttpMethod.POST, pageNo, ManagerBean.class, this);
    }

    public void onRefresh() {
        pageNo = 1;
        managerLimitDetailsList();
    }

    public void loadMore() {
        pageNo++;
        managerLimitDetailsList();
    }

    @Override
    public void onSuccess(Object model, int type) {
        if (dialog != null && dialog.isShowing()) {
            dialog.hideDialog();
        }
        // Example: loadMore moves to page 3, then a refresh sets page 1. The late reply for page 3
        // is dropped.
        if (type == pageNo) {
            if (pageNo == 1) {
                managerView.managerLimitDetailsListInfo((ManagerBean) model, true);
            } else {
                managerView.managerLimitDetailsListInfo((ManagerBean) model, false);
            }
        }
    }

    @Override
    public void onError(String error, int type) {
        if (dialog != null && dialog.isShowing()) {
            dialog.hideDialog();
        }
        if (type == pageNo) {
            // If loading page 3 fails, pageNo goes back to 2, so the next loadMore asks for page 3
            // again. Page 1 never goes below 1.
            if (pageNo > 1) {
                pageNo--;
            }
            managerView.managerLimitDetailsListFail(error);
        }
    }
}
