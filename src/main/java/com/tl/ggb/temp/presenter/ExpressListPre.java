/*
 * Requests the shipment list for one order, using the user's token, and hands the parsed
 * ExpressListEntity to the view. The reply comes back through request code 1, and only that code
 * reaches the view. Failures are logged and shown as a toast.
 */
package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.ExpressListEntity;
import com.tl.ggb.temp.view.ExpressListView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ExpressListPre implements BasePresenter<ExpressListView>,ReqUtils.RequestCallBack<ExpressListEntity> {
    private ExpressListView mView;
    @Override
    public void onBind(ExpressListView view) {
        this.mView = view;
    }

    public void getExpressList(String orderId){
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("orderId",orderId);
        // Request code 1 is the only code this presenter sends, and onSuccess checks for it.
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/order/express/list",
                HttpMethod.POST,1, ExpressListEntity.class,this);
    }

    @Override
    public void onSuccess(ExpressListEntity data,int requestCode) {
        // The whole response is logged as JSON before the view sees it, whatever the request code.
        LogUtils.e(JSON.toJSONString(data));
        if (requestCode==1){
            mView.loadExpressList(data);
        }
    }

    /**
     * Errors are shown to the user as a short toast; the view is not told.
     */
    @Override
    public void onError(String error,int requestCode) {
        LogUtils.e(error);
        ToastUtils.showShort(error);
    }

    @Override
    public void onDestory() {

    }
}
