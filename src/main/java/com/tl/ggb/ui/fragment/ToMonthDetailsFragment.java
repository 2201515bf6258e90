/*
 * Shows one shop's bill for a month. The top is a two-row totals list built from the day rows
 * handed in, and below it a detail list switches between income and withdrawal entries fetched by
 * the presenter. newInstance puts the shop id, year and month in the arguments and keeps the day
 * rows in a field, and onCreate reads the arguments back. initView builds both detail adapters,
 * selects the income tab and starts both loads, so each answer lands in its own adapter whichever
 * tab is showing. Tab clicks only swap adapters and colours and fetch nothing.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.MapsBean;
import com.tl.ggb.entity.remoteEntity.ToBusinessHkListEntity;
import com.tl.ggb.entity.remoteEntity.ToMonthExpendEntity;
import com.tl.ggb.entity.remoteEntity.ToMonthIncomeEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ToMonthDetailsPre;
import com.tl.ggb.temp.view.ToMonthDetailsView;
import com.tl.ggb.ui.adapter.ToDayExpendAdapter;
import com.tl.ggb.ui.adapter.ToDayIncomeAdapter;
import com.tl.ggb.ui.adapter.ToMonthCountAdapter;
import com.tl.ggb.utils.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：外卖商家月账单. Opened from a month row of ToBusinessHkFragment with the shop id,
 * year, month and that month's day rows. The day rows give the totals (type "0" income, others
 * withdrawals); the 收入 / 支出 tabs list the month's income and withdrawals from the server.
 */
public class ToMonthDetailsFragment extends QMBaseFragment implements ToMonthDetailsView {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.rv_month_count)
    RecyclerView rvMonthCount;
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.tv_month_expend)
    TextView tvMonthExpend;
    @BindView(R.id.rv_month_details)
    RecyclerView rvMonthDetails;
    Unbinder unbinder;

    @BindPresenter
    ToMonthDetailsPre toMonthDetailsPre;
    private String mShopId;
    private String mYear;
    private String mMonth;
    /**
     * The month's day rows; not Serializable, so held by the instance newInstance built.
     * Their totals are kept in the arguments so a recreated fragment can still show them.
     */
    private List<ToBusinessHkListEntity.BodyBean.MonthListBean.DayListBean> mDayList;
    /**
     * Both adapters last for the whole view and start empty; showTab chooses which one the detail
     * list shows.
     */
    private ToDayIncomeAdapter incomeAdapter;
    private ToDayExpendAdapter expendAdapter;
    private boolean showIncome = true;

    public static ToMonthDetailsFragment newInstance(String shopId, String year, String month,
                                                     List<ToBusinessHkListEntity.BodyBean.MonthListBean.DayListBean> list) {
        ToMonthDetailsFragment fragment = new ToMonthDetailsFragment();
        Bundle args = new Bundle();
        args.putString("shopId", shopId);
        args.putString("year", year);
        args.putString("month", month);
        fragment.setArguments(args);
        // Set after setArguments and only on this new instance, so a fragment the system recreates
        // starts with mDayList null and countRows falls back to the saved totals.
        fragment.mDayList = list;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShopId = getArguments().getString("shopId");
            mYear = getArguments().getString("year");
            mMonth = getArguments().getString("month");
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_month_details;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        toMonthDetailsPre.onBind(this);
        // The year and month strings go into the title unchanged, with no padding.
        tvCommonViewTitle.setText(mYear + "年" + mMonth + "月账单");
        rvMonthCount.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMonthCount.setAdapter(new ToMonthCountAdapter(countRows()));
        rvMonthDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created empty before showTab and before the loads, because showTab attaches one of them
        // and the load callbacks call setNewData on them.
        incomeAdapter = new ToDayIncomeAdapter(null);
        expendAdapter = new ToDayExpendAdapter(null);
        showTab(true);
        // Both lists are requested up front for the same shop, year and month, so switching tabs
        // later needs no new request.
        toMonthDetailsPre.loadIncome(mShopId, mYear, mMonth, "");
        toMonthDetailsPre.loadExpend(mShopId, mYear, mMonth, "");
    }

    /**
     * 月收入、支出合计, e.g. rows "+12.50" and "-3.00".
     */
    private List<MapsBean> countRows() {
        String income = "0";
        String expend = "0";
        // Rows of type "0" add to income, and any other type, null included, adds to expend. For
        // example, rows of type "0" with 10.00 and 2.50 plus one of type "1" with 3 give income
        // 12.50 and expend 3.
        if (mDayList != null) {
            for (ToBusinessHkListEntity.BodyBean.MonthListBean.DayListBean bean : mDayList) {
                if ("0".equals(bean.getType())) {
                    income = BigDecimalUtils.add(income, bean.getRealAccount()).toPlainString();
                } else {
                    expend = BigDecimalUtils.add(expend, bean.getRealAccount()).toPlainString();
                }
            }
            // The sums are written back into the arguments Bundle, which is saved with the
            // fragment, so the totals survive recreation even though mDayList does not.
            if (getArguments() != null) {
                getArguments().putString("income", income);
                getArguments().putString("expend", expend);
            }
        } else if (getArguments() != null) {
            income = getArguments().getString("income", "0");
            expend = getArguments().getString("expend", "0");
        }
        List<MapsBean> rows = new ArrayList<>();
        // The plus and minus signs are prefixed here rather than taken from the sums.
        rows.add(row("营业收入", "+" + BigDecimalUtils.format(income, 2)));
        rows.add(row("提现支取", "-" + BigDecimalUtils.format(expend, 2)));
        return rows;
    }

    private MapsBean row(String name, String value) {
        MapsBean bean = new MapsBean();
        bean.setName(name);
        bean.setValue(value);
        return bean;
    }

    /**
     * The adapters keep their data across switches, so going back to a tab shows its list again
     * without a reload.
     */
    private void showTab(boolean income) {
        showIncome = income;
        int on = ContextCompat.getColor(getActivity(), R.color.app_theme_color);
        int off = ContextCompat.getColor(getActivity(), R.color.app_text_color);
        tvMonthIncome.setTextColor(income ? on : off);
        tvMonthExpend.setTextColor(income ? off : on);
        rvMonthDetails.setAdapter(income ? incomeAdapter : expendAdapter);
    }

    @OnClick({R.id.iv_common_back, R.id.tv_month_income, R.id.tv_month_expend})
    public void onViewClicked(View view) {
        // Ids other than the three listed in the annotation fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.tv_month_income:
                showTab(true);
                break;
            case R.id.tv_month_expend:
                showTab(false);
                break;
        }
    }

    @Override
    public void loadIncomeSuccess(ToMonthIncomeEntity entity) {
        // A reply without a body leaves the income list unchanged, and the expend callback below
        // does the same for its list.
        if (entity.getBody() != null) {
            incomeAdapter.setNewData(entity.getBody().getDayList());
        }
    }

    @Override
    public void loadIncomeFail(String s) {
        // A failure only shows a toast, and the list keeps whatever it held.
        ToastUtils.showShort(s);
    }

    @Override
    public void loadExpendSuccess(ToMonthExpendEntity entity) {
        if (entity.getBody() != null) {
            expendAdapter.setNewData(entity.getBody().getDayList());
        }
    }

    @Override
    public void loadExpendFail(String s) {
        ToastUtils.showShort(s);
    }
}
