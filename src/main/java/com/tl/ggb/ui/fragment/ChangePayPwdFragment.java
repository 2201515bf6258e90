/*
 * Screen for setting or changing the payment password: the user requests a verification code for a
 * phone number, then submits the code, the new password twice and the key returned by the code
 * request. A 60-second countdown on the get-code text blocks repeat requests and is reset at once
 * if the request fails. Presenter results show a tip dialog for 1.5 seconds with a success or fail
 * icon, and a successful change pops this fragment.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ChangePayPwdPre;
import com.tl.ggb.temp.view.ChangePayPwdView;

/**
 * 修改/设置支付密码
 */
public class ChangePayPwdFragment extends QMBaseFragment implements ChangePayPwdView {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.ll_common_title_right)
    LinearLayout llCommonTitleRight;
    @BindView(R.id.tv_phone_tip)
    TextView tvPhoneTip;
    @BindView(R.id.et_change_pay_phone)
    EditText etChanggePayPhone;
    @BindView(R.id.tv_phone_error_tip)
    TextView tvPhoneErrorTip;
    @BindView(R.id.et_pwd_yzm)
    EditText etPwdYzm;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_repeat)
    EditText etPwdRepeat;
    @BindView(R.id.bt_to_commit)
    Button btToCommit;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    private static final String TITLE_NAME = "title_name";
    private String mTitle;
    Unbinder unbinder;
    @BindPresenter
    ChangePayPwdPre changePayPwdPre;

    public static ChangePayPwdFragment newInstance(String title) {
        ChangePayPwdFragment fragment = new ChangePayPwdFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_NAME, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With arguments, a null or empty title becomes the default set-password text; without
        // arguments mTitle stays null.
        if (getArguments() != null) {
            mTitle = getArguments().getString(TITLE_NAME);
            if (StringUtils.isEmpty(mTitle)) {
                mTitle = "设置支付密码";
            }
        }
    }

    @Override
    protected void initView(View inflate) {
        // Binding precedes setText; the presenter field is filled by inject before onBind
        // registers this fragment as its view.
        unbinder = ButterKnife.bind(this, inflate);
        InjectUtils.inject(this);
        changePayPwdPre.onBind(this);
        // This fallback applies only when no arguments were passed, since onCreate already
        // replaces an empty argument title.
        tvCommonViewTitle.setText(StringUtils.isEmpty(mTitle) ? "设置/修改支付密码" : mTitle);

    }

    /**
     * 60 s in 1 s steps, e.g. 42,000 ms left shows "42s重新获取"; onFinish re-enables the text and
     * restores its label.
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            tvGetCode.setText(l / 1000 + "s重新获取");
        }

        @Override
        public void onFinish() {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before unbind nulls tvGetCode, so no later tick touches a cleared
        // field.
        cdTimer.cancel();
        unbinder.unbind();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_change_pay;
    }


    @OnClick({R.id.iv_common_back, R.id.bt_to_commit, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.bt_to_commit:
                // mKey is null unless getVerfiyCodeSucess ran earlier; the presenter receives it
                // as it stands.
                changePayPwdPre.changePayPwd(etPwdYzm.getText().toString(),
                        etPwd.getText().toString(),
                        etPwdRepeat.getText().toString(),
                        mKey);
                break;
            case R.id.tv_get_code:
                // The text stays disabled until the countdown finishes or the request fails.
                cdTimer.start();
                tvGetCode.setEnabled(false);
                changePayPwdPre.getCode(etChanggePayPhone.getText().toString());
                break;
        }
    }


    private QMUITipDialog tipDialog;

    @Override
    public void changeSucees(String message, boolean flag) {
        // The presenter's flag is not read; any success report leads to popping this screen.
        showTip(message, true);
    }

    @Override
    public void changeFail(String message) {
        showTip(message, false);
    }

    /**
     * Key from the last successful code request, sent with the commit.
     */
    private String mKey;

    @Override
    public void getVerfiyCodeSucess(String data) {
        mKey = data;
    }

    @Override
    public void getVerfiyCodeFail(String message) {
        // cancel alone does not run onFinish, so it is called directly to re-enable the get-code
        // text and restore its label at once.
        cdTimer.cancel();
        cdTimer.onFinish();
        showTip(message, false);
    }

    private void showTip(String message, boolean flag) {
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(flag ? QMUITipDialog.Builder.ICON_TYPE_SUCCESS : QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(message)
                .create();
        tipDialog.show();
        // After 1500 ms on the main thread the dialog is dismissed; only a successful change
        // leaves the screen, so on failure the user stays to retry.
        tvCommonViewTitle.postDelayed(() -> {
            tipDialog.dismiss();
            if (flag)
            {
                popBackStack();
            }
        }, 1500);
    }


}
