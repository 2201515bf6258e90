/*
 * Supplies the printer choices to the bound view without any network request. loadPrinterList
 * builds a fixed one-item list and hands it straight to onSuccess, which passes it to the view,
 * while onError only logs the message.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.temp.view.TOBusPrinterView;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.ArrayList;
import java.util.List;

public class TOBusPrinterPre implements BasePresenter<TOBusPrinterView>, ReqUtils.RequestCallBack<List<String>> {
    private TOBusPrinterView mView;

    @Override
    public void onBind(TOBusPrinterView view) {
        this.mView=view;
    }

    public void loadPrinterList(){
        List<String> mlist=new ArrayList<>();
        mlist.add("优声云Wifi打印机");
        // onSuccess is called directly, so the view is updated synchronously and must already be
        // bound.
        onSuccess(mlist,0);
    }

    @Override
    public void onDestory() {
        this.mView=null;
    }

    @Override
    public void onSuccess(List<String> result, int code) {
        //成功回调
        mView.getPrinterListSuccess(result);
    }

    @Override
    public void onError(String msg, int code) {
        LogUtils.e(msg.toString());
    }
}
