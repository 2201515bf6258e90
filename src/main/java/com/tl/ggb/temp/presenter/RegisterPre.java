/*
 * Drives the registration, registerByWx binding registration, password reset, phone validation and
 * verification-code requests, checking the EditText inputs locally before it posts through the
 * ReqUtils singleton with this object as the callback. Each request carries its own request code
 * (0 code, 1 register, 2 reset, 3 validate, 5 binding registration), and onSuccess and onError
 * switch on that code to pick the matching RegisterView method. onBind must run before any other
 * method, because every path reports to mView. The only other state is pwdIsShow, which holds the
 * password field's visibility toggle.
 */
package com.tl.ggb.temp.presenter;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.model.HttpMethod;
import com.tl.ggb.base.BasePresenter;
import com.tl.ggb.entity.remoteEntity.CodeEntity;
import com.tl.ggb.entity.remoteEntity.LoginEntity;
import com.tl.ggb.temp.view.RegisterView;
import com.tl.ggb.utils.SignUtils;
import com.tl.ggb.utils.http.ReqUtils;

import java.util.HashMap;

public class RegisterPre implements BasePresenter<RegisterView>, ReqUtils.RequestCallBack {

    private RegisterView mView;

    /**
     * Visibility flag flipped by changePwdShow. When it is false, the next call switches the field
     * to the unmasked input type.
     */
    private boolean pwdIsShow = false;
    private String regex="(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])(?=.*[^a-zA-Z0-9])";

    @Override
    public void onBind(RegisterView mView) {
        this.mView = mView;
    }

    @Override
    public void onDestory() {

    }

    /**
     * Swaps the input type, then puts the cursor back after the last character, because changing
     * the type can move it. It then passes the new state to the view.
     */
    public void changePwdShow(EditText password) {
        if (pwdIsShow) {
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            pwdIsShow = false;
        } else {
            // without the text class the variation is not treated as a password, so the text is shown
            password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            pwdIsShow = true;
        }
        // getText is checked for null before its length is used for the selection.
        if (password.getText() != null) {
            password.setSelection(password.getText().toString().length());
        }
        mView.changePwdShowStatus(pwdIsShow);
    }

    /**
     * Sends the register request (code 1, String response) only when check passes and the
     * agreement image is selected. name is never read. The password goes through SignUtils.encode,
     * so params never holds the typed text.
     */
    public void toRegister(EditText phone, EditText password, EditText password1, EditText name, EditText captcha,String key,ImageView agreementImg) {
        if (check(phone, password, password1, captcha)) {
            // The agreement state is the ImageView's selected flag. When it is not selected,
            // registerFail gets type 0, the same type the local checks use.
            if (agreementImg.isSelected()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("username", phone.getText().toString());
                params.put("password", SignUtils.encode(password.getText().toString()));
                params.put("code", captcha.getText().toString());
                params.put("key", key);
                ReqUtils.getInstance().sendReq(params, "http://api.example/app/register", HttpMethod.POST, 1, String.class, this);
            } else {
                mView.registerFail(0,"请先同意用户协议");
            }
        }
    }

    /**
     * Uses the same checks and params as toRegister but posts to registerByWx with code 5 and
     * LoginEntity as the response class. This lets onSuccess cast the result straight to
     * LoginEntity.
     */
    public void registerAndBind(EditText phone, EditText password, EditText password1, EditText name, EditText captcha, String key, ImageView agreementImg) {
        if (check(phone, password, password1, captcha)) {
            if (agreementImg.isSelected()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("username", phone.getText().toString());
                params.put("password", SignUtils.encode(password.getText().toString()));
                params.put("code", captcha.getText().toString());
                params.put("key", key);
                ReqUtils.getInstance().sendReq(params, "http://api.example/app/registerByWx", HttpMethod.POST, 5, LoginEntity.class, this);
            } else {
                mView.registerFail(0,"请先同意用户协议");
            }
        }
    }

    /**
     * The code request goes out only if checkPhone accepts the number. The caller's key is sent as
     * the type field, and the String reply (code 0) is parsed into CodeEntity in onSuccess.
     */
    public void getCode(String text,String key) {
        if (checkPhone(text)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("phone", text);
            params.put("type", key);
            ReqUtils.getInstance().sendReq(params, "http://api.example/app/getCode", HttpMethod.POST, 0, String.class, this);
        }
    }

