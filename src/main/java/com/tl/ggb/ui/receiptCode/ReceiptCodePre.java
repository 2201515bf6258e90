/*
 * Sends the QR payment requests for the receipt-code screen and hands their parsed results to a
 * ReceiptCodeView. Each request puts the stored user key under token, posts through the ReqUtils
 * singleton, and passes an integer id along with the response class. ReqUtils answers on onSuccess
 * or onError with the same id, and that id selects the cast and the view method. Only
 * getPaymentCode shows a loading dialog, and both callbacks hide it if it is still showing.
 */
package com.tl.ggb.ui.receiptCode;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.WriterException;
import com.lzy.okgo.model.HttpMethod;
import com.mingle.widget.ShapeLoadingDialog;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.getPaymentCodeBean;
import com.tl.ggb.entity.remoteEntity.payQrQueryBean;
import com.tl.ggb.entity.remoteEntity.payQrScanEntity;
import com.tl.ggb.entity.remoteEntity.paymentCodeEntity;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ReceiptCodePre implements BasePresenter<ReceiptCodeView>, ReqUtils.RequestCallBack {
    /**
     * Set by the constructor and replaced by onBind; every success callback writes to it.
     */
    private ReceiptCodeView mReceipCode;
    private ShapeLoadingDialog shapeLoadingDialog;
    @Override
    public void onBind(ReceiptCodeView baseView) {
        mReceipCode = baseView;
    }

    /**
     * Used only to build the loading dialog in getPaymentCode.
     */
    private Context context;

    public ReceiptCodePre(ReceiptCodeView receiptCodeView, Context context) {
        mReceipCode = receiptCodeView;
        this.context = context;
    }

    /**
     * @description 生成二维码
     */
    public void payQr() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        // Id 0 routes the response to payQrSuccess as a paymentCodeEntity.
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/pay/qr/get", HttpMethod.POST,
                0, paymentCodeEntity.class, this);
    }

    /**
     * @description 检测付款状态
     */
    public void detection(String key) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("key", key);
        // Id 1 routes the response to payQeQuery, and onError keeps failures of this request
        // silent.
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/pay/qr/query", HttpMethod.POST,
                1, payQrQueryBean.class, this);
    }

    /**
     * @description 获取收款码
     */
    public void getMoneyCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
    }

    /**
     * @description 支付信息
     * @param outMoney
     * @param uuid
     */
    public void loadPayInfo(String outMoney, String uuid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("money", outMoney);
        params.put("uuid", uuid);
        params.put("token", UserData.getInstance().getUserKey());
        // Id 2 routes the response to loadPayInfoSuccess as a QrPayEntity.
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/shop/offline/pay", HttpMethod.POST,
                2, QrPayEntity.class, this);
    }

    /**
     * @description 支付接口
     * @param key
     */
    public void payQrScan(String key) {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", key);
        params.put("token", UserData.getInstance().getUserKey());
        // Id 3 routes the response to payQrScanSuccess.
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/pay/qr/scan", HttpMethod.POST,
                3, payQrScanEntity.class, this);
    }
    public void getPaymentCode() {
        // A dialog still showing from an earlier call is hidden before the field is overwritten;
        // otherwise it would stay on screen with no reference left to close it.
        if (shapeLoadingDialog!=null&&shapeLoadingDialog.isShowing()){
            shapeLoadingDialog.hideDialog();
        }
        shapeLoadingDialog = new ShapeLoadingDialog.Builder(context)
                .loadText("加载中...")
                .build();
        shapeLoadingDialog.showDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/shop/getPaymentCode", HttpMethod.POST,
                4, getPaymentCodeBean.class, this);
    }
    @Override
    public void onSuccess(Object datas, int id) {
        if (shapeLoadingDialog!=null&&shapeLoadingDialog.isShowing()){
            shapeLoadingDialog.hideDialog();
        }
        // The id must match the one passed to sendReq. For example, a detection call sent with id
        // 1 comes back here, is cast to payQrQueryBean, and is handed to payQeQuery.
        switch (id) {
            case 0:
                // payQrSuccess declares zxing's checked WriterException. If the view throws it,
                // the stack trace is printed and nothing else is reported.
                try {
                    mReceipCode.payQrSuccess((paymentCodeEntity) datas);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                mReceipCode.payQeQuery((payQrQueryBean) datas);
                break;
            case 2:
                mReceipCode.loadPayInfoSuccess((QrPayEntity) datas);
                break;
            case 3:
                mReceipCode.payQrScanSuccess((payQrScanEntity) datas);
                break;
        }

    }

    @Override
    public void onError(String errMsg, int id) {
        // The loading dialog is closed on failure too, so an error does not leave it on screen.
        if (shapeLoadingDialog!=null&&shapeLoadingDialog.isShowing()){
            shapeLoadingDialog.hideDialog();
        }
        // failures of the payment status query are not shown
        if (id != 1) {
            ToastUtils.showLong(errMsg);
        }
    }

    @Override
    public void onDestory() {

    }
}
