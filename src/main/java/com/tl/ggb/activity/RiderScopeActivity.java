/*
 * Shows a rider's monthly composite score above a paged list of entries, starting from the current
 * month. initView binds the views and presenter, computes the current year and month, and requests
 * the first page. The score and rows come back through loadRiderScopeList. Picking a month stores
 * it, shows it in the header and asks the presenter to reload. Scrolling to the end requests the
 * next page for the same month. mLoadingMore tells the failure callback whether the failed request
 * was a page append or a reload.
 */
package com.tl.ggb.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.RiderScopeEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RiderScopePre;
import com.tl.ggb.temp.view.RiderScopeView;
import com.tl.ggb.ui.adapter.RiderScopeAdapter;

import java.util.Calendar;
import java.util.Date;

public class RiderScopeActivity extends BaseActivity implements RiderScopeView, DatePicker.OnYearMonthPickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_task_total)
    TextView tvTaskTotal;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindPresenter
    RiderScopePre riderScopePre;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.rv_rider_list)
    RecyclerView rvRiderList;

    private RiderScopeAdapter mAdapter;
    private String mYear;
    private String mMonth;
    private DatePicker datepicker;
    /**
     * Set from each response's hasNextPage; onLoadMoreRequested uses it to decide between fetching
     * and ending paging.
     */
    private boolean mHasNextPage;
    /**
     * True from the first load-more request until the next month pick; false means a failure
     * belongs to a reload.
     */
    private boolean mLoadingMore;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_rider_scope;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        riderScopePre.onBind(this);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mYear = calendar.get(Calendar.YEAR) + "";
        // Calendar.MONTH is zero-based, so 1 is added: March is stored as "3", and that value goes
        // to the first load and to loadMore until a month is picked. After onDatePicked it holds
        // the picker's month string instead.
        mMonth = calendar.get(Calendar.MONTH) + 1 + "";
        // Appending "" leaves the values unchanged because they are already strings: in March the
        // presenter gets the year string and "3".
        riderScopePre.loadScopeList(mYear+"",mMonth+"");
        tvTitle.setText("综合评分");
        tvType.setText("本月综合评分");
    }

    @OnClick({R.id.iv_back, R.id.ll_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select_time:
                if (datepicker == null) {
                    datepicker = new DatePicker(this, DateTimePicker.YEAR_MONTH);
                    datepicker.setCanceledOnTouchOutside(true);
                    datepicker.setUseWeight(true);
                    datepicker.setTopPadding(ConvertUtils.toPx(this, 10));
                    datepicker.setRangeEnd(2111, 1);
                    datepicker.setRangeStart(1800, 1);
                    // mMonth is already 1-based here, so it is passed unchanged. This runs only
                    // when the picker is first built.
                    datepicker.setSelectedItem(Integer.parseInt(mYear), Integer.parseInt(mMonth));
                    datepicker.setResetWhileWheel(false);
                    datepicker.setTextColor(Color.parseColor("#666666"));
                    datepicker.setDividerColor(Color.parseColor("#EDEBEC"));
                    datepicker.setCancelTextColor(Color.BLACK);
                    datepicker.setCancelTextSize(16);
                    datepicker.setSubmitTextSize(16);
                    datepicker.setContentPadding(20, 0);
                    datepicker.setSubmitTextColor(Color.BLACK);
                    datepicker.setTopLineColor(Color.TRANSPARENT);
                    datepicker.setBackgroundColor(Color.parseColor("#EDEBEC"));
                    datepicker.setTopBackgroundColor(Color.parseColor("#EDEBEC"));
                    datepicker.setOnDatePickListener(this);

                }
                datepicker.show();
                break;
        }
    }

    @Override
    public void loadRiderScopeList(RiderScopeEntity riderScopeEntity, boolean loadMore) {
        // The score is shown without a currency prefix; the leading empty string only turns it
        // into text.
        tvTaskTotal.setText("" + riderScopeEntity.getBody().getScore());
        mHasNextPage = riderScopeEntity.getBody().isHasNextPage();
        // The first response builds the adapter; after that a load-more page is appended and any
        // other response replaces the rows.
        if (mAdapter == null) {
            mAdapter = new RiderScopeAdapter(riderScopeEntity.getBody().getList());
            rvRiderList.setLayoutManager(new LinearLayoutManager(this));
            rvRiderList.setAdapter(mAdapter);
        } else if (loadMore) {
            mAdapter.addData(riderScopeEntity.getBody().getList());
        } else {
            mAdapter.setNewData(riderScopeEntity.getBody().getList());
        }
        // Registered again on every response, always with this activity as the listener.
        mAdapter.setOnLoadMoreListener(this, rvRiderList);
    }

    /**
     * A failed load-more marks the footer as failed. A failed reload clears the list so it does not
     * show another month.
     */
    @Override
    public void loadRiderScopeListFail(String str) {
        if (mAdapter == null) {
            return;
        }
        if (mLoadingMore) {
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setNewData(null);
        }
    }

    @Override
    public void onDatePicked(String year, String month) {
        mYear = year;
        mMonth = month;
        tvRecordTime.setText(year + "年" + month + "月");
        // Cleared so that a failed reload empties the list instead of marking a load-more footer;
        // the old rows stay visible until the reply or failure arrives.
        mLoadingMore = false;
        riderScopePre.changeDate(mYear, mMonth);
    }

    @Override
    public void onLoadMoreRequested() {
        // The flag is set before the request so that a failure is treated as an append failure;
        // the year and month are the last picked ones or the current ones.
        if (mHasNextPage) {
            mLoadingMore = true;
            riderScopePre.loadMore(mYear + "", mMonth + "");
        } else {
            // mAdapter exists here because this listener is only attached inside
            // loadRiderScopeList, after the adapter is built.
            mAdapter.loadMoreEnd();
        }
    }
}
