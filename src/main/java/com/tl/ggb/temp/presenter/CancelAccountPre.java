/*
 * Cancels the account in two steps: request a verification code, then submit that code with the
 * user token. Request code 0 is the code request, whose CodeEntity body goes to the view, and code
 * 1 is the cancellation itself. onSuccess and onError switch on these codes to choose the view
 * callback.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.CancelAccountView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.vondear.rxtool.RxRegTool;

import java.util.HashMap;

public class CancelAccountPre implements BasePresenter<CancelAccountView>, ReqUtils.RequestCallBack{

    private CancelAccountView mView;

    @Override
    public void onBind(CancelAccountView view) {
        mView = view;
    }

    public void getCode(String phone){
        // The phone number is only checked for format here; the request itself carries just the
        // token.
        if (RxRegTool.checkPhone(phone)){
            HashMap<String,String> map = new HashMap<>();
            map.put("token", UserData.getInstance().getUserKey());
            ReqUtils.getInstance().sendReq(map, "http://api.shop.example/app/destroy/code",HttpMethod.POST,0, CodeEntity.class,this);
        } else {
            mView.cancelFail("手机号有误");
        }
    }


    public void calcelAccount(String code){
        // An empty code is rejected on the device with a prompt, and no request is sent.
        if (StringUtils.isEmpty(code)){
            mView.cancelFail("请输入验证码");
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("code",code);
        ReqUtils.getInstance().sendReq(map, "http://api.shop.example/app/destroy",HttpMethod.POST,1, String.class,this);
    }


    @Override
    public void onDestory() {

    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        LogUtils.e(data);
        switch (requestCode){
            case 0:
                // The cast holds because request 0 is sent with CodeEntity.class as its response
                // type.
                CodeEntity entity = (CodeEntity)data;
                mView.getVerfiyCodeSucess(entity.getBody());
                break;
            case 1:
                mView.cancelSucees("成功",true);
                break;
        }
    }

    @Override
    public void onError(String message, int requestCode) {
        // Each failure goes to the callback for its own step.
        switch (requestCode){
            case 0:
                mView.getVerfiyCodeFail(message);
                break;
            case 1:
                mView.cancelFail(message);
                break;
        }
    }
}
