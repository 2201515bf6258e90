/*
 * Binds a printer to a shop, prints a test page and queries the bound printer, each as a POST
 * request that reports back through this presenter. Each public call first checks login, then
 * replaces any visible loading dialog with a new one. It then sends its request with its own code:
 * 0 for binding, 1 for the test and 2 for the query. The callbacks hide the dialog and dispatch on
 * that code, while every failure goes to bindMacFail.
 */
package com.tl.ggb.temp.presenter;

import android.content.Context;

import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.PrinterNameBean;
import com.tl.ggb.temp.view.PrinterView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class PrinterPre implements BasePresenter<PrinterView>, ReqUtils.RequestCallBack {

    private PrinterView mView;
    /**
     * Holds only the dialog of the latest request; each call builds a new one.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    private Context context;

    @Override
    public void onBind(PrinterView view) {
        this.mView = view;
    }


    /**
     * The context is kept because every request builds its loading dialog from it.
     */
    public PrinterPre(Context context, PrinterView view) {
        this.mView = view;
        this.context = context;
    }


    /**
     * 绑定打印机
     *
     * @param mac     打印机的mac地址
     * @param shopID
     * @param printer 打印机类型
     */

    public void setPrinterMac(String mac, String shopID, String printer, String printerName, Boolean is58m) {
        // Without login the failure is reported at once, with no dialog and no request.
        if (!UserData.getInstance().isLogin()) {
            mView.bindMacFail("请先登录");
            return;
        }

        // An earlier dialog still showing is hidden before it is replaced, so it is not left on
        // screen without a reference.
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context).loadText("保存中...").build();
        shapeLoadingDialog.showDialog();

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", UserData.getInstance().getUserKey());
        paramMap.put("shop_id_param", shopID);

        paramMap.put("addr", mac);
        paramMap.put("printerType", printer);
        paramMap.put("printerMerchant", printerName);
        // is58m true sends printerSize 58, false sends 80.
        if (is58m) {
            paramMap.put("printerSize", "58");
        } else {
            paramMap.put("printerSize", "80");
        }
        ReqUtils.getInstance().<CodeEntity>sendReq(paramMap, "https://api.shop.example/app/shop/tk/printer/addr", HttpMethod.POST, 0, CodeEntity.class, this);
    }


    /**
     * 测试打印机
     *
     * @param shopID
     */
    public void testPrinterMac(String shopID) {
        if (!UserData.getInstance().isLogin()) {
            mView.bindMacFail("请先登录");
            return;
        }
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context).loadText("打印中...").build();
        shapeLoadingDialog.showDialog();

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", UserData.getInstance().getUserKey());
        paramMap.put("shop_id_param", shopID);
        ReqUtils.getInstance().<CodeEntity>sendReq(paramMap, "https://api.shop.example/app/shop/tk/printer/test", HttpMethod.POST, 1, CodeEntity.class, this);
    }

    /**
     * 查询打印机绑定状态
     */

    public void printerQuery(String shopID, String printerIndex) {
        if (!UserData.getInstance().isLogin()) {
            mView.bindMacFail("请先登录");
            return;
        }
        if (shapeLoadingDialog != null && shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context).loadText("加载中...").build();
        shapeLoadingDialog.showDialog();

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("token", UserData.getInstance().getUserKey());
        paramMap.put("shop_id_param", shopID);
        paramMap.put("printerType", printerIndex);
        ReqUtils.getInstance().<PrinterNameBean>sendReq(paramMap, "https://api.shop.example/app/shop/tk/printer/query", HttpMethod.POST, 2, PrinterNameBean.class, this);
    }


    @Override
    public void onSuccess(Object response, int requestType) {
        // Hidden before dispatch so the view sees its result with the dialog gone.
        if (shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        switch (requestType) {
            case 0:
                CodeEntity codeEntity = (CodeEntity) response;
                mView.bindMacSuccess(codeEntity.getMsg());
                break;
            // A test print reports success through bindMacSuccess just like binding; only the
            // server message differs.
            case 1:
                CodeEntity codeEntity1 = (CodeEntity) response;
                mView.bindMacSuccess(codeEntity1.getMsg());
                break;
            case 2:
                // A query reply is passed on whole rather than as a message.
                mView.bindPrinQuery((PrinterNameBean) response);
                break;
        }
    }

    @Override
    public void onError(String message, int requestType) {
        if (shapeLoadingDialog.isShowing()) {
            shapeLoadingDialog.hideDialog();
        }
        // All three requests, and the login checks, report failure through this same method, so
        // the view cannot tell them apart by callback alone.
        mView.bindMacFail(message);
    }

    @Override
    public void onDestory() {
        mView = null;
    }
}
