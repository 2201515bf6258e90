/*
 * Shows the withdrawal screen: a title bar, a bank-account panel and a tab strip over a pager of
 * RBWithDrFragment pages. newInstance stores a BusinessDetailsEntity in the arguments, onCreate
 * reads it back into mData, and initView binds the views, injects and binds the presenter, then
 * builds the pages from mData. Each onResume asks RealNameCommonPre for real-name data.
 * querySucess stores that reply in mRealModel and fills the bank panel, and the change-bank click
 * acts on that stored reply.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.BusinessDetailsEntity;
import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RealNameCommonPre;
import com.tl.ggb.temp.view.RealNameCommonView;
import com.tl.ggb.ui.adapter.MainPagerAdapter;
import com.tl.ggb.ui.widget.TxViewPager;
import com.tl.ggb.utils.constants.UserData;

import java.util.ArrayList;

/**
 *  描述: 提现页面
 */

public class WithdrawFragment extends QMBaseFragment implements RealNameCommonView{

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
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tabViewPager)
    TxViewPager tabViewPager;
    Unbinder unbinder1;
    /**
     * LIstFragment
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Binding returned by ButterKnife.bind in initView.
     */
    private Unbinder unbinder;
    /**
     * Argument key shared by newInstance and onCreate; both must use the same key or mData stays
     * null.
     */
    public static final String DATA_KEY = "data_key";
    private BusinessDetailsEntity mData;
    /**
     * Null until the first querySucess. The change-bank click branches on it.
     */
    private RealNameCommonEntity mRealModel;

    @BindPresenter
    RealNameCommonPre realNameCommonPre;


    @Override
    protected int getViewLayout() {
        return R.layout.view_withdraw;
    }

    @Override
    protected void initView(View rootView) {
        // Fills every @BindView field and wires onViewClicked. It must run before
        // initTabAndContent, which uses tabViewPager, mTabSegment and the title views.
        unbinder = ButterKnife.bind(this, rootView);
        // Must run before the onBind call below, which dereferences realNameCommonPre.
        InjectUtils.inject(this);
        realNameCommonPre.onBind(this);
        initTabAndContent();
    }

    /**
     * Wraps the entity as a Serializable under DATA_KEY. A null entity is stored as is and later
     * passed to every page.
     */
    public static WithdrawFragment newInstance(BusinessDetailsEntity mData) {
        WithdrawFragment fragment = new WithdrawFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA_KEY, mData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is created without newInstance; mData then stays
        // null.
        if (getArguments() != null) {
            mData = (BusinessDetailsEntity) getArguments().getSerializable(DATA_KEY);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setDarkMode(getActivity());
        // Reloads the real-name data each time the fragment resumes, so the bank panel is refilled
        // on every return to this screen.
        realNameCommonPre.loadRealName();
    }

    /**
     * 初始化tab和内容显示
     */
    private void initTabAndContent() {
        //fragment加载状态之间的切换
        int index=0;
        String [] tabTitles = new String[]{"货款提现","红包提现"};
        // Reads the static user info held by PersonFragment. A shop user gets two pages, of type 0
        // and type 1, with index 0. Any other user gets only the type 1 page, with index 1.
        if(PersonFragment.mUserInfoEntity.getBody().isShop()){//是店铺
            fragments.add(RBWithDrFragment.newInstance(0,mData));
            fragments.add(RBWithDrFragment.newInstance(1,mData));
            index=0;
        }else{//不是店铺
            fragments.add(RBWithDrFragment.newInstance(1,mData));
            index=1;
        }
        //viewPage的加载
        tabViewPager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), fragments));
        //Tab的加载
       if(index==0){//是店铺
           mTabSegment.setViewPager(tabViewPager, tabTitles);
       }else{//不是店铺
           // One title for the single type 1 page.
           String [] tabTitle = new String[]{"红包提现"};
           mTabSegment.setViewPager(tabViewPager, tabTitle);
       }
        tvCommonViewTitle.setText("提现");
        tvCommonRightText.setText("提现记录");
        tvCommonRightText.setVisibility(View.VISIBLE);
        llCommonTitleRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Receives clicks from the three views wired by WithdrawFragment_ViewBinding.
     */
    @OnClick({R.id.iv_common_back,R.id.tv_wd_cg_bank,R.id.tv_common_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.tv_common_right_text:
                //提现记录
                startFragment(RecordFragment.newInstance(1));
                break;
            case R.id.tv_wd_cg_bank:
                //提现到 其他银行
                if(mRealModel==null){//没实名
                    realNameCommonPre.loadRealName();
                }else{//已实名
                    // Passes the stored real-name reply to BankInfoFragment under request code
                    // 101.
                    startFragmentForResult(BankInfoFragment.newInstance(mRealModel),101);
                }
                break;
            default:
                break;
        }
    }
    /**
     * On failure, mRealModel and the bank panel keep their previous values.
     */
    @Override
    public void queryFail(String msg) {

    }

    @Override
    public void querySucess(RealNameCommonEntity realBean) {
        mRealModel = realBean;
        tvWdBank.setText(realBean.getBody().getBankOfDeposi());
        tvWdUsrn.setText(realBean.getBody().getBankName());
        tvWdBankId.setText(UserData.getInstance().getRealName().getBody().getCardNumberHide());
        tvWdBankAdrs.setText(realBean.getBody().getBankOfAddress());

    }
}