    /**
     * An empty string or null, or a number that fails RegexUtils.isMobileSimple, reports a message
     * with a false status and returns false. A valid number reports nothing.
     */
    public boolean checkPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            mView.changePhoneStatus("请输入手机号",false);
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            mView.changePhoneStatus("手机号不正确",false);
            return false;
        }
        return true;
    }

    /**
     * Posts the number with no local check, using code 3. onError shows the server's message on
     * the phone field, and onSuccess has no branch for this code.
     */
    public void checkPhoneValidate(String phone) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",phone);
        ReqUtils.getInstance().sendReq(params,"http://api.example/app/validate", HttpMethod.POST,3,String.class,this);
    }

    /**
     * Password reset reuses check but skips the agreement test. It sends the number under phone
     * rather than username, with code 2.
     */
    public void changePwd(EditText phone, EditText password, EditText password1, EditText captcha, String key) {
        if (check(phone, password, password1, captcha)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("phone", phone.getText().toString());
            params.put("password", SignUtils.encode(password.getText().toString()));
            params.put("key", key);
            params.put("code", captcha.getText().toString());
            ReqUtils.getInstance().sendReq(params, "http://api.example/app/password/reset", HttpMethod.POST, 2, String.class, this);
        }
    }


    /**
     * Validates in a fixed order and stops at the first failure: phone empty, phone format,
     * password empty, password under 6 characters, confirmation empty, confirmation different,
     * captcha missing or empty. Phone failures go to changePhoneStatus and the rest to
     * registerFail type 0. For example, "abc12" (5 characters) fails as too short before password1
     * is read.
     */
    private boolean check(EditText phone, EditText password, EditText password1, EditText captcha) {
        if (ObjectUtils.isEmpty(phone.getText())) {
            mView.changePhoneStatus("请输入手机",false);
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone.getText().toString())) {
            mView.changePhoneStatus("手机号不正确",false);
            return false;
        }
        if (ObjectUtils.isEmpty(password.getText())) {
            mView.registerFail(0,"请输入密码");
            return false;
        }

        String p = password.getText().toString();
        if (p.length()<6) {
            mView.registerFail(0,"密码长度过短");
            return false;
        }

        if (StringUtils.isEmpty(password1.getText().toString())) {
            mView.registerFail(0,"请再次输入密码");
            return false;
        }

        // A mismatch returns false without calling the view. Matching is reported to the view by
        // verfiyPwd instead.
        if (!p.equals(password1.getText().toString())) {
            return false;
        }

        // This tests the EditText reference itself. The next condition then tests whether its text
        // is empty.
        if (ObjectUtils.isEmpty(captcha)) {
            mView.registerFail(0,"请输入验证码");
            return false;
        }
        if (StringUtils.isEmpty(captcha.getText().toString())) {
            mView.registerFail(0,"请输入验证码");
            return false;
        }
        return true;
    }


    /**
     * Reports the match state only when both entries are non-empty. If either is empty, nothing is
     * sent and the view keeps its last status.
     */
    public void verfiyPwd(String pwd, String pwd2) {
        if (StringUtils.isEmpty(pwd)||StringUtils.isEmpty(pwd2)) {
            return;
        }
        if (pwd.equals(pwd2)) {
            mView.changePwdRepeatStatus(true);
        } else {
            mView.changePwdRepeatStatus(false);
        }
    }

    /**
     * Logs the raw reply, then dispatches by request code. Code 0 was requested as String, so
     * fastjson parses it into CodeEntity, and its msg and body go to the view. Code 5 already
     * arrives as a LoginEntity. Codes 1 and 2 ignore the body and show fixed text.
     */
    @Override
    public void onSuccess(Object o, int reqCode) {
        LogUtils.e(o.toString());
        switch (reqCode) {
            case 0:
                CodeEntity codeEntity = JSON.parseObject(o.toString(),CodeEntity.class);
                mView.getCodeSuccess(codeEntity.getMsg(),codeEntity.getBody());
                break;
            case 1:
                LogUtils.e(o.toString());
                mView.registerSuccess("注册成功");
                break;
            case 2:
                mView.changePwdSuccess("修改成功");
                break;
            case 5:
                mView.bindRegisterSuccess((LoginEntity) o);
                break;

        }
    }

    /**
     * Codes 0 and 1 share registerFail with type 1, which separates server errors from the type 0
     * used by the local checks.
     */
    @Override
    public void onError(String msg, int reqCode) {
        LogUtils.e(msg);
        switch (reqCode){
            case 0:
            case 1:
                mView.registerFail(1,msg);
                break;
            case 2:
                mView.pwdErrorTip(msg);
                break;
            case 3:
                mView.changePhoneStatus(msg,false);
                break;
            case 5:
                mView.bindRegisterFail(msg);
                break;
        }
    }
}
