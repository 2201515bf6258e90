/*
 * Shows one of two paged record lists in a single RecyclerView, chosen by an int type passed in
 * the fragment arguments. Type 0 shows one kind of record with its total and hides the tab bar;
 * any other type shows a two-tab bar whose tabs load two other kinds of record. initView binds the
 * views, injects the TxRecordPre presenter and attaches itself as its view, then changeView starts
 * the first requests. The presenter answers through the TxRecordView callbacks, which build or
 * refill an adapter and write the summary into tvTotal. Scrolling to the end asks the presenter
 * for the next page of whichever list is showing.
 */
package com.tl.ggb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.localEntity.TabEntity;
import com.tl.ggb.entity.remoteEntity.HkTxEntity;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;
import com.tl.ggb.entity.remoteEntity.SkTotalEntity;
import com.tl.ggb.entity.remoteEntity.TxTotalEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TxRecordPre;
import com.tl.ggb.temp.view.TxRecordView;
import com.tl.ggb.ui.adapter.RecordAdapter;
import com.tl.ggb.ui.adapter.SkRecordAdapter;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;

public class RecordFragment extends QMBaseFragment implements TxRecordView, BaseQuickAdapter.RequestLoadMoreListener, OnTabSelectListener {

    /**
     * Bundle key under which newInstance stores the page type and onCreate reads it back.
     */
    private static final String PageTypeKey = "pageType";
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
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tab_common_record)
    CommonTabLayout tabCommonRecord;
    @BindView(R.id.rv_record_list)
    RecyclerView rvRecordList;
    Unbinder unbinder;
    /**
     * Filled by InjectUtils.inject in initView, so it is null until initView has run.
     */
    @BindPresenter
    TxRecordPre txRecordPre;
    /**
     * Tab entries for tabCommonRecord; only the non-zero type branch of changeView fills them.
     */
    ArrayList<CustomTabEntity> entities = new ArrayList<>();
    /**
     * 0 selects the single list with a hidden tab bar; any other value selects the two-tab layout.
     */
    private int mType;
    /**
     * Created by the first success callback for either tab and then reused by both tabs, which
     * share one RecyclerView.
     */
    private RecordAdapter recordAdapter;
    /**
     * Created by the first loadSkRecordSuccess; only the type 0 page uses it.
     */
    private SkRecordAdapter skAdapter;


    /**
     * The type travels in the arguments bundle rather than a field, so it is still there when
     * onCreate reads it.
     */
    public static RecordFragment newInstance(int type) {
        RecordFragment fragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putInt(PageTypeKey, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mType keeps its default of 0, so the type 0 page is shown.
        if (getArguments() != null) {
            mType = getArguments().getInt(PageTypeKey);
        }
    }

    @Override
    protected void initView(View view) {
        // The order matters: changeView writes to the bound views and calls the presenter, so
        // binding, injection and onBind must all come first.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        txRecordPre.onBind(this);
        changeView();
        // No adapter is set here; each list's first success callback creates one and attaches it.
        rvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Sets the title and summary for the page type and starts its first requests.
     */
    private void changeView() {
        if (mType == 0) {
            tvCommonViewTitle.setText("收款记录");
            tabCommonRecord.setVisibility(View.GONE);
            // Writes a fixed two-line summary that loadSkTotal overwrites when its reply arrives.
            SpanUtils.with(tvTotal)
                    .append("收款").append(" 15 笔 共计")
                    .append("\n")
                    .append("￥59999元").setBold().setFontSize(20, true)
                    .create();
            txRecordPre.loadSkRecord();
            txRecordPre.loadSkTotal();
        } else {
            // Other types start on tab 0, so this issues the same two requests that onTabSelect
            // makes for position 0.
            txRecordPre.loadHkRecord();
            txRecordPre.loadHkTxTotal(false);
            TabEntity tabEntity = new TabEntity("货款");
            TabEntity tabEntity1 = new TabEntity("红包");
            entities.add(tabEntity);
            entities.add(tabEntity1);
            tabCommonRecord.setTabData(entities);
            tvCommonViewTitle.setText("提现记录");
            tabCommonRecord.setVisibility(View.VISIBLE);
            // The listener is registered only after the tab data is set.
            tabCommonRecord.setOnTabSelectListener(this);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Both the back button and tvTotal are routed here; a tap on tvTotal matches its case and does
     * nothing.
     */
    @OnClick({R.id.iv_common_back, R.id.tv_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            case R.id.tv_total:
                break;
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_record;
    }

    /**
     * Only an existing adapter is told of the failure; if the first page fails, no adapter is
     * created and the list stays empty.
     */
    @Override
    public void loadHkRecordFail(String message) {
        if (recordAdapter != null) {
            recordAdapter.loadMoreFail();
        }
    }

    /**
     * The first reply creates and attaches the adapter. After that, isMore true appends the page
     * and false replaces all rows. loadMoreComplete ends the current load. With no next page,
     * loadMoreEnd stops further requests; otherwise the listener is registered again so the next
     * scroll to the end calls onLoadMoreRequested.
     */
    @Override
    public void loadHkRecordSuccess(HkTxEntity entity, boolean isMore) {
        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(entity.getBody().getList());
            rvRecordList.setAdapter(recordAdapter);
        } else {
            if (isMore)
                recordAdapter.addData(entity.getBody().getList());
            else
                recordAdapter.setNewData(entity.getBody().getList());
        }
        recordAdapter.loadMoreComplete();
        if (!entity.getBody().isHasNextPage()) {
            recordAdapter.loadMoreEnd();
        } else {
            recordAdapter.setOnLoadMoreListener(this, rvRecordList);
        }

    }

    /**
     * Same steps as loadHkRecordSuccess, on the same recordAdapter, so the second tab's rows take
     * the first tab's place.
     */
    @Override
    public void loadHbRecordSucess(HkTxEntity entity, boolean isMore) {
        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(entity.getBody().getList());
            rvRecordList.setAdapter(recordAdapter);
        } else {
            if (isMore)
                recordAdapter.addData(entity.getBody().getList());
            else
                recordAdapter.setNewData(entity.getBody().getList());
        }
        recordAdapter.loadMoreComplete();
        if (!entity.getBody().isHasNextPage()) {
            recordAdapter.loadMoreEnd();
        } else {
            recordAdapter.setOnLoadMoreListener(this, rvRecordList);
        }
    }

    @Override
    public void loadHbRecordFail(String message) {
        if (recordAdapter != null) {
            recordAdapter.loadMoreFail();
        }
    }


    @Override
    public void loadSkRecordFail(String message) {
        if (skAdapter != null) {
            skAdapter.loadMoreFail();
        }
    }

    /**
     * Same paging steps as loadHkRecordSuccess, applied to skAdapter for the type 0 page.
     */
    @Override
    public void loadSkRecordSuccess(SkRecordEntity entity, boolean isMore) {
        if (skAdapter == null) {
            skAdapter = new SkRecordAdapter(entity.getBody().getList());
            rvRecordList.setAdapter(skAdapter);
        } else {
            if (isMore)
                skAdapter.addData(entity.getBody().getList());
            else
                skAdapter.setNewData(entity.getBody().getList());
        }
        skAdapter.loadMoreComplete();
        if (!entity.getBody().isHasNextPage()) {
            skAdapter.loadMoreEnd();
        } else {
            skAdapter.setOnLoadMoreListener(this, rvRecordList);
        }
    }


    /**
     * A count of "0" gives one line with just the label and count. Any other count adds a second
     * line with the bold amount. For example, cashNum "3" and allCash "120" give the count line
     * followed by ￥120元. Both forms use a 20 dp font size.
     */
    @Override
    public void loadTxTotal(TxTotalEntity entity) {
        if (entity.getBody().getCashNum().equals("0")) {
            SpanUtils.with(tvTotal)
                    .append("提现").append(entity.getBody().getCashNum()+"笔")
                    .setFontSize(20, true)
                    .create();
        } else {
            SpanUtils.with(tvTotal)
                    .append("提现").append(entity.getBody().getCashNum()+"笔共计")
                    .append("\n")
                    .append("￥" + entity.getBody().getAllCash()+"元").setBold()
                    .setFontSize(20, true).create();
        }

    }

    @Override
    public void loadTxTotalFail(String message) {

    }

    /**
     * Same layout as loadTxTotal for the type 0 total; the amount first goes through
     * stringDisposeUtil.NullDispose.
     */
    @Override
    public void loadSkTotal(SkTotalEntity entity) {
        if (entity.getBody().getMoneyNum().equals("0")) {
            SpanUtils.with(tvTotal)
                    .append("收款").append(entity.getBody().getMoneyNum()+"笔")
                    .setFontSize(20, true)
                    .create();
        } else {
            SpanUtils.with(tvTotal)
                    .append("收款").append(entity.getBody().getMoneyNum()+"笔共计")
                    .append("\n")
                    .append("￥" + stringDisposeUtil.NullDispose(entity.getBody().getAllMoney())+"元").setBold()
                    .setFontSize(20, true).create();
        }
    }

    @Override
    public void loadSkTotalFail(String message) {

    }

    /**
     * Type 0 pages its only list. Otherwise the selected tab picks the source: tab 0 loads the
     * next hk page, and any other tab loads the next hb page.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mType == 0) {
            txRecordPre.loadskMore();
        } else {
            if (tabCommonRecord.getCurrentTab() == 0) {
                txRecordPre.loadHkMore();
            } else {
                txRecordPre.loadHbMore();
            }
        }
    }

    /**
     * The page number is reset to 1 before the new tab's requests, so they start from the first
     * page. Position 1 asks for its total with true and its hb records; any other position repeats
     * the initial hk requests. Both adapters are then emptied and redrawn, so the old tab's rows
     * vanish until the reply refills the list.
     */
    @Override
    public void onTabSelect(int position) {
        txRecordPre.setPageNo(1);
        if (position == 1) {
            txRecordPre.loadHkTxTotal(true);
            txRecordPre.loadHbRecord();
        } else {
            txRecordPre.loadHkRecord();
            txRecordPre.loadHkTxTotal(false);
        }

        if (recordAdapter != null) {
            recordAdapter.getData().clear();
            recordAdapter.notifyDataSetChanged();
        }
        if (skAdapter != null) {
            skAdapter.getData().clear();
            skAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
