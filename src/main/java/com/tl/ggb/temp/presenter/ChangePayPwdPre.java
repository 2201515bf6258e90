/*
 * Presenter for changing the payment password: getCode asks for a verification code, and
 * changePayPwd checks the form locally before posting the encoded new password. Both requests go
 * through ReqUtils with this object as the callback. The request code each one passes (0 for the
 * code, 1 for the change) picks the branch in onSuccess and onError that reports to the bound
 * view. onBind must run before any request, because the branches for codes 0 and 1 call mView
 * without a null check.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.ChangePayPwdView;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;
import com.vondear.rxtool.RxRegTool;

import java.util.HashMap;

public class ChangePayPwdPre implements BasePresenter<ChangePayPwdView>,ReqUtils.RequestCallBack {

    private ChangePayPwdView mView;

    @Override
    public void onBind(ChangePayPwdView view) {
        mView = view;
    }

    @Override
    public void onDestory() {

    }


    public void getCode(String phone) {
        // The phone number is only validated here; it is not put into the request, which carries
        // just the session token.
        if (RxRegTool.checkPhone(phone)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", UserData.getInstance().getUserKey());
            ReqUtils.getInstance().sendReq(map, "https://api.mall.example/app/getPayPawCode", HttpMethod.POST, 0, CodeEntity.class, this);
        } else {
            mView.changeFail("手机号有误");
        }
    }
    /**
     * @param code          验证码
     * @param payPwd        支付密码
     * @param confirmPwd    确认密码
     */
    public void changePayPwd(String code,String payPwd, String confirmPwd, String key) {
        // Checks run in a fixed order and stop at the first failure, so the view gets one message
        // at a time: empty password, empty confirmation, mismatch, then empty code. For example,
        // payPwd "1234" with an empty confirmPwd fails on the second check, before the mismatch
        // test is reached.
        if (StringUtils.isEmpty(payPwd)) {
            mView.changeFail("请输入支付密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPwd)) {
            mView.changeFail("请再次输入支付密码");
            return;
        }
        if (!payPwd.equals(confirmPwd)) {
            mView.changeFail("两次密码不一致");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            mView.changeFail("请输入验证码");
            return;
        }
        HashMap<String,String > map = new HashMap<>();
        // Only the password goes through SignUtils.encode; code, key and token are sent as given.
        map.put("payPassword",SignUtils.encode(payPwd));
        map.put("token",UserData.getInstance().getUserKey());
        map.put("key",key);
        map.put("code",code);
        ReqUtils.getInstance().sendReq(map,"https://api.mall.example/app/user/payPassword/edit",HttpMethod.POST,1,String.class,this);
    }


    @Override
    public void onSuccess(Object object, int type) {

        LogUtils.e(object);

        switch (type) {

            case 0: {
                // The cast relies on request code 0 having been sent with CodeEntity.class as its
                // result type; the entity's body is handed to the view.
                CodeEntity codeEntity = (CodeEntity) object;
                mView.getVerfiyCodeSucess(codeEntity.getBody());
                break;
            }
            case 1:{
                mView.changeSucees("成功",true);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onError(String msg, int type) {
        switch (type) {
            case 0: {
                mView.getVerfiyCodeFail(msg);
                break;
            }
            case 1:{
                mView.changeFail(msg);
            }
            default: {
                break;
            }
        }
    }
}
