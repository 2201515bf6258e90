/*
 * Shows one of three rider order lists with an income total, chosen by the "pageType" intent
 * extra: "0" for today's orders, "1" for the monthly record, and any other value for timed-out
 * orders. initView binds the views, injects the presenter and binds it to this activity, then
 * initData asks the presenter for the first page. Results come back through the
 * RiderOrderRecordView callbacks. The first response builds the adapter, and later responses
 * append or replace rows. The adapter's load-more callback asks the presenter for the next page
 * while the latest response says one exists. Only the monthly page shows the month selector, and a
 * picked month clears the list and asks the presenter to reload.
 */
package com.tl.ggb.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.tl.ggb.entity.remoteEntity.RiderTakeOrderRecordEntity;
import com.tl.ggb.entity.remoteEntity.RiderTimeOutOrderEntity;
import com.tl.ggb.entity.remoteEntity.RiderTodayOrderEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.RiderOrderRecordPre;
import com.tl.ggb.temp.view.RiderOrderRecordView;
import com.tl.ggb.ui.adapter.RiderOrderRecordAdapter;
import com.tl.ggb.ui.adapter.RiderOrderTimeOutAdapter;

import java.util.Calendar;
import java.util.Date;

public class RiderOrderRecordActivity extends BaseActivity implements RiderOrderRecordView, BaseQuickAdapter.RequestLoadMoreListener, DatePicker.OnYearMonthPickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_task_total)
    TextView tvTaskTotal;
    @BindView(R.id.rv_rider_record_list)
    RecyclerView rvRiderRecordList;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindPresenter
    RiderOrderRecordPre riderOrderRecordPre;

    /**
     * Typed as the base adapter because the first success callback decides whether it becomes a
     * RiderOrderRecordAdapter or a RiderOrderTimeOutAdapter; later callbacks reuse whichever one
     * was built.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Year and month sent to the presenter as strings; they are set only on the monthly page or
     * after a pick, stay null on the other two pages, and go with every loadMore request.
     */
    private String mYear, mMonth;
    /**
     * Copied from the hasNextPage flag of the latest response; onLoadMoreRequested reads it to
     * choose between fetching another page and ending paging.
     */
    private boolean mOrderHasNextPage;
    private String pageType;
    private DatePicker datepicker;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        riderOrderRecordPre.onBind(this);
        initData();
    }

    private void initData() {
        pageType = getIntent().getStringExtra("pageType");
        // The extra is compared as a string here, and onLoadMoreRequested parses the same value to
        // an int.
        if (pageType.equals("0")){
            tvTitle.setText("今日接单");
            tvType.setText("配送合计收入");
            riderOrderRecordPre.loadTodayOrderRecord();
        }else if (pageType.equals("1")){
            tvTitle.setText("接单记录");
            tvType.setText("本月配送收入");
            llSelectTime.setVisibility(View.VISIBLE);
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            mYear = calendar.get(Calendar.YEAR) + "";
            // The int sum runs before the string join: in November Calendar.MONTH is 10, 10 + 1
            // gives 11, and that becomes "11". The selector is made visible only in this branch,
            // the only one that sets the fields the picker later parses.
            mMonth = calendar.get(Calendar.MONTH)+1 + "";
            riderOrderRecordPre.loadOrderRecord(mYear, mMonth);
        }else {
            tvTitle.setText("超时订单");
            tvType.setText("配送合计收入");
            riderOrderRecordPre.loadTimeOutOrderRecord();
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select_time:
                // The picker is built once and reused, so its initial selection comes from mYear
                // and mMonth at the first open only; later opens reuse the same picker and
                // listener.
                if (datepicker == null) {
                    datepicker = new DatePicker(this, DateTimePicker.YEAR_MONTH);
                    datepicker.setCanceledOnTouchOutside(true);
                    datepicker.setUseWeight(true);
                    datepicker.setTopPadding(ConvertUtils.toPx(this, 10));
                    datepicker.setRangeEnd(2111, 1);
                    datepicker.setRangeStart(1800, 1);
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
    protected int getLayoutView() {
        return R.layout.activity_rider_order_record;
    }

    /**
     * 接单记录
     */
    @Override
    public void loadListSuccess(RiderTakeOrderRecordEntity riderTakeOrderRecordEntity, boolean loadMore) {
        // Monthly record: the total is the response's income sum prefixed with ￥.
        tvTaskTotal.setText("￥"+riderTakeOrderRecordEntity.getBody().getIncomeSum()+"");
        mOrderHasNextPage = riderTakeOrderRecordEntity.getBody().isHasNextPage();
        // The first response builds the adapter and layout manager; later ones append when
        // loadMore is true and replace the rows otherwise, as after a month change.
        if (mAdapter == null) {
            mAdapter = new RiderOrderRecordAdapter(riderTakeOrderRecordEntity.getBody().getList());
            rvRiderRecordList.setLayoutManager(new LinearLayoutManager(this));
            rvRiderRecordList.setAdapter(mAdapter);
        } else {
            if (loadMore) {
                mAdapter.addData(riderTakeOrderRecordEntity.getBody().getList());
            } else {
                mAdapter.setNewData(riderTakeOrderRecordEntity.getBody().getList());
            }
        }
        // Re-registered on every response. loadMoreComplete clears the loading footer so the next
        // scroll to the end can request again, and the empty view is inflated against the list's
        // parent for when a page has no rows.
        mAdapter.setOnLoadMoreListener(this, rvRiderRecordList);
        mAdapter.loadMoreComplete();
        mAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvRiderRecordList.getParent());

    }

    /**
     * 今日接单
     */
    @Override
    public void loadTodayOrderList(RiderTodayOrderEntity riderTodayOrderEntity, boolean loadMore) {
        // Today's page follows the same adapter type and flow as the monthly record.
        tvTaskTotal.setText("￥"+riderTodayOrderEntity.getBody().getIncomeSum()+"");
        mOrderHasNextPage = riderTodayOrderEntity.getBody().isHasNextPage();
        if (mAdapter == null) {
            mAdapter = new RiderOrderRecordAdapter(riderTodayOrderEntity.getBody().getList());
            rvRiderRecordList.setLayoutManager(new LinearLayoutManager(this));
            rvRiderRecordList.setAdapter(mAdapter);
        } else {
            if (loadMore) {
                mAdapter.addData(riderTodayOrderEntity.getBody().getList());
            } else {
                mAdapter.setNewData(riderTodayOrderEntity.getBody().getList());
            }
        }
        mAdapter.setOnLoadMoreListener(this, rvRiderRecordList);
        mAdapter.loadMoreComplete();
        mAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvRiderRecordList.getParent());
    }

    /**
     * 超时订单
     */
    @Override
    public void loadTimeOutListSuccess(RiderTimeOutOrderEntity riderTimeOutOrderEntity, boolean loadMore) {
        // Timed-out orders show the distribution fee as the total instead of an income sum, and
        // build the timeout adapter instead.
        tvTaskTotal.setText("￥"+riderTimeOutOrderEntity.getBody().getDistFee()+"");
        mOrderHasNextPage = riderTimeOutOrderEntity.getBody().isHasNextPage();
        if (mAdapter == null) {
            mAdapter = new RiderOrderTimeOutAdapter(riderTimeOutOrderEntity.getBody().getList());
            rvRiderRecordList.setLayoutManager(new LinearLayoutManager(this));
            rvRiderRecordList.setAdapter(mAdapter);
        } else {
            if (loadMore) {
                mAdapter.addData(riderTimeOutOrderEntity.getBody().getList());
            } else {
                mAdapter.setNewData(riderTimeOutOrderEntity.getBody().getList());
            }
        }
        mAdapter.setOnLoadMoreListener(this, rvRiderRecordList);
        mAdapter.loadMoreComplete();
        mAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) rvRiderRecordList.getParent());

    }



    /**
     * A failed record load ends the adapter's loading state so paging can be retried. The total
     * keeps what it last showed.
     */
    @Override
    public void loadListFail(String str) {
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadTodayOrderListFail(String str) {
        // Same handling for today's list; nothing happens if no page has loaded yet.
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadTimeOutListFail(String str) {
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // When more pages exist, the presenter gets the page type as an int plus the current year
        // and month; otherwise the footer switches to its end state and no request is made.
        if (mOrderHasNextPage) {
            riderOrderRecordPre.loadMore(Integer.parseInt(pageType), mYear, mMonth);
        } else {
            // mAdapter is non-null here because this listener is only registered after an adapter
            // exists.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDatePicked(String year, String month) {
        mYear = year;
        mMonth = month;
        tvRecordTime.setText(year + "年" + month + "月");
        // Clears the rows at once so the previous month's orders are not shown while changeDate
        // loads the new month.
        if (mAdapter != null) {
            mAdapter.setNewData(null);
        }
        riderOrderRecordPre.changeDate(mYear, mMonth);
    }
}
