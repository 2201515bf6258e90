/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the current intent to an IWXAPI
 * built from the app id, which calls back onResp. onResp logs the error code, shows a toast for a
 * successful pay response, switches on the response's extData and then closes the screen.
 */
package com.bralera.app.ggb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tl.ggb.BuildConfig;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, BuildConfig.WECHAT_APPID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent delivered to this running instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Logged for every response, before the type is checked.
        LogUtils.e("onPayFinish, errCode = " + baseResp.errCode);
        // Only a pay-type response with errCode 0 shows the toast; every response still reaches
        // the switch and finish below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                ToastUtils.showLong("支付成功！！！");


            }
        }
        // The pay requests set no extData, so a null one goes to default.
        switch (String.valueOf(((PayResp) baseResp).extData)) {
            case "OrderPay":       //订单支付

                break;
            case "RechargePay":    //充值

                break;
            default:
                break;
        }
        finish();
    }
}
