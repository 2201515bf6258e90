package com.tl.ggb.temp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.SetView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * Settings actions: WeChat binding (auth code → openid on WeChat's OAuth server, code 0; bind,
 * code 1) and unbinding (code 2).
 */
public class SetPre implements BasePresenter<SetView>, ReqUtils.RequestCallBack {

    private SetView mView;

    @Override
    public void onBind(SetView view) {
        mView = view;
    }

    /**
     * 用微信授权 code 换 access_token，回复里的 openid 交给 loadOpenId
     */
    public void getAccessToken(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", "YOUR_WEIXIN_APP_ID");
        map.put("secret", "YOUR_WEIXIN_APP_SECRET");
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        ReqUtils.getInstance().sendReq(map, "https://api.weixin.qq.com/sns/oauth2/access_token",
                HttpMethod.GET, 0, String.class, this);
    }

    //绑定微信
    public void bindWx(String openId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        map.put("openId", openId);
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/user/weixin/bound",
                HttpMethod.POST, 1, CodeEntity.class, this);
    }

    //解绑微信
    public void unBindWx() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/user/weixin/unbound",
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
            case 0:
                // WeChat answers {access_token, openid, …} or {errcode, errmsg}
                String openId = null;
                String errMsg = null;
                try {
                    JSONObject object = JSON.parseObject((String) data);
                    openId = object.getString("openid");
                    errMsg = object.getString("errmsg");
                } catch (Exception e) {
                    errMsg = "微信授权失败";
                }
                if (StringUtils.isEmpty(openId)) {
                    mView.bindWxFail(StringUtils.isEmpty(errMsg) ? "微信授权失败" : errMsg);
                } else {
                    mView.loadOpenId(openId);
                }
                break;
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
            case 0:
            case 1:
                mView.bindWxFail(msg);
                break;
            case 2:
                mView.unBindWxFail(msg);
                break;
        }
    }
}
