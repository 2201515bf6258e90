/*
 * Shows a bank card form for the logged-in user, prefilled from a real-name record passed in the
 * arguments. onCreate reads that record. initView binds the views, attaches the presenter and
 * fills the form. It also decides between binding a new card and editing the stored one, then
 * watches the card field so the presenter can look up the bank name. The commit button hands the
 * form widgets and the user id to the presenter, whose replies return through the BankInfoView
 * callbacks: a lookup fills the bank field, a failure toasts, and a successful save reports
 * RESULT_OK and leaves.
 */
package com.tl.ggb.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.blankj.utilcode.util.ToastUtils;
import com.example.library.BandCardEditText;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.BankInfoPre;
import com.tl.ggb.temp.view.BankInfoView;
import com.tl.ggb.utils.constants.UserData;

/**
 * description ：银行卡信息. Opened with the user's real-name record (may be null): when it already
 * holds a card number the form is filled in and committing edits the card
 * (app/user/bankCard/edit), otherwise it binds a new one (app/user/bankCard/set). Typing a card
 * number of 16+ digits looks up its bank name. On success the fragment returns
 * Activity.RESULT_OK and closes.
 */
public class BankInfoFragment extends QMBaseFragment implements BankInfoView {

    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key for the record to
     * arrive.
     */
    private static final String PARAM_KEY = "realName";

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
    //开户人
    @BindView(R.id.et_bk_usrn)
    EditText etBkUsrn;
    //卡号
    @BindView(R.id.et_bk_num)
    BandCardEditText etBkNum;
    //开户银行
    @BindView(R.id.et_bk_bankname)
    EditText etBkBankname;
    //开户行地址
    @BindView(R.id.et_bk_addres)
    EditText etBkAddres;
    @BindView(R.id.bt_to_commit)
    Button btToCommit;
    /**
     * Set by initView and released in onDestroyView; stays null if the view was never built.
     */
    Unbinder unbinder;

    @BindPresenter
    BankInfoPre bankInfoPre;
    private RealNameCommonEntity mRealName;
    /**
     * True when a card is already bound, so committing edits it.
     */
    private boolean isChange;
    /**
     * Digits-only card number seen at the last text change, so a change that leaves the digits the
     * same, such as the field regrouping its spaces, does not repeat the lookup.
     */
    private String lastCardNo;

    /**
     * realName may be null; the form then starts empty and commit binds a new card.
     */
    public static BankInfoFragment newInstance(RealNameCommonEntity realName) {
        BankInfoFragment fragment = new BankInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_KEY, realName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mRealName stays null, which behaves the same as a null record.
        if (getArguments() != null) {
            mRealName = (RealNameCommonEntity) getArguments().getSerializable(PARAM_KEY);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_bank_info;
    }

    @Override
    protected void initView(View view) {
        // Order matters: views are bound before any is touched, and inject and onBind run before
        // the presenter is asked for anything, here or from the card watcher.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        bankInfoPre.onBind(this);
        tvCommonViewTitle.setText("银行卡信息");
        if (mRealName != null && mRealName.getBody() != null) {
            RealNameCommonEntity.BodyBean body = mRealName.getBody();
            // Edit mode only when the stored card number is non-empty; a record without one still
            // prefills the other fields but commits as a new card.
            isChange = !TextUtils.isEmpty(body.getCardNumber());
            etBkUsrn.setText(TextUtils.isEmpty(body.getBankName()) ? body.getName() : body.getBankName());
            etBkNum.setText(body.getCardNumber());
            etBkBankname.setText(body.getBankOfDeposi());
            etBkAddres.setText(body.getBankOfAddress());
        }
        // Seeded after prefilling, so the prefilled number counts as already looked up, and a
        // later edit that keeps the same digits does not query again.
        lastCardNo = cardNo();
        btToCommit.setText(isChange ? "修改" : "提交");
        etBkNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 卡号满 16 位且有变化时识别开户行
                String card = cardNo();
                // Example: typing the 16th digit of 6222 0212 3456 7890 gives 6222021234567890,
                // length 16 and unlike the 15-digit lastCardNo, so the bank is looked up once;
                // further events with the same digits are skipped.
                if (card.length() >= 16 && !card.equals(lastCardNo)) {
                    bankInfoPre.loadBankName(card);
                }
                // Updated on every change, even below 16 digits: deleting the last digit and
                // retyping it triggers a fresh lookup, because lastCardNo then held the 15-digit
                // value.
                lastCardNo = card;
            }
        });
    }

    /**
     * Strips spaces only; any other character stays in the returned number.
     */
    private String cardNo() {
        return etBkNum.getText().toString().replace(" ", "");
    }

    @OnClick({R.id.iv_common_back, R.id.bt_to_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.bt_to_commit:
                // Read at click time; the presenter receives the four widgets themselves together
                // with this id.
                String userId = UserData.getInstance().getUserId();
                if (isChange) {
                    bankInfoPre.changeBankInfo(etBkUsrn, etBkAddres, etBkBankname, etBkNum, userId);
                } else {
                    bankInfoPre.setBankInfo(etBkUsrn, etBkAddres, etBkBankname, etBkNum, userId);
                }
                break;
        }
    }

    @Override
    public void loadBankName(String bankName) {
        // An empty lookup result leaves whatever the user typed in the bank field.
        if (!TextUtils.isEmpty(bankName)) {
            etBkBankname.setText(bankName);
        }
    }

    @Override
    public void loadBankNameFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addBankInfoSuccess(String msg) {
        ToastUtils.showShort(msg);
        // The result is set before popping, so the opener receives RESULT_OK with no data.
        setFragmentResult(Activity.RESULT_OK, null);
        popBackStack();
    }

    @Override
    public void addBankInfoFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void changeBankInfoSuccess(String msg) {
        // Editing finishes the same way as binding: toast, RESULT_OK, close.
        addBankInfoSuccess(msg);
    }

    @Override
    public void changeBankInfoFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where initView never ran and unbinder was never set.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
