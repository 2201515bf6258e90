/*
 * Shows a withdrawal form for either the red-packet balance (type 1) or an income or goods-payment
 * balance (type 0) taken from the passed TOWithdrawEntity. The entered amount goes to a presenter
 * only after the user confirms. newInstance stores the type and entity in the arguments, and
 * onCreate reads them back. initView binds the views, injects both presenters and fills the labels
 * through changeStatus. Tapping commit validates the amount, shows a fee confirmation and, on
 * confirm, calls the matching presenter method; the presenter callbacks then update the balance
 * and show a tip, and a successful withdrawal closes the activity.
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
import com.tl.ggb.entity.localEntity.TOWithdrawEntity;
import com.tl.ggb.entity.remoteEntity.HbEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RedbagBalancePre;
import com.tl.ggb.temp.presenter.TOWithdrawPre;
import com.tl.ggb.temp.view.RedbagBalanceView;
import com.tl.ggb.temp.view.WithDrawView;

public class TORBWithdrFragment extends BaseFragment implements RedbagBalanceView, WithDrawView  {
    private static final String TYPE_KEY="type";
    /**
     * Set from the arguments in onCreate; it stays 0 when there are no arguments, so the form then
     * takes the income/goods-payment path.
     */
    private int mType;
    @BindPresenter
    RedbagBalancePre redbagBalancePre;
    @BindPresenter
    TOWithdrawPre withDrawPre;
    @BindView(R.id.tv_tx_ye)
    TextView tvTxYe;
    @BindView(R.id.tv_tx_tip_content)
    TextView tvTxTipContent;
    @BindView(R.id.et_tx_count)
    EditText etTxCount;
    @BindView(R.id.bt_to_commit)
    Button btToCommit;
    @BindView(R.id.tv_tx_type_name)
    TextView tvTxTypeName;
    @BindView(R.id.tv_tx_tip_title)
    TextView tvTxTipTitle;
    Unbinder unbinder;
    /**
     * Last red-packet balance delivered by loadHbBalanceSuccess; it is null until then, and
     * onViewClicked does nothing for type 1 while it is null.
     */
    private HbEntity hbEntity;
    /**
     * Entity given to newInstance; for type 0, its type picks income (0) or goods payment (any
     * other value), and its money is the available balance.
     */
    private TOWithdrawEntity mData;
    /**
     * @param type 1 表示提现红包；0 表示提现货款/收入
     */
    public static TORBWithdrFragment newInstance(int type, TOWithdrawEntity outOrderBody) {
        TORBWithdrFragment fragment = new TORBWithdrFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY,type);
        // Stored under a literal key, so onCreate must read it back with the same string.
        args.putSerializable("data_key",outOrderBody);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                mType = getArguments().getInt(TYPE_KEY);
                mData =(TOWithdrawEntity) getArguments().getSerializable("data_key");
            }
    }
    @Override
    public int getLayoutViewId() {
        return R.layout.view_redb_withdraw;
    }
    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // Injection runs after binding and before changeStatus, because changeStatus calls into
        // both presenters.
        InjectUtils.inject(this);
        changeStatus();
    }

    private void changeStatus() {
        if(mType==1){
            // Requests the red-packet balance; the result arrives in loadHbBalanceSuccess, which
            // fills tvTxYe.
            redbagBalancePre.loadHbBalance();
            redbagBalancePre.onBind(this);
            tvTxTipTitle.setText("红包提现须知");
            tvTxTypeName.setText("红包余额");
            tvTxTipContent.setText(R.string.hb_tx_tip);
        }else if(mType==0){
            if(mData.getType()==0){//提现收入
                tvTxTipTitle.setText("收入提现须知");
                tvTxTypeName.setText("收入余额");
            }else{
                tvTxTipTitle.setText("货款提现须知");
                tvTxTypeName.setText("货款余额");
            }
            tvTxTipContent .setText(R.string.hk_tx_tip);
            // A zero or negative amount leaves the balance text as the layout provides it.
            if (mData.getMoney()>0){
                tvTxYe.setText(mData.getMoney()+"");
            }
        }
        // The withdraw presenter is bound for both types, so WDsuccess and WdFail reach this
        // fragment either way.
        withDrawPre.onBind(this);
    }

    @Override
    public void initDataLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding's unbind throws if it is called a second time, so it must run only once for
        // each initView.
        unbinder.unbind();
    }

    @OnClick(R.id.bt_to_commit)
    public void onViewClicked() {
        if(mType==1){//提现红包
            // The presenter checks the entered text against the balance parsed from the red-packet
            // response; only a valid amount opens the confirm dialog.
            if(hbEntity!=null&&withDrawPre.checkData(etTxCount.getText().toString(),Double.parseDouble(hbEntity.getBody().getRpkg()))){//输入提现金额有效
                // The fee shown is 5% of the entered amount; for example, an entry of 200 shows a
                // fee of 10.0.
                showConfirm("您将扣除"+Double.parseDouble(etTxCount.getText().toString())*0.05+"元手续费");
            }
        }else if(mType==0){ //提现货款1/收入0
            // Agent or sales accounts, read from the static user info held by PersonFragment, get
            // a fail tip instead of a withdrawal.
            if(PersonFragment.mUserInfoEntity.getBody().isAgent() ||PersonFragment.mUserInfoEntity.getBody().isSales() ){
                showTip("金额为0无法提现",false);
            }else if(withDrawPre.checkDataHk(etTxCount.getText().toString(),mData.getMoney())){
                showConfirm("100以下提现，将扣除1元手续费");
            }
        }
    }

    @Override
    public void loadHbBalanceSuccess(HbEntity hbEntity) {
        this.hbEntity= hbEntity;
        if(mType==1){
            // Only the red-packet form displays this balance, although hbEntity is stored for any
            // type.
            tvTxYe.setText(hbEntity.getBody().getRpkg());
        }
    }

    @Override
    public void loadHbBalanceFail(String message) {
        showTip(message,false);
    }

    @Override
    public void WDsuccess(String body) {
        // The returned body is shown as the new balance before the success tip closes the
        // activity.
        tvTxYe.setText(body);
        showTip("提现成功.余额"+body,true);
    }

    @Override
    public void WdFail(String message) {
        showTip(message,false);
    }
    /**
     * Holds the tip from the latest showTip call; the delayed task dismisses it.
     */
    private QMUITipDialog tipDialog;
    /**
     * With success true the tip shows the success icon and the activity finishes when the
     * tip closes after 1500 ms. With false the tip is only dismissed.
     */
    private void showTip(String message,boolean success) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getContext());
        if(success){
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        }else{
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        }
        tipDialog=builder.setTipWord(message)
                .create();
        tipDialog.show();
        // The task is posted on one of this fragment's views, so it runs on the main thread after
        // 1500 ms; the null check covers an activity that is gone by then.
        tvTxTipTitle.postDelayed(() -> {
            tipDialog.dismiss();
            if(success && getActivity() != null)
            getActivity().finish();
        }, 1500);
    }
    private void showConfirm(String message) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setMessage(message)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction( 0,"确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    if(mType==1){
                        // The red-packet balance is parsed again from the stored response, which
                        // is non-null here because onViewClicked opens this dialog only after its
                        // null check.
                        withDrawPre.withDrawHb(etTxCount.getText().toString(),Double.parseDouble(hbEntity.getBody().getRpkg()));
                    }else{
                        // For type 0, the entity's type picks rider income withdrawal or
                        // goods-payment withdrawal; the goods-payment request also sends the shop
                        // id.
                        if(mData.getType()==0){//提现收入
                            withDrawPre.withDrawRider(etTxCount.getText().toString(),mData.getMoney());
                        }else{//提现货款
                            withDrawPre.withDrawHk(etTxCount.getText().toString(),mData.getMoney(),mData.getShopId());
                        }
                    }
                    dialog.dismiss();

                })
                .create(R.style.DialogTheme2).show();
    }

    @Override
    public boolean onBackPress() {
        return false;
    }
}
