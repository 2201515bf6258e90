/*
 * Shows a paged list of payment records under a two-line total. initView binds the views, injects
 * and attaches the presenter, then asks it for the first page and the total; the results come back
 * through the FkRecordView methods below. The adapter is built from the first page that succeeds
 * and is reused after that. Each page's hasNextPage flag decides whether the next load-more
 * request goes to the presenter or ends the footer.
 */
package com.tl.ggb.ui.fragment;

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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;
import com.tl.ggb.entity.remoteEntity.SkTotalEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.FkRecordPre;
import com.tl.ggb.temp.view.FkRecordView;
import com.tl.ggb.ui.adapter.FkRecordAdapter;

public class FkRecordFragment extends QMBaseFragment implements FkRecordView, BaseQuickAdapter.RequestLoadMoreListener{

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
    /**
     * Copied from every successful page. While it is false, a load-more request closes the footer
     * instead of calling the presenter.
     */
    private boolean isHasNextPage = false;

    Unbinder unbinder;
    private FkRecordAdapter fkRecordAdapter;

    @BindPresenter
    FkRecordPre fkRecordPre;

    @Override
    protected int getViewLayout() {
        return R.layout.view_record;
    }

    @Override
    protected void initView(View view) {
        // Views are bound first because every later step touches them. Injection must come before
        // onBind, since fkRecordPre is filled only through its annotation and is assigned nowhere
        // else in this class.
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        fkRecordPre.onBind(this);
        fkRecordPre.loadFkRecord();
        fkRecordPre.loadFkTotal();
        tabCommonRecord.setVisibility(View.GONE);

        rvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        tvCommonViewTitle.setText("付款记录");
    }

    @Override
    public void loadFkTotalFail(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        popBackStack();
    }

    @Override
    public void onLoadMoreRequested() {
        // This only runs once the adapter exists, because loadFkRecordSuccess is the only place
        // the listener is registered. With no next page, loadMoreEnd puts the footer in its end
        // state.
        if (isHasNextPage) {
            fkRecordPre.loadMore();
        } else {
            fkRecordAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadFkRecordSuccess(SkRecordEntity data, boolean isMore) {
        // The first response always builds the adapter, whatever isMore says. Later responses
        // append when isMore is true (page 2 goes under page 1) and replace all rows when it is
        // false.
        isHasNextPage = data.getBody().isHasNextPage();
        if (fkRecordAdapter == null) {
            fkRecordAdapter = new FkRecordAdapter(data.getBody().getList());
            rvRecordList.setAdapter(fkRecordAdapter);
        } else {
            if (isMore) {
                fkRecordAdapter.addData(data.getBody().getList());
            } else {
                fkRecordAdapter.setNewData(data.getBody().getList());
            }
        }

        fkRecordAdapter.setOnLoadMoreListener(this, rvRecordList);
        // Returns the footer to idle so that reaching the bottom again can fire
        // onLoadMoreRequested.
        fkRecordAdapter.loadMoreComplete();
    }

    @Override
    public void loadFkRecordFail(String msg) {
        // The adapter is still null if the very first page failed, and then there is no footer to
        // mark failed.
        if (fkRecordAdapter!=null){
            fkRecordAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadFkTotal(SkTotalEntity data) {
        // StringUtils.isEmpty treats null like "", and the entity itself is changed, so the amount
        // reads ￥0元.
        if (StringUtils.isEmpty(data.getBody().getAllMoney())){
            data.getBody().setAllMoney("0");
        }
        // Each setFontSize applies to the text appended just before it, so the count line is 16dp
        // and the amount is 23dp, both converted to pixels. With moneyNum 3 and an empty amount,
        // the view shows 付款共3笔,共计 and then ￥0元.
        SpanUtils.with(tvTotal)
                .append("付款共" + data.getBody().getMoneyNum() + "笔,共计")
                .setFontSize(ConvertUtils.dp2px(16))
                .append("\n")
                .append("￥"+data.getBody().getAllMoney()+"元")
                .setFontSize(ConvertUtils.dp2px(23))
                .create();
    }
}
