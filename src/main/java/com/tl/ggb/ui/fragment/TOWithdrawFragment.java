/*
 * Withdrawal screen with two tabs and a header showing bank details. The TOWithdrawEntity from the
 * arguments feeds both tab pages, the tab titles and the record screen. initView binds the views,
 * attaches the presenter, builds the tabs and fills the bank fields from the real-name record
 * cached in UserData. Each onResume reloads the real-name record, and querySucess stores it in
 * mRealModel and rewrites the bank fields. The change-bank action needs mRealModel; the back icon
 * and the back key both finish the host activity.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.localEntity.TOWithdrawEntity;
import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RealNameCommonPre;
import com.tl.ggb.temp.view.RealNameCommonView;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.widget.TxViewPager;
import com.tl.ggb.utils.constants.UserData;

import java.util.ArrayList;

public class TOWithdrawFragment extends QMBaseFragment implements RealNameCommonView {

    @BindView(R.id.tb_common)
    SlidingTabLayout mTabSegment;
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
    @BindView(R.id.tv_wd_bank)
    TextView tvWdBank;
    @BindView(R.id.tv_wd_cg_bank)
    TextView tvWdCgBank;
    @BindView(R.id.tv_wd_usrn)
    TextView tvWdUsrn;
    @BindView(R.id.tv_wd_bank_id)
    TextView tvWdBankId;
    @BindView(R.id.tv_wd_bank_adrs)
    TextView tvWdBankAdrs;
    Unbinder unbinder1;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tabViewPager)
    TxViewPager tabViewPager;
    @BindView(R.id.rl_title_root)
    RelativeLayout layout;

    //数据
    private TOWithdrawEntity mData;
    /**
     * Null until querySucess runs; the change-bank click checks it before opening the bank screen.
     */
    private RealNameCommonEntity mRealModel;
    private Unbinder unbinder;

    //参数
    public static final String DATA_KEY = "data_key";
    /**
     * Tab pages in tab order; position 0 and 1 must line up with the two titles in
     * initTabAndContent.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindPresenter
    RealNameCommonPre realNameCommonPre;


    @Override
    protected void initView(View view) {
        // initTabAndContent uses the bound views and mData, so binding and the arguments read in
        // onCreate must both come first. mData must be non-null, so create this fragment through
        // newInstance.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        realNameCommonPre.onBind(this);
        initTabAndContent();
    }

    public static TOWithdrawFragment newInstance(TOWithdrawEntity mData) {
        TOWithdrawFragment fragment = new TOWithdrawFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA_KEY, mData);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.mData = (TOWithdrawEntity) getArguments().getSerializable(DATA_KEY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        // The root view has to be focusable and focused to receive key events, so the listener
        // below can see the back key. The listener is registered again on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down event of back is handled, so a single press finishes the
                // activity once; returning true consumes it.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
        // The record is reloaded on every resume, including when the screen comes back after
        // BankInfoFragment, and querySucess then refreshes the bank fields.
        realNameCommonPre.loadRealName();
    }

    private void initTabAndContent() {
        // A type of 0 picks the first pair of titles and any other value picks the second. The
        // second tab title is the same in both pairs.
        String[] tabTitle = mData.getType() == 0 ? new String[]{"收入提现", "红包提现"} : new String[]{"货款提现", "红包提现"};
        // Both pages get the same entity and differ only in the index, 0 for the first tab and 1
        // for the second.
        fragments.add(TORBWithdrFragment.newInstance(0, mData));
        fragments.add(TORBWithdrFragment.newInstance(1, mData));
        tabViewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), fragments));
        // Two titles for two pages; the title array and the adapter's page count have to stay the
        // same length.
        mTabSegment.setViewPager(tabViewPager, tabTitle);
        tvCommonViewTitle.setText("提现");
        tvCommonRightText.setText("提现记录");
        tvCommonRightText.setVisibility(View.VISIBLE);
        llCommonTitleRight.setVisibility(View.VISIBLE);
        // These first values come from the cached UserData record, which must already hold a body
        // here. querySucess overwrites them once the reload finishes.
        tvWdBank.setText(UserData.getInstance().getRealName().getBody().getBankOfDeposi());
        tvWdUsrn.setText(UserData.getInstance().getRealName().getBody().getBankName());
        tvWdBankId.setText(UserData.getInstance().getRealName().getBody().getCardNumberHide());
        tvWdBankAdrs.setText(UserData.getInstance().getRealName().getBody().getBankOfAddress());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_withdraw;
    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @OnClick({R.id.iv_common_back, R.id.tv_wd_cg_bank, R.id.tv_common_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                getActivity().finish();
                break;
            case R.id.tv_wd_cg_bank:
                // If the record has not arrived yet, the click only starts a reload and opens
                // nothing, so the user has to tap again.
                if (mRealModel == null) {
                    realNameCommonPre.loadRealName();
                    return;
                }
                // Opens the bank screen with request code 101. onFragmentResult only passes the
                // result to the superclass.
                startFragmentForResult(BankInfoFragment.newInstance
                        (mRealModel), 101);
                break;
            case R.id.tv_common_right_text:
                // Opens the withdrawal records screen with 1 and the entity's type.
                startFragment(TORecordFragment.newInstance(1, mData.getType()));
                break;
        }
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Bank name, account name and address come from the response, but the masked card number is
     * still read from the cached UserData record.
     */
    @Override
    public void querySucess(RealNameCommonEntity mRealModel) {
        this.mRealModel = mRealModel;
        tvWdBank.setText(mRealModel.getBody().getBankOfDeposi());
        tvWdUsrn.setText(mRealModel.getBody().getBankName());
        tvWdBankId.setText(UserData.getInstance().getRealName().getBody().getCardNumberHide());
        tvWdBankAdrs.setText(mRealModel.getBody().getBankOfAddress());
    }

    /**
     * On failure the fields and mRealModel keep whatever they held before.
     */
    @Override
    public void queryFail(String des) {

    }
}
