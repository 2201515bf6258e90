/*
 * Shows a menu of business functions whose title, labels and visible rows depend on a type string
 * taken from the hosting BusiFuncActivity in onAttach. initView binds the views, injects and binds
 * the two presenters, starts the store load and sets up the rows for that type. onResume requests
 * real-name data each time and makes the back key finish the activity. Results come back through
 * the view-interface callbacks, which store the store details and real-name data in fields.
 * onViewClicked later reads those fields, for example to decide whether withdrawal needs a bank
 * card first.
 */
package com.tl.ggb.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.BusiFuncActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.BusinessDetailsEntity;
import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.BusinessFuncPre;
import com.tl.ggb.temp.presenter.RealNameCommonPre;
import com.tl.ggb.temp.view.BusinessFuncView;
import com.tl.ggb.temp.view.RealNameCommonView;
import com.tl.ggb.ui.manager.ManagerActivity;
import com.tl.ggb.ui.receiptCode.ReceiptCodeActivity;
import com.tl.ggb.utils.AppLogMessageUtil;
import com.tl.ggb.utils.JumpUtil;
import com.tl.ggb.utils.constants.UserData;

public class BusinessFuncFragment extends QMBaseFragment implements BusinessFuncView, RealNameCommonView {


    /**
     * Views are assigned by the generated BusinessFuncFragment_ViewBinding; the clickable rows
     * among them forward to onViewClicked.
     */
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
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.rl_bank_info)
    RelativeLayout rlBankInfo;
    @BindView(R.id.tv_rz_status)
    TextView tvRzStatus;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.rl_to_cert)
    RelativeLayout rlToCert;
    @BindView(R.id.tv_classify_name1)
    TextView tvClassifyName1;
    @BindView(R.id.tv_classify_name2)
    TextView tvClassifyName2;
    @BindView(R.id.tv_classify_name3)
    TextView tvClassifyName3;
    @BindView(R.id.tv_classify_name4)
    TextView tvClassifyName4;
    @BindView(R.id.rl_store_info)
    RelativeLayout rlStoreInfo;
    @BindView(R.id.tv_classify_name5)
    TextView tvClassifyName5;
    @BindView(R.id.rl_develop_info)
    RelativeLayout rlDevelopInfo;

    @BindView(R.id.rl_receipt_code)
    RelativeLayout relativeLayoutCode;
    @BindView(R.id.rl_bank_record)
    RelativeLayout relativeLayoutRecord;
    @BindView(R.id.rl_receipt_money)
    RelativeLayout relativeLayoutMoney;
    @BindView(R.id.tv_classify_name7)
    TextView tvClassifyName7;
    private String businessGold;
    /**
     * Static, so it is shared by every instance; it holds the shop name from the last successful
     * loadBusinessIdSuccess and is null before one.
     */
    public static String SHOP_NAME;
    /**
     * Assigned by InjectUtils.inject in initView, so it is null before that call.
     */
    @BindPresenter
    BusinessFuncPre businessFuncPre;

    /**
     * viewUnbinder comes from onCreateView and unbinder from initView; both bind this same
     * fragment.
     */
    Unbinder viewUnbinder;
    Unbinder unbinder;
    @BindPresenter
    RealNameCommonPre realNameCommonPre;

    /**
     * Stays null until loadBusinessIdSuccess receives an entity with a body; it is handed to
     * WithdrawFragment.
     */
    private BusinessDetailsEntity mDetailsEntity;
    /**
     * Stays null until querySucess runs, and is replaced on each resume's reload.
     */
    private RealNameCommonEntity mRealNameData;

    @Override
    protected boolean translucentFull() {
        return super.translucentFull();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_not_normal_user_classify;
    }

    @Override
    protected void initView(View mRoot) {
        // Views must be bound and presenters injected before onBind, or the presenter fields would
        // still be null.
        unbinder = ButterKnife.bind(this, mRoot);
        InjectUtils.inject(this);
        AppLogMessageUtil.w("strType===222" + strInType);

        businessFuncPre.onBind(this);
        // The result arrives asynchronously through loadBusinessIdSuccess or loadBusinessIdFail.
        businessFuncPre.loadStore();
        // Only bound here; the real-name query itself is issued from onResume.
        realNameCommonPre.onBind(this);

        // Hidden by default; only the "线下商家" branch shows it again.
        rlToCert.setVisibility(View.GONE);

        // Exact string matches, so at most one branch applies; any other type keeps the layout's
        // default visibility plus the shared labels set after the branches.
        if (strInType.equals("收银台")) {
            tvCommonViewTitle.setText("收银台");
            rlToCert.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.GONE);
            rlDevelopInfo.setVisibility(View.GONE);
            tvClassifyName2.setText("收款二维码");
            rlBankInfo.setVisibility(View.VISIBLE);

        } else if (strInType.equals("代理功能")) {
            tvCommonViewTitle.setText("代理功能");

        } else if (strInType.equals("专员功能")) {
            tvCommonViewTitle.setText("专员功能");

        } else if (strInType.equals("线下商家")) {
            tvCommonViewTitle.setText("商家功能");
            tvClassifyName2.setText("收款二维码");
            tvClassifyName3.setText("红包二维码");
            tvClassifyName4.setText("我的店铺");
            relativeLayoutCode.setVisibility(View.VISIBLE);
            rlBankInfo.setVisibility(View.VISIBLE);
            rlToCert.setVisibility(View.VISIBLE);
            rlStoreInfo.setVisibility(View.VISIBLE);
            relativeLayoutRecord.setVisibility(View.GONE);
        }
        // Unlike "线下商家", this type shows the collection record row and leaves the cert row hidden.
        if (strInType.equals("线上商家")) {
            tvCommonViewTitle.setText("商家功能");
            tvClassifyName4.setText("我的店铺");
            rlStoreInfo.setVisibility(View.VISIBLE);
            relativeLayoutRecord.setVisibility(View.VISIBLE);
        }
        if (strInType.equals("大区总监功能")) {
            tvCommonViewTitle.setText("大区总监");
            relativeLayoutMoney.setVisibility(View.VISIBLE);
        }

        if (strInType.equals("分公司")) {
            tvCommonViewTitle.setText("分公司");
            relativeLayoutMoney.setVisibility(View.GONE);
        }


        // Set for every type, after the branches, because none of the branches touches these two
        // labels.
        tvClassifyName1.setText("提现");
        tvClassifyName5.setText("开发红包奖励");
        tvRzStatus.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the withdraw check in onViewClicked uses the most recent
        // response.
        realNameCommonPre.loadRealName();

        // The root must be focusable and focused for its key listener to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN finishes once per press; returning true consumes it,
                // and any other key falls through.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Empty until onAttach replaces it; every comparison in initView and onViewClicked reads it.
     */
    public String strInType = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes the host is BusiFuncActivity; any other activity throws
        // ClassCastException here.
        strInType = ((BusiFuncActivity) activity).getStrInType();
        AppLogMessageUtil.w("strType===" + strInType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView and initView. Calling unbind a second time on
        // the same binding throws IllegalStateException.
        viewUnbinder.unbind();
        // Nulled after unbinding so a later call skips it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.iv_common_back, R.id.rl_user_info, R.id.rl_bank_info, R.id.rl_to_cert, R.id.rl_store_info, R.id.rl_develop_info,
            R.id.rl_receipt_code, R.id.rl_bank_record, R.id.rl_receipt_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //返回
            case R.id.iv_common_back:
                getActivity().finish();
                break;
            //提现，未设置银行卡时先提示设置
            case R.id.rl_user_info:
                // The dialog appears when no real-name data has arrived or its card number is
                // empty; confirming opens BankInfoFragment with that data.
                if (ObjectUtils.isEmpty(mRealNameData) || StringUtils.isEmpty(mRealNameData.getBody().getCardNumber())) {
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setTitle("设置银行卡")
                            .setMessage("您还未设置银行卡，请先设置银行卡！")
                            .addAction("取消", (dialog, which) -> dialog.dismiss())
                            .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, which) -> {
                                startFragment(BankInfoFragment.newInstance(mRealNameData));
                                dialog.dismiss();
                            })
                            .create(R.style.DialogTheme2).show();
                } else {
                    // Passes whatever details loadBusinessIdSuccess last stored.
                    startFragment(WithdrawFragment.newInstance(mDetailsEntity));
                }

                break;
            case R.id.rl_bank_info:
                // HbQrFragment receives 3 for "收银台" and 1 for other types; the cert row passes 2.
                if (strInType.equals("收银台")) {
                    startFragment(HbQrFragment.newInstance(3));
                } else {
                    startFragment(HbQrFragment.newInstance(1));
                }

                break;
            case R.id.rl_to_cert:
                startFragment(HbQrFragment.newInstance(2));
                break;
            //我的店铺
            case R.id.rl_store_info:
                startFragment(StoreFragment.newInstance());
                break;
            //开发红包
            case R.id.rl_develop_info:
                startFragment(PromoteFragment.newInstance());
                break;
            //收款二维码
            case R.id.rl_receipt_code:
                // Opens ReceiptCodeActivity through JumpUtil rather than as a child fragment.
                JumpUtil.overlay(getActivity(), ReceiptCodeActivity.class);
                break;
            //收款流水
            case R.id.rl_bank_record:
                startFragment(new SkRecordFragment());
                break;
            case R.id.rl_receipt_money:
                JumpUtil.overlay(getActivity(), ManagerActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty: this screen takes nothing from these two callbacks.
     */
    @Override
    public void loadBusinessDeatails() {

    }

    @Override
    public void loadBusinessDeatailsFail(String msg) {
    }

    // 商家基本信息返回界面
    @Override
    public void loadBusinessIdSuccess(BusinessDetailsEntity mDetailsEntity) {
        // Only a non-null entity with a non-null body is stored; otherwise the uuid is cleared to
        // "" while mDetailsEntity and SHOP_NAME keep their earlier values.
        if (mDetailsEntity != null && mDetailsEntity.getBody() != null) {
            this.mDetailsEntity = mDetailsEntity;

            SHOP_NAME = mDetailsEntity.getBody().getShopName();

            UserData.getInstance().setUuid(mDetailsEntity.getBody().getUuid());
        } else {
            UserData.getInstance().setUuid("");
        }
    }

    @Override
    public void loadBusinessIdFail(String msg) {
    }


    @Override
    public void querySucess(RealNameCommonEntity mData) {
        // Stored as received, including null, which the withdraw check treats as missing data.
        mRealNameData = mData;

    }

    @Override
    public void queryFail(String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root view, and this binding attaches to it before it is
        // returned.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
}
