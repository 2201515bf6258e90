package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.SetView;
import com.tl.ggb.utils.constants.HttpApi;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * Settings actions: WeChat binding (code 1) and unbinding (code 2) on the app's own backend. The
 * backend turns a WeChat auth code into the user's openid itself (as it does for app/wx/login), so
 * the code SetFragment receives is handed straight on to the bind request.
 */
public class SetPre implements BasePresenter<SetView>, ReqUtils.RequestCallBack {

    private SetView mView;

    @Override
    public void onBind(SetView view) {
        mView = view;
    }

    /**
     * 微信授权 code 由服务端换取 openid，这里直接交回 view 去绑定
     */
    public void getAccessToken(String code) {
        if (mView != null) {
            mView.loadOpenId(code);
        }
    }

    //绑定微信，code 为微信授权 code
    public void bindWx(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("code", code);
        ReqUtils.getInstance().sendReq(map, HttpApi.BindWx,
                HttpMethod.POST, 1, CodeEntity.class, this);
    }

    //解绑微信
    public void unBindWx() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, HttpApi.UnBindWx,
                HttpMethod.POST, 2, CodeEntity.class, this);
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 1:
                CodeEntity bind = (CodeEntity) data;
                mView.bindWxSuccess(StringUtils.isEmpty(bind.getMsg()) ? "绑定成功" : bind.getMsg());
                break;
            case 2:
                CodeEntity unBind = (CodeEntity) data;
                mView.unBindWxSuccess(StringUtils.isEmpty(unBind.getMsg()) ? "解绑成功" : unBind.getMsg());
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 1:
                mView.bindWxFail(msg);
                break;
            case 2:
                mView.unBindWxFail(msg);
                break;
        }
    }
}
