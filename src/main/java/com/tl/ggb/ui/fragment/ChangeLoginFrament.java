/*
 * Screen for changing or setting the login password: it inflates its layout, binds the title bar,
 * old-password, forget-password and new-password views, and routes commit-button clicks to
 * onViewClicked through its binding class. The binding is released when the view is destroyed.
 */
package com.tl.ggb.ui.fragment;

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

import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;

/**
 * 修改／设置密码界面
 */
public class ChangeLoginFrament extends QMBaseFragment {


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
    @BindView(R.id.et_change_old_pwd)
    EditText etChangeOldPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.bt_to_commit)
    Button btToCommit;
    Unbinder unbinder;

    @Override
    protected void initView(View inflate) {
        // The unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
    }

    @Override
    public void onDestroyView() {
        // Unbinding after the parent's teardown nulls every bound view field, so none may be used
        // once this returns.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getViewLayout() {
        // This layout must contain every @BindView id above, or binding fails.
        return R.layout.view_change_login_pwd;
    }


    @OnClick(R.id.bt_to_commit)
    public void onViewClicked() {

    }
}
