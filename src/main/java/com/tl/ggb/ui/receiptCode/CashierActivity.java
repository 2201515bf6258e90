/*
 * Shows a screen whose layout id comes from getLayoutView, binds its views with ButterKnife in
 * initView and releases that binding in onDestroy. Tapping the back arrow closes the screen.
 */
package com.tl.ggb.ui.receiptCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;

public class CashierActivity extends BaseActivity {


    @BindView(R.id.tv_classify_name4)
    TextView tvClassifyName4;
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
    @BindView(R.id.rl_cashier)
    RelativeLayout rlCashier;
    /**
     * Holds the binding returned in initView so onDestroy can null the view fields and detach the
     * click listeners. It must be assigned before onDestroy runs.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutView() {
        return R.layout.acivity_cashier;
    }

    @Override
    protected void initView() {

        // Fills every @BindView field from the activity's window and attaches onViewClicked to the
        // two clickable views. The views must already be in the window, because a missing required
        // view makes the binding throw.
        unbinder = ButterKnife.bind(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();// 取消绑定
    }


    @OnClick({R.id.iv_common_back, R.id.ll_common_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }
}
