/*
 * Sends the daily sign-in and the signed-in-days query for the current user, each a POST with the
 * stored user key as "token", and routes replies to the bound view by request code. The two calls
 * share no state and can be made in either order. Replies that arrive after onDestory are dropped
 * because the view reference is null by then.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.SignDayEntity;
import com.tl.ggb.temp.view.SignView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

/**
 * Daily sign-in. Code 0 signs in and wins a red packet (body = amount), code 1 loads the number
 * of days signed in so far (body = count).
 */
public class SignPre implements BasePresenter<SignView>, ReqUtils.RequestCallBack {

    private SignView mView;

    @Override
    public void onBind(SignView view) {
        mView = view;
    }

    //签到领红包
    public void signDay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/redPacket/signin",
                HttpMethod.POST, 0, SignDayEntity.class, this);
    }

    //累计签到天数
    public void getSignDay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(map, "https://api.shop.example/app/signinCount",
                HttpMethod.POST, 1, CodeEntity.class, this);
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
                // The whole sign-in entity goes to the view; this method reads none of its fields.
                mView.loadSignDaySuccess((SignDayEntity) data);
                break;
            case 1:
                String day = ((CodeEntity) data).getBody();
                // A reply with no body is shown as "0" days, so the view is never given null.
                mView.daySuccess(day == null ? "0" : day);
                break;
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        if (mView == null)
            return;
        switch (requestCode) {
            case 0:
                mView.loadSignDayFail(msg);
                break;
            case 1:
                mView.dayFail(msg);
                break;
        }
    }
}
