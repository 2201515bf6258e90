/*
 * Menu screen for the user's profile areas: it shows whether real-name verification is done and
 * opens the user details, bank info or verification screen. The presenter is injected and bound in
 * initView and queried again on every onResume. It answers through querySucess, whose entity is
 * kept and passed to the bank and verification screens.
 */
package com.tl.ggb.ui.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RealNameCommonPre;
import com.tl.ggb.temp.view.RealNameCommonView;

/**
 * 用户信息分类
 */
public class UserInfoClassify extends QMBaseFragment implements RealNameCommonView {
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
    @BindView(R.id.tv_rz_status)
    TextView tvRzStatus;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.rl_bank_info)
    RelativeLayout rlBankInfo;
    @BindView(R.id.rl_to_cert)
    RelativeLayout rlToCert;
    Unbinder unbinder;

    /**
     * Last real-name result; it stays null until the first successful query, and until then both
     * screens receive null.
     */
    private RealNameCommonEntity mRzInfo;

    @BindPresenter
    RealNameCommonPre realNameCommonPre;

    @Override
    protected int getViewLayout() {
        return R.layout.view_userinfo_classify;
    }

    @Override
    protected void initView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        tvCommonViewTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_text_color));
        tvCommonViewTitle.setText("个人资料");
        ivCommonBack.setImageResource(R.drawable.icon_back_gray);

        // Injection must come before onBind, which is called on the injected field.
        InjectUtils.inject(this);
        realNameCommonPre.onBind(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so a status changed on RealNameFragment shows up
        // on return.
        realNameCommonPre.loadRealName();
    }

    @OnClick({R.id.iv_common_back, R.id.rl_user_info, R.id.rl_bank_info, R.id.rl_to_cert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;

            case R.id.rl_user_info:
                startFragment(new UserDetaFra());
                break;

            case R.id.rl_bank_info:
                startFragment(BankInfoFragment.newInstance(mRzInfo));
                break;

            case R.id.rl_to_cert:
                startFragment(RealNameFragment.newInstance(mRzInfo));
                break;

            default:
                break;
        }
    }

    @Override
    public void querySucess(RealNameCommonEntity entity) {
        mRzInfo = entity;
        // isAux true shows 已认证; false shows 未认证.
        if (entity.getBody().isAux()) {
            tvRzStatus.setText("已认证");
        } else {
            tvRzStatus.setText("未认证");
        }
    }

    @Override
    public void queryFail(String msg) {

    }
}
