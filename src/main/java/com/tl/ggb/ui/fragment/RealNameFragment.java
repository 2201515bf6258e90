/*
 * Shows a real-name form (name, sex, phone, ID number) and submits it through RealNamePre.
 * onCreate reads the optional RealNameCommonEntity passed to newInstance. If its masked ID number
 * is non-empty, initView fills and locks the name and ID fields and disables submit, leaving the
 * screen read-only. Submitting runs the presenter's checkData on three inputs and commits the name
 * and ID only when it passes. The presenter answers through InfoErro or RzSuccess; both show a tip
 * for 1500 ms, and RzSuccess then pops the fragment.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.RealNameCommonEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RealNamePre;
import com.tl.ggb.temp.view.RealNameView;
import com.tl.ggb.utils.constants.Constants;
import com.tl.ggb.utils.stringDisposeUtil;

public class RealNameFragment extends QMBaseFragment implements RealNameView {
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
    @BindView(R.id.et_rn_name)
    EditText etRnName;
    @BindView(R.id.rl_rn_name)
    RelativeLayout rlRnName;
    @BindView(R.id.tv_rn_sex)
    TextView tvRnSex;
    @BindView(R.id.iv_rn1)
    ImageView ivRn1;
    @BindView(R.id.rl_rn_sex)
    RelativeLayout rlRnSex;
    @BindView(R.id.et_rn_phone)
    EditText etRnPhone;
    @BindView(R.id.rl_rn_phone)
    RelativeLayout rlRnPhone;
    @BindView(R.id.et_rn_id_number)
    EditText etRnIdNumber;
    @BindView(R.id.rl_rn_id_number)
    RelativeLayout rlRnIdNumber;
    @BindView(R.id.bt_to_commit)
    Button btToCommit;
    Unbinder unbinder;
    @BindPresenter
    RealNamePre realNamePre;
    private QMUITipDialog tipDialog;
    /**
     * Null when no entity was passed, in which case the form stays editable.
     */
    private RealNameCommonEntity mRealNameCommonEntity;

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        // Registers this view before any presenter callback can arrive.
        realNamePre.onBind(this);
        tvCommonViewTitle.setText("实名信息");
        if (mRealNameCommonEntity != null) {
            // The masked ID, passed through NullDispose, decides the locked state. An empty result
            // leaves every field editable.
            if (!StringUtils.isEmpty(stringDisposeUtil.NullDispose(mRealNameCommonEntity.getBody().getIdCardHide()))) {
                etRnIdNumber.setEnabled(false);
                etRnIdNumber.setText(stringDisposeUtil.NullDispose(mRealNameCommonEntity.getBody().getIdCardHide()));
                etRnName.setText(mRealNameCommonEntity.getBody().getName());
                etRnName.setEnabled(false);
                btToCommit.setEnabled(false);
            }
        }
    }

    /**
     * The entity is stored under the key "search", which onCreate must read back unchanged.
     */
    public static RealNameFragment newInstance(RealNameCommonEntity mRealNameCommonEntity) {
        RealNameFragment fragment = new RealNameFragment();
        Bundle args = new Bundle();
        args.putSerializable("search", mRealNameCommonEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRealNameCommonEntity = (RealNameCommonEntity) getArguments().getSerializable("search");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_common_back, R.id.rl_rn_sex, R.id.bt_to_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.rl_rn_sex:
                QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getActivity());
                // Picking an item writes its label into tvRnSex. The last item maps to an empty
                // string through changeSex.
                builder.addItems(Constants.itemsSex, (dialog, which) -> {
                    String sex = changeSex(which);
                    tvRnSex.setText(sex);
                    dialog.dismiss();
                }).create(R.style.per_dialog).show();
                break;
            case R.id.bt_to_commit:
                // Phone is passed to checkData, but only the name and ID number are sent to
                // commit.
                if (realNamePre.checkData(etRnName, etRnPhone, etRnIdNumber)) {
                    realNamePre.commit(etRnName, etRnIdNumber);
                }
                break;
        }
    }

    /**
     * Returns the label at the given index, except for the final entry, which gives "". For
     * example, if itemsSex had three entries, index 2 would return "" and index 0 would return
     * itemsSex[0].
     */
    private String changeSex(int which) {
        if (which != Constants.itemsSex.length - 1) {
            return Constants.itemsSex[which];
        } else {
            return "";
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_real_name;
    }

    @Override
    public void InfoErro(String msg) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // A failure tip only dismisses itself, and the form stays open so the input can be
        // corrected.
        tvCommonViewTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, 1500);
    }

    @Override
    public void RzSuccess(String msg) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();

        // After success the tip closes and the fragment pops off the back stack.
        tvCommonViewTitle.postDelayed(() -> {
            tipDialog.dismiss();
            popBackStack();

        }, 1500);
    }
}
