/*
 * Shows a bottom sheet with a guarantee text passed in from the caller, set on a single TextView,
 * plus a close button. The height is fixed at 108 dp.
 */
package com.tl.ggb.ui.widget.pop;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tl.ggb.R;

import me.shaohui.bottomdialog.BottomDialog;

@SuppressLint("ValidFragment")
public class SafeguardPop extends BottomDialog {

    @BindView(R.id.tv_safeguard)
    TextView tvSafeguard;
    Unbinder unbinder;

    private String mEnsure;

    /**
     * The text is held only in a field, so it must be passed here.
     */
    public SafeguardPop(String ensure) {
        mEnsure = ensure;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_safeguard;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        unbinder = ButterKnife.bind(this, v);
        setSafrguard();
    }

    /**
     * SpanUtils is built on tvSafeguard, and create applies the appended text to that view.
     */
    private void setSafrguard() {
        getResources().getStringArray(R.array.details_safeguard);
        SpanUtils spanUtils = SpanUtils.with(tvSafeguard);
        spanUtils.append(mEnsure);

        spanUtils.create();
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Only calls the parent dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getHeight() {
        return ConvertUtils.dp2px(108);
    }
}
