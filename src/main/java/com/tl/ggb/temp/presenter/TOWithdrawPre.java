/*
 * Validates a withdrawal amount entered as text and, if it passes, posts a cash-out request for
 * one of three balances, reporting the outcome through WithDrawView. Validation failures and
 * server errors both reach the view through WdFail, and a successful reply's body goes to
 * WDsuccess. withDrawHk checks the amount with checkDataHk, whose limit is below 100, while
 * withDrawHb and withDrawRider share checkData, whose limit is 40000. The view must be bound
 * before any call, since validation itself reports through it.
 */
package com.tl.ggb.temp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.temp.view.WithDrawView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;
import java.util.Map;

public class TOWithdrawPre implements BasePresenter<WithDrawView>, ReqUtils.RequestCallBack {
    private WithDrawView mView;

    @Override
    public void onBind(WithDrawView drawView) {
        mView = drawView;
    }

    //好货币提现
    public void withDrawHk(String price, double total, String shopId) {
        //判断是否非法
        if (checkDataHk(price, total)) {
            Map<String, String> params = new HashMap<>();
            params.put("shop_id_param", shopId);
            params.put("token", UserData.getInstance().getUserKey());
            // The original text, not the parsed number, is sent as outGold.
            params.put("outGold", price);
            ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/shop/tk/gold/cashout", HttpMethod.POST, 0, CodeEntity.class, this);

        }
    }

    //判断好贷币合法性
    public boolean checkDataHk(String price, double total) {
        try {
            if (StringUtils.isEmpty(price)) {
                mView.WdFail("请输入提现金额");
                return false;
            }
            // A non-numeric amount such as "abc" throws here. The catch below reports it
            // through WdFail and returns false.
            double mPrice = Double.parseDouble(price);

            // Any amount of 100 or more is refused. For example, "100" fails while "99.5" with a
            // total of 200 passes.
            if (mPrice >= 100) {
                mView.WdFail("提现金额大于100，每天下午15:00系统自动提现,请勿重复提现");
                return false;
            }
            // An amount equal to the balance passes. Only a strictly larger amount is refused,
            // such as 50 against a total of 30.
            if (mPrice > total) {
                mView.WdFail("提现金额不能大余额");
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            mView.WdFail("请输入正确的提现金额");
        }
        return false;
    }


    //好货的提现
    public void withDrawHb(String price, double total) {
        //判断是否非法
        if (checkData(price, total)) {
            Map<String, String> params = new HashMap<>();
            if (!StringUtils.isEmpty(UserData.getInstance().getUuid())) {
                params.put("uuid", UserData.getInstance().getUuid());
            }
            params.put("token", UserData.getInstance().getUserKey());
            params.put("outGold", price);
            // This marks the request as a red-packet cash-out and is always sent as the string
            // "true".
            params.put("isRedPacket", "true");
            ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/shop/cashout", HttpMethod.POST, 1, CodeEntity.class, this);

        }
    }

    public void withDrawRider(String price, double total) {
        if (checkData(price, total)) {
            Map<String, String> params = new HashMap<>();
            params.put("token", UserData.getInstance().getUserKey());
            params.put("outGold", price);
            // This is sent with request code 0, the same as withDrawHk, so both replies go through
            // the same branches in onSuccess and onError.
            ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/tk/income/cashout", HttpMethod.POST, 0, CodeEntity.class, this);

        }
    }

    public boolean checkData(String price, double total) {
        try {
            if (StringUtils.isEmpty(price)) {
                mView.WdFail("请输入提现金额");
                return false;
            }
            double mPrice = Double.parseDouble(price);

            // The limit here is 40000, far above the one in checkDataHk. So "150" against a total
            // of 200 passes here but fails there.
            if (mPrice > 40000) {
                mView.WdFail("金额不能大于40000");
                return false;
            }
            if (mPrice > total) {
                mView.WdFail("金额不能超过余额");
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            mView.WdFail("请输入正确的提现金额");
        }
        return false;
    }

    @Override
    public void onSuccess(Object obj, int requstCode) {
        // The reply is cast to CodeEntity before the switch, so every request from this class must
        // ask ReqUtils for CodeEntity.
        CodeEntity codeEntity = (CodeEntity) obj;
        switch (requstCode) {
            case 0:
                mView.WDsuccess(codeEntity.getBody());
                break;
            case 1:
                mView.WDsuccess(codeEntity.getBody());

                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String err, int requstCode) {
        switch (requstCode) {
            case 0:
                mView.WdFail(err);
                break;
            case 1:
                mView.WdFail(err);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestory() {

    }
}
