/*
 * Handles a complaint about an order: submitting one, loading the existing one and cancelling it.
 * Each is a POST carrying the user token and its own request code, 1, 2 or 3. Both callbacks first
 * drop any reply that arrives after onDestory has cleared mView, then switch on the code to reach
 * the matching view method. Submit and cancel give the view only the reply message, while load
 * gives it the whole detail entity.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.TOComplaintDetailEntity;
import com.tl.ggb.temp.view.TOComplaintRiderView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class TOComplaintRiderPre implements BasePresenter<TOComplaintRiderView>, ReqUtils.RequestCallBack {
    private TOComplaintRiderView mView;

    @Override
    public void onBind(TOComplaintRiderView view) {
        this.mView=view;
    }

    //提交投诉
    public void commitComplaint(String orderId,String context,String phone,String name){
        HashMap<String,String>params=new HashMap<>();
        params.put("orderId",orderId);
        params.put("complainContext",context);
        // Phone and name are optional: a null or empty value is left out of the request rather
        // than sent blank.
        if (!StringUtils.isEmpty(phone))
            params.put("tel",phone);
        if (!StringUtils.isEmpty(name))
             params.put("name",name);
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "https://prod.backend.example/app/foods/orders/complain", HttpMethod.POST,1, CodeEntity.class,this);
    }

    //加载投诉
    public void loadComplaint(String orderId){
        HashMap<String,String>params=new HashMap<>();
        params.put("orderId",orderId);
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "https://prod.backend.example/app/foods/orders/complain/get", HttpMethod.POST,2, TOComplaintDetailEntity.class,this);
    }

    //取消投诉
    public void cancelComplaint(String id){
        HashMap<String,String>params=new HashMap<>();
        // Cancelling uses the complaint's own id, not the order id that submit and load send.
        params.put("id",id);
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "https://prod.backend.example/app/foods/orders/complain/cancel", HttpMethod.POST,3, CodeEntity.class,this);
    }

    @Override
    public void onDestory() {
        this.mView=null;
    }

    @Override
    public void onSuccess(Object result, int code) {
        // onDestory sets mView to null, and this guard turns any reply that arrives afterwards
        // into a no-op.
        if (mView == null)
            return;
        // Codes other than 1, 2 and 3 are ignored.
        switch (code){
            case 1:
                mView.commitComplaintSuccess(((CodeEntity)result).getMsg());
                break;
            case 2:
                mView.loadComplaintSuccess((TOComplaintDetailEntity)result);
                break;
            case 3:
                mView.cancelComplaintSuccess(((CodeEntity)result).getMsg());
                break;
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (mView == null)
            return;
        switch (code){
            case 1:
                mView.commitComplaintFail(msg);
                break;
            case 2:
                mView.loadComplaintFail(msg);
                break;
            case 3:
                mView.cancelComplaintFail(msg);
                break;
        }
    }
}
