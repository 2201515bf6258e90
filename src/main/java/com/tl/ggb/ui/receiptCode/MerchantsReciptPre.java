/*
 * Presenter for merchant payment codes. Each public action shows a cancelable loading dialog,
 * builds a form map with the user token (and, in most actions, the uuid) and posts it through
 * ReqUtils with its own request code, 0 to 4. Replies come back to onSuccess or onError, which
 * hide the dialog and branch on that code. Create and list results go to the MerchantsReciptView,
 * while delete, authorize and unauthorize show a toast and reload the first page. pageNo is shared
 * paging state: refresh sets it to 1, loadMore advances it, and its value when a list reply
 * arrives decides whether the view replaces or appends.
 */
package com.tl.ggb.ui.receiptCode;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.MerchantsReciptCodeListBean;
import com.tl.ggb.entity.remoteEntity.MerchantsRecptBean;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class MerchantsReciptPre implements BasePresenter<MerchantsReciptView>, ReqUtils.RequestCallBack {
    /**
     * Receives all results. It is set only in the constructor, since onBind does nothing.
     */
    private MerchantsReciptView view;
    private Context context;
    /**
     * Page number sent with the list request, starting at 1. onSuccess and onError read it again,
     * so its value at reply time must still be the page that was requested.
     */
    private int pageNo = 1;
    /**
     * Only one loading dialog is tracked. Every reply hides whichever dialog is current at that
     * moment.
     */
    private ShapeLoadingDialog dialog;

    public MerchantsReciptPre(MerchantsReciptView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 创建商户收钱码
     */
    public void PaymentCreate() {
        // Each action hides any dialog still showing before replacing it, so only the newest
        // dialog is referenced.
        if (dialog != null && dialog.isShowing()) {
            dialog.hideDialog();
        }
        dialog = new ShapeLoadingDialog.Builder(context)
                .cancelable(true)
                .loadText("创建中...")
                .build();
        dialog.showDialog();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("uuid", UserData.getInstance().getUuid());
        // Request code 0 makes onSuccess cast the reply to MerchantsRecptBean and pass it to the
        // view.
        ReqUtils.getInstance().sendReq(map, "https://api.example/app/shop/offline/payment/create", HttpMethod.POST, 0, MerchantsRecptBean.class, this);
    }

    /**
     * 代收款码列表
     */
    public void PaymentCodeList() {
        if (dialog != null && dialog.isShowing()) {
            dialog.hideDialog();
        }
        dialog = new ShapeLoadingDialog.Builder(context)
                .cancelable(true)
                .loadText("加载中...")
                .build();
        dialog.showDialog();
        HashMap map = new HashMap<String, String>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("uuid", UserData.getInstance().getUuid());
        // The page is sent as text, for example "2" after one loadMore following a refresh. The
        // page size is fixed at 20.
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "20");
        ReqUtils.getInstance().sendReq(map, "https://api.example/app/shop/offline/payment/list", HttpMethod.POST, 1, MerchantsReciptCodeListBean.class, this);
    }

    /**
     * 删除代收款码
     */
    public void PaymentCodeDel(String paymentCode) {
        if (dialog != null && dialog.isShowing()) {
            dialog.hideDialog();
        }
        dialog = new ShapeLoadingDialog.Builder(context)
                .cancelable(true)
                .loadText("删除中...")
                .build();
        dialog.showDialog();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("uuid", UserData.getInstance().getUuid());
        map.put("payment_code", paymentCode);
        // String.class means no entity is parsed. onSuccess ignores the reply value for codes 2 to
        // 4.
        ReqUtils.getInstance().sendReq(map, "https://api.example/app/shop/offline/payment/del", HttpMethod.POST, 2, String.class, this);

    }


    /**
     * 按手机号授权用户使用收款码
     */
    public void PaymentCodeAuth(String paymentCode, String phone) {
        if (dialog != null && dialog.isShowing()) {
            dialog.hideDialog();
        }
        dialog = new ShapeLoadingDialog.Builder(context)
                .cancelable(true)
                .loadText("授权中...")
                .build();
        dialog.showDialog();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("payment_code", paymentCode);
        map.put("phone", phone);
        // Code 3 means that on success a toast is shown and the list is reloaded from page 1.
        ReqUtils.getInstance().sendReq(map, "https://api.example/app/shop/offline/payment/auth", HttpMethod.POST, 3, String.class, this);
    }


    /**
     * 取消授权
     */
    public void PaymentCodeUnauth(String paymentCode) {
        if (dialog != null && dialog.isShowing()) {
            dialog.hideDialog();
        }
        dialog = new ShapeLoadingDialog.Builder(context)
                .cancelable(true)
                .loadText("取消授权中...")
                .build();
        dialog.showDialog();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("uuid", UserData.getInstance().getUuid());
        map.put("payment_code", paymentCode);
        ReqUtils.getInstance().sendReq(map, "https://api.example/app/shop/offline/payment/unauth", HttpMethod.POST, 4, String.class, this);

    }


    public void loadMore() {
        // pageNo advances before the request is sent, and onError steps it back if the list request
        // fails.
        pageNo += 1;
        PaymentCodeList();
    }

    /**
     * Resetting to page 1 makes the next list reply replace the view's list instead of appending
     * to it.
     */
    public void refresh() {
        pageNo = 1;
        PaymentCodeList();
    }

    @Override
    public void onSuccess(Object object, int requestCode) {
        if (dialog != null && dialog.isShowing()) {
            dialog.hideDialog();
        }
        switch (requestCode) {
            case 0:
                view.PaymentCreateSuccess((MerchantsRecptBean) object);
                break;
            case 1:
                // pageNo still holds the requested page here, so page 1 replaces the list and any
                // later page is appended.
                if (pageNo == 1) {
                    view.MerchantsReciptCodeListSuccess((MerchantsReciptCodeListBean) object, false);
                } else {
                    view.MerchantsReciptCodeListSuccess((MerchantsReciptCodeListBean) object, true);
                }
                break;
            case 2:
                ToastUtils.showLong("删除成功");
                // Reloading after a change drops any pages added by loadMore and shows only page
                // 1.
                refresh();
                break;
            case 3:
                ToastUtils.showLong("授权成功");
                refresh();
                break;
            case 4:
                ToastUtils.showLong("取消授权成功");
                refresh();
                break;
        }
    }

    @Override
    public void onError(String s, int requestCode) {
        if (dialog != null && dialog.isShowing()) {
            dialog.hideDialog();
        }
        ToastUtils.showLong(s);
        // The append flag is chosen from pageNo for every request code. For example, a failed
        // delete while pageNo is 2 is reported with isAppend true.
        if (pageNo == 1)
            view.loadFail(s, false);
        else
            view.loadFail(s, true);
        // Example: loadMore from page 2 requests page 3. If that fails, pageNo goes back to 2, so
        // the next loadMore asks for page 3 again.
        if (requestCode == 1 && pageNo > 1)
            pageNo -= 1;
    }

    @Override
    public void onBind(MerchantsReciptView merchantsReciptView) {

    }

    @Override
    public void onDestory() {

    }
}
