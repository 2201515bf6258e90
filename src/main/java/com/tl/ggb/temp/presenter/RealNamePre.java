/*
 * Validates real-name input read from EditText fields and submits the name and ID card number with
 * the user token. checkData reports the first problem through InfoErro and returns false. commit
 * sends the field text as it stands, without validating. Server errors reach the view through the
 * same InfoErro as validation messages.
 */
package com.tl.ggb.temp.presenter;

import android.widget.EditText;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.RealNameEntity;
import com.tl.ggb.temp.view.RealNameView;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class RealNamePre implements BasePresenter<RealNameView>, ReqUtils.RequestCallBack<RealNameEntity> {
    private RealNameView mView;

    @Override
    public void onBind(RealNameView view) {
        this.mView = view;
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    /**
     * 校验实名信息
     *
     * @param name
     * @param phone
     * @param idCard
     * @return
     */
    public boolean checkData(EditText name, EditText phone, EditText idCard) {
        // The name only has to be non-empty; no format is checked.
        if (StringUtils.isEmpty(name.getText())) {
            mView.InfoErro("请输入姓名");
            return false;
        }

        String idString = idCard.getText().toString();
        if (StringUtils.isEmpty(idString)) {
            mView.InfoErro("请输入证件号码");
            return false;
        }

        // Length picks the check: 15 characters use the 15-digit rule and 18 use the 18-digit
        // rule. Any other length, such as 16, fails without a pattern check.
        if (idString.length() == 15) {
            if (!RegexUtils.isIDCard15(idString)) {
                mView.InfoErro("请输入正确证件号码");
                return false;
            }
        } else if (idString.length() == 18) {
            if (!RegexUtils.isIDCard18(idString)) {
                mView.InfoErro("请输入正确证件号码");
                return false;
            }
        } else {
            mView.InfoErro("请输入正确证件号码");
            return false;
        }

        // True only when the name is non-empty and the ID passes the check for its length.
        return true;
    }

    /**
     * 提交实名信息
     *
     * @param name
     * @param idCard
     */
    public void commit(EditText name, EditText idCard) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("name", name.getText().toString());
        paramMap.put("idCard", idCard.getText().toString());
        paramMap.put("token", UserData.getInstance().getUserKey());
        ReqUtils.getInstance().sendReq(paramMap, "https://api.shop.example/app/user/aux", HttpMethod.POST, 0, RealNameEntity.class, this);
    }


    @Override
    public void onSuccess(RealNameEntity t, int requestType) {
        switch (requestType) {
            case 0:
                LogUtils.e(t);
                // The view gets a fixed success text; the response itself is only logged.
                mView.RzSuccess("认证成功");
                break;
        }
    }

    @Override
    public void onError(String message, int requestType) {
        mView.InfoErro(message);
    }
}
