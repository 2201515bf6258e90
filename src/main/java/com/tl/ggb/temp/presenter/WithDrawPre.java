/*
 * Checks and submits two kinds of cashout from an amount the user typed: card-exchange through
 * withDrawHk and red-packet through withDrawHb. Each submit method runs its own check first. The
 * check reports the first broken rule to the view through WdFail and stops the request, so only an
 * amount that passes is posted. Both methods post to the same cashout path with the amount as
 * outGold. The red-packet request adds isRedPacket=true and uses request id 1 instead of 0.
 * Replies are read as CodeEntity, and both ids lead to the same success or failure view call.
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

public class WithDrawPre implements BasePresenter<WithDrawView>, ReqUtils.RequestCallBack {
    private WithDrawView mView;

    @Override
    public void onBind(WithDrawView view) {
        mView = view;

    }


    //提交换卡提现
    public void withDrawHk(String amount, double balance) {
        // When the check fails nothing is sent, because the check has already told the view the
        // reason.
        if (checkDataHk(amount, balance)) {
            HashMap<String, String> params = new HashMap<>();
            // The uuid is included only when it is non-empty. The token is added in every case.
            if (!StringUtils.isEmpty(UserData.getInstance().getUuid())) {
                params.put("uuid", UserData.getInstance().getUuid());
            }
            params.put("token", UserData.getInstance().getUserKey());
            // The amount is sent as the raw string the user typed, not the parsed double, so input
            // such as 50.50 goes out unchanged.
            params.put("outGold", amount);
            ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/shop/cashout", HttpMethod.POST, 0, CodeEntity.class, this);
        }
    }

    //检测换卡提现填入的参数
    public boolean checkDataHk(String amount, double balance) {
        // Amounts of 100 or more are refused with a message, so 99.5 can pass while 100 cannot. A
        // non-numeric amount throws, is caught, reports a message to the view and returns false.
        try {
            if (StringUtils.isEmpty(amount)) {
                mView.WdFail("请输入提现金额");
                return false;
            } else {
                // The 100 limit is tested before the balance. An amount of 150 against a balance
                // of 80 therefore reports the 100 limit, not the balance.
                if (Double.parseDouble(amount) >= 100) {
                    mView.WdFail("提现金额大于100，每天下午15:00系统自动提现,请勿重复提现");
                    return false;
                }
                if (Double.parseDouble(amount) > balance) {
                    mView.WdFail("提现金额不能大余额");
                    return false;
                }

            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            mView.WdFail("请输入正确的提现金额");
        }
        return false;
    }


    //提交红包提现
    public void withDrawHb(String amount, double balance) {
        // Red-packet cashouts are checked against the checkData rules, not checkDataHk.
        if (checkData(amount, balance)) {
            HashMap<String, String> params = new HashMap<>();
            if (!StringUtils.isEmpty(UserData.getInstance().getUuid())) {
                params.put("uuid", UserData.getInstance().getUuid());
            }
            params.put("token", UserData.getInstance().getUserKey());
            params.put("outGold", amount);
            params.put("isRedPacket", "true");
            ReqUtils.getInstance().sendReq(params, "https://api.shop.example/app/shop/cashout", HttpMethod.POST, 1, CodeEntity.class, this);
        }
    }

    //检测提交的信息
    public boolean checkData(String amount, double balance) {
        try {
            if (StringUtils.isEmpty(amount)) {
                mView.WdFail("请输入提现金额");
                return false;
            } else {
                // Rules are checked in this order, and only the first failure is reported: at
                // least 100, a multiple of 100, at most 40000, not above balance. For example, 250
                // fails the multiple check and 40100 fails the cap. Non-numeric input reports a
                // message and returns false.
                if (Double.parseDouble(amount) < 100) {
                    mView.WdFail("提现金额需大于等于100");
                    return false;
                } else if (Double.parseDouble(amount) % 100 != 0) {
                    mView.WdFail("提现金额需为100的整数倍");
                    return false;
                } else if (Double.parseDouble(amount) > 40000) {
                    mView.WdFail("金额不能大于40000");
                    return false;
                } else if (Double.parseDouble(amount) > balance) {
                    mView.WdFail("金额不能超过余额");
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            mView.WdFail("请输入正确的提现金额");
        }
        return false;
    }


    @Override
    public void onSuccess(Object o, int requestId) {
        // The cast happens before the switch, so every reply is treated as a CodeEntity whatever
        // its id.
        CodeEntity entity = (CodeEntity) o;
        switch (requestId) {
            case 0:
                mView.WDsuccess(entity.getBody());
                break;
            case 1:
                mView.WDsuccess(entity.getBody());
                break;
        }

    }

    @Override
    public void onError(String msg, int requestId) {
        switch (requestId) {
            case 0:
                mView.WdFail(msg);
                break;
            case 1:
                mView.WdFail(msg);
                break;
        }

    }

    @Override
    public void onDestory() {

    }
}
