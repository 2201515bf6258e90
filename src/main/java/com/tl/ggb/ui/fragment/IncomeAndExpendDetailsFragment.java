/*
 * Shows an income and expense detail page whose back button pops the fragment. Views are bound in
 * initView and released in onDestroyView.
 */
package com.tl.ggb.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;

public class IncomeAndExpendDetailsFragment extends QMBaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_deal_type)
    TextView tvDealType;
    @BindView(R.id.tv_busi_hk_balance)
    TextView tvBusiHkBalance;
    @BindView(R.id.tv_deal_num)
    TextView tvDealNum;
    Unbinder unbinder;
    /**
     * 初始化view
     *
     * @param view
     */
    @Override
    protected void initView(View view) {
        // Binding happens here, and the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_income_and_expend;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so they are null after the view is destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Back click leaves the page by popping the back stack.
        popBackStack();
    }
}
