/*
 * Screen for closing the user's account: the user requests a verification code for a phone number,
 * then submits the code, and the bound presenter reports back through the CancelAccountView
 * callbacks. A 60-second countdown on the get-code text blocks repeat requests. Each result
 * appears in a tip dialog for 1.5 seconds, and on success the stored login data and push tags are
 * cleared, the activity finishes and the login screen starts.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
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

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.activity.WxShortCutLoginActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.CancelAccountPre;
import com.tl.ggb.temp.view.CancelAccountView;
import com.tl.ggb.utils.constants.UserData;

/**
 * 注销账号
 */
public class CancelAccountFragment extends QMBaseFragment implements CancelAccountView {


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
    @BindView(R.id.bt_to_commit)
    Button btToCommit;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    private static final String TITLE_NAME="title_name";
    private String mTitle;
    @BindPresenter
    CancelAccountPre calcelAccountPre;
    Unbinder unbinder;

    /**
     * Stores the title in the arguments bundle under TITLE_NAME so onCreate can read it back.
     */
    public static CancelAccountFragment newInstance(String title) {
        CancelAccountFragment fragment = new CancelAccountFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_NAME, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mTitle stays null; with arguments, a null or empty title becomes the
        // default account-cancel text.
        if (getArguments()!=null)
        {
            mTitle=getArguments().getString(TITLE_NAME);
            if (StringUtils.isEmpty(mTitle))
            {
                mTitle="注销账号";
            }
        }
    }

    @Override
    protected void initView(View inflate) {
        // Views are bound first so tvCommonViewTitle exists before setText below; the presenter
        // field is never assigned in this class, so inject must fill it before onBind registers
        // this fragment as its view.
        unbinder = ButterKnife.bind(this, inflate);
        InjectUtils.inject(this);
        calcelAccountPre.onBind(this);

        tvCommonViewTitle.setText(mTitle);

    }

    @Override
    public void onDestroyView() {
        // The timer is stopped before the view is torn down so onTick and onFinish stop writing to
        // tvGetCode.
        cdTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Counts down 60 s in 1 s steps; onTick shows whole seconds left, e.g. 59,000 ms remaining
     * gives "59s重新获取", and onFinish re-enables the text and restores its label.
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
    protected int getViewLayout() {
        return R.layout.view_cancel_account;
    }


    @OnClick({R.id.iv_common_back, R.id.bt_to_commit,R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.bt_to_commit:
                // Only the verification code is sent here; the phone field is read only when a
                // code is requested.
                calcelAccountPre.calcelAccount(etPwdYzm.getText().toString());
                break;
            case R.id.tv_get_code:
                // The timer starts and the text is disabled before the request, so further taps
                // cannot send another request until onFinish runs.
                cdTimer.start();
                tvGetCode.setEnabled(false);
                calcelAccountPre.getCode(etChanggePayPhone.getText().toString());
                break;
        }
    }

    private QMUITipDialog tipDialog;
    @Override
    public void cancelSucees(String message, boolean flag) {
        // The flag argument is not read; every success report takes the logout path in showTip.
        showTip(message,true);
    }

    @Override
    public void cancelFail(String message) {
        showTip(message,false);
    }

    private String mKey;
    @Override
    public void getVerfiyCodeSucess(String data) {
        mKey=data;
    }

    @Override
    public void getVerfiyCodeFail(String message) {

    }

    private void showTip(String message,boolean flag)
    {
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(message)
                .create();
        tipDialog.show();
        // After 1500 ms on the main thread the dialog is dismissed; on success, login state and
        // user data are cleared, push tags are removed with sequence 1, the activity finishes, the
        // login activity starts and this fragment is popped.
        tvCommonViewTitle.postDelayed(() -> {
            tipDialog.dismiss();
            if (flag)
            {
                UserData.getInstance().setLogin(false);
                UserData.getInstance().clear();
                JPushInterface.cleanTags(getActivity(), 1);
                getActivity().finish();
                startActivity(new Intent(getActivity(), WxShortCutLoginActivity.class));
                popBackStack();
            }
        }, 1500);
    }
}
