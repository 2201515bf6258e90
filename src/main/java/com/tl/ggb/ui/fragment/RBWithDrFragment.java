/*
 * Drives a withdrawal screen with two modes chosen by the integer passed to newInstance. Type 1
 * withdraws a red-packet balance fetched through RedbagBalancePre; any other value withdraws a
 * goods-payment balance read from the BusinessDetailsEntity argument. onCreate reads the
 * arguments, then initView binds the views, injects the presenters and calls changeStatus, which
 * fills the labels and registers this fragment with the presenters. The commit button validates
 * the entered amount through WithDrawPre and shows a fee confirmation, and only the dialog's
 * confirm action sends the withdrawal. WithDrawPre reports back through WDsuccess or WdFail, which
 * show a tip and, on success, finish the activity.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseFragment;
import com.tl.ggb.entity.remoteEntity.BusinessDetailsEntity;
import com.tl.ggb.entity.remoteEntity.HbEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RedbagBalancePre;
import com.tl.ggb.temp.presenter.WithDrawPre;
import com.tl.ggb.temp.view.RedbagBalanceView;
import com.tl.ggb.temp.view.WithDrawView;

/**
 * <p>Description: 红包提现以及货款提现页面view通用</p>
 */
public class RBWithDrFragment extends BaseFragment implements RedbagBalanceView, WithDrawView {
    /**
     * Bundle key for the mode. The entity is stored under the literal "data_key", so both keys
     * must match between newInstance and onCreate.
     */
    private static final String TYPE_KEY = "type";
    @BindView(R.id.tv_tx_type_name)
    TextView tvTxTypeName;
    @BindView(R.id.tv_tx_ye)
    TextView tvTxYe;
    @BindView(R.id.tv_tx_tip_title)
    TextView tvTxTipTitle;
    @BindView(R.id.tv_tx_tip_content)
    TextView tvTxTipContent;
    @BindView(R.id.et_tx_count)
    EditText etTxCount;
    @BindView(R.id.bt_to_commit)
    Button btToCommit;
    Unbinder unbinder;
    @BindPresenter
    RedbagBalancePre redbagBalancePre;
    @BindPresenter
    WithDrawPre withDrawPre;
    /**
     * 1 selects red-packet mode. Every other value selects goods-payment mode, including the
     * default 0 when there are no arguments.
     */
    private int mType;
    private QMUITipDialog tipDialog;
    private BusinessDetailsEntity mData;
    /**
     * Set only by loadHbBalanceSuccess. Until the balance arrives it stays null, and onViewClicked
     * ignores taps in red-packet mode.
     */
    private HbEntity hbEntity;

    /**
     * Puts the mode and the entity into the arguments bundle so onCreate can read them back,
     * including when the framework recreates the fragment.
     */
    public static RBWithDrFragment newInstance(int type, BusinessDetailsEntity data) {
        RBWithDrFragment fragment = new RBWithDrFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        bundle.putSerializable("data_key", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE_KEY);
            mData = (BusinessDetailsEntity) getArguments().getSerializable("data_key");
        }
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Injection must come before changeStatus, which calls both presenters right away.
        InjectUtils.inject(this);//注入 @BindPresenter 标注的 presenter
        changeStatus();
    }

    private void changeStatus() {
        if (mType == 1) {
            // Starts the red-packet balance load. The balance text is filled later by
            // loadHbBalanceSuccess, not here.
            redbagBalancePre.loadHbBalance();
            redbagBalancePre.onBind(this);
            tvTxTipTitle.setText("红包提现须知");
            tvTxTypeName.setText("红包余额");
            tvTxTipContent.setText(R.string.hb_tx_tip);
        } else {
            tvTxTipTitle.setText("货款提现须知");
            tvTxTypeName.setText("货款余额");
            tvTxTipContent.setText(R.string.hk_tx_tip);
            // In goods mode the balance comes straight from the passed entity's gold value.
            // Concatenating it with "" turns the value into text before it is shown.
            if (mData.getBody() != null) {
                tvTxYe.setText("" + mData.getBody().getGold());
            }
        }
        // WithDrawPre is registered in both modes because the commit and confirm paths use it for
        // either balance.
        withDrawPre.onBind(this);
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.view_redb_withdraw;
    }

    @Override
    public void initDataLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in initView.
        unbinder.unbind();
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @OnClick(R.id.bt_to_commit)
    public void onViewClicked() {
        if (mType == 1) {
            if (hbEntity == null) {
                return;
            }
            // The entered text and the fetched balance string both go to checkData, and the amount
            // is parsed only after checkData returns true.
            if (withDrawPre.checkData(etTxCount.getText().toString(), Double.parseDouble(hbEntity.getBody().getRpkg()))) {
                // The fee is 5% of the entered amount. Entering 100 gives 100 * 0.05 = 5.0, and
                // the message then quotes 5.0 as the fee.
                double txRate = 0.05;
                double v = Double.parseDouble(etTxCount.getText().toString()) * txRate;
                showConfirm("您将扣除" + v + "元手续费");
            }
        } else {
            // In goods mode, agent or sales accounts read from PersonFragment's static user info
            // get a failure tip and no request. That static field must already hold a body when
            // this runs.
            if (PersonFragment.mUserInfoEntity.getBody().isAgent() || PersonFragment.mUserInfoEntity.getBody().isSales()) {
                showTip("金额为0无法提现", false);
            } else {
                // Other accounts need a non-null body and a passing checkDataHk before the
                // fixed-fee confirmation appears.
                if (mData.getBody() != null && withDrawPre.checkDataHk(etTxCount.getText().toString(), mData.getBody().getGold())) {
                    showConfirm("100以下提现，将扣除1元手续费");
                }
            }
        }
    }

    @Override
    public void loadHbBalanceFail(String msg) {

    }

    @Override
    public void loadHbBalanceSuccess(HbEntity balanceEntity) {
        // Cached in both modes so the commit path can read the balance, but shown on screen only
        // in red-packet mode.
        hbEntity = balanceEntity;
        if (mType == 1) {
            tvTxYe.setText(balanceEntity.getBody().getRpkg());
        }
    }

    @Override
    public void WDsuccess(String msg) {
        showTip(msg, true);
    }

    @Override
    public void WdFail(String msg) {
        showTip(msg, false);
    }

    /**
     * With status true it shows a success icon, then 1500 ms later dismisses the tip and finishes
     * the hosting activity. With false it only dismisses the tip after the delay.
     */
    private void showTip(String msg, boolean status) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getContext());
        if (status) {
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        } else {
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        }
        // Each call replaces tipDialog, and the delayed dismiss reads the field when it fires, so
        // it closes whichever dialog the field holds at that moment.
        tipDialog = builder.setTipWord(msg)
                .create();
        tipDialog.show();
        tvTxTipTitle.postDelayed(() -> {
            tipDialog.dismiss();
            if (status && getActivity() != null) {
                getActivity().finish();
            }
        }, 1500);
    }

    /**
     * Cancel only closes the dialog. Confirm re-reads the entered text and the current balance,
     * then sends the request that matches the mode, so the amount submitted is whatever the field
     * holds at confirm time.
     */
    private void showConfirm(String text) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setMessage(text)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    if (mType == 1) {
                        withDrawPre.withDrawHb(etTxCount.getText().toString(), Double.parseDouble(hbEntity.getBody().getRpkg()));
                    } else {
                        withDrawPre.withDrawHk(etTxCount.getText().toString(), mData.getBody().getGold());
                    }
                    dialog.dismiss();
                })
                .create(R.style.DialogTheme2).show();
    }
}
