/*
 * Receives WeChat replies to the app and turns a successful auth reply into an event. onCreate and
 * onNewIntent both hand the current intent to an IWXAPI built from the app id, which calls back
 * onReq or onResp on this handler. onResp wraps the returned code in a WxUserInfo, posts it on the
 * default EventBus and closes the screen. The a(b) override, reached through WXCallbackActivity,
 * also just closes it.
 */
package com.bralera.app.ggb.wxapi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tl.ggb.BuildConfig;
import com.tl.ggb.entity.EventMessage.WxUserInfo;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.umeng.weixin.umengwx.b;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      // Clears the window background, so the relay screen draws nothing of its own while it
      // handles the result.
      getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        api = WXAPIFactory.createWXAPI(this, BuildConfig.WECHAT_APPID, false);
        api.handleIntent(getIntent(), this);
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.e("onPayFinish, errCode = " + baseReq.openId);

    }
    //微信回调 直接退出
    @Override
    public void a(b response) {
        finish();
    }
    @Override
    public void onResp(BaseResp baseResp) {
        // Only errCode 0 posts the code. Any result, a cancel or a denial too, finishes this
        // pass-through screen, which leaves the user on the login screen.
        if(baseResp.errCode==0){//返回正确
            // The cast requires that every successful response reaching this handler is a
            // SendAuth.Resp.
            String code=((SendAuth.Resp) baseResp).code;
            WxUserInfo wxUserInfo =new WxUserInfo();
           wxUserInfo.setCode(code);
            EventBus.getDefault().post(wxUserInfo);
        }
        finish();

    }
}
