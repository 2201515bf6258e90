/*
 * Manages a merchant's shop: loading the shop info and its configuration, switching auto delivery,
 * and opening or closing the shop. The requests use types 0, 1, 2, 3 and 5. Loads return parsed
 * entities; the auto-delivery switch and opening pass the CodeEntity message on, and closing only
 * signals success. onSuccess returns early once onDestory has cleared the view, while onError has
 * no such check.
 */
package com.tl.ggb.temp.presenter;

import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.ToBusinessInfoEntity;
import com.tl.ggb.entity.remoteEntity.ToBusinessSetingEntity;
import com.tl.ggb.temp.view.ToBusinessInfoView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class ToBusinessInfoPre implements BasePresenter<ToBusinessInfoView>, ReqUtils.RequestCallBack {

    private ToBusinessInfoView mView;

    @Override
    public void onBind(ToBusinessInfoView view) {
        mView = view;
    }

    /**
     * 加载商户信息
     */
    public void loadInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(params, "http://api.takeout.example/app/shop/tk/get", HttpMethod.POST, 0, ToBusinessInfoEntity.class, this);
    }

    /**
     * 改变自动配送
     */
    public void changeAuto(String shopId, String open) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shop_id_param", shopId);
        // open is sent as given under the key on; the values it accepts are not checked here.
        params.put("on", open);
        ReqUtils.getInstance().sendReq(params, "http://api.takeout.example/app/shop/tk/config/auto/make", HttpMethod.POST, 1, CodeEntity.class, this);
    }

    /**
     * 开业
     */
    public void startBusiness(String shopId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shop_id_param", shopId);
        ReqUtils.getInstance().sendReq(params, "http://api.takeout.example/app/shop/tk/open", HttpMethod.POST, 2, CodeEntity.class, this);
    }

    /**
     * 休息
     */
    public void closeBusiness(String shopId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shop_id_param", shopId);
        ReqUtils.getInstance().sendReq(params, "http://api.takeout.example/app/shop/tk/close", HttpMethod.POST, 3, CodeEntity.class, this);
    }

    /**
     * 获取商家配置
     *
     * @param shopId
     */
    public void loadBusinessSetting(String shopId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserData.getInstance().getUserKey());
        params.put("shop_id_param", shopId);
        // Type 5; its result goes to loadConfigSuccess or loadConfigFail.
        ReqUtils.getInstance().sendReq(params, "http://api.takeout.example/app/shop/tk/config/get", HttpMethod.POST, 5, ToBusinessSetingEntity.class, this);

    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void onSuccess(Object response, int type) {
        if (mView == null) {
            return;
        }
        switch (type) {
            case 0:
                mView.loadInfoSuccess((ToBusinessInfoEntity) response);
                break;
            case 1:
                // The message text from the server's CodeEntity is what the view receives.
                mView.changeAutoSetSuccess(((CodeEntity) response).getMsg());
                break;
            case 2:
                mView.changeStartSuccess(((CodeEntity) response).getMsg());
                break;
            case 3:
                // The close response is not read; the view only learns that the call succeeded.
                mView.changeCloseSuccess();
                break;
            case 5:
                // This is the last case, so no break is needed.
                mView.loadConfigSuccess((ToBusinessSetingEntity) response);
        }
    }

    @Override
    public void onError(String error, int type) {
        switch (type) {
            case 0:
                mView.loadInfoFail(error);
                break;
            case 1:
                mView.changeAutoSetFail(error);
                break;
            case 2:
                mView.changeStartFail(error);
                break;
            case 3:
                mView.changeCloseFail(error);
                break;
            case 5:
                mView.loadConfigFail(error);
        }
    }


}
