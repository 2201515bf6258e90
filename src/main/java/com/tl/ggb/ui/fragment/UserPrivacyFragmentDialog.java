/*
 * Shows the privacy notice, which closes only through its confirm button. The agreement and
 * privacy links each open UserAgreementActivity with a different int type. Confirming saves the
 * flag in the "share" preferences, closes the dialog, then hands the tap to the listener from
 * setKnowOnClickListener, if one was set.
 */
package com.tl.ggb.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tl.ggb.R;
import com.tl.ggb.activity.UserAgreementActivity;

/**
 * 首次启动的隐私政策弹窗。点"我知道了"后记下 userPrivacyFlag，下次启动不再弹出，并回调给启动页。
 */
public class UserPrivacyFragmentDialog extends DialogFragment {

    /**
     * Optional; when it is unset, confirming only saves the flag and closes the dialog.
     */
    private View.OnClickListener knowOnClickListener;

    public void setKnowOnClickListener(View.OnClickListener knowOnClickListener) {
        this.knowOnClickListener = knowOnClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 必须点按钮才能关闭
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_privacy, container, false);
        // 用户协议 type 0，隐私政策 type 1
        view.findViewById(R.id.tv_user_agreement).setOnClickListener(v -> toAgreement(0));
        view.findViewById(R.id.tv_user_privacy).setOnClickListener(v -> toAgreement(1));
        view.findViewById(R.id.tv_know).setOnClickListener(v -> {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this sees the flag.
            getActivity().getSharedPreferences("share", Context.MODE_PRIVATE).edit()
                    .putBoolean("userPrivacyFlag", true).apply();
            dismiss();
            // Called after dismiss, with the confirm button as its view.
            if (knowOnClickListener != null) {
                knowOnClickListener.onClick(v);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 弹窗占满屏宽，标题和说明完整显示
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void toAgreement(int type) {
        startActivity(new Intent(getActivity(), UserAgreementActivity.class).putExtra("type", type));
    }
}
