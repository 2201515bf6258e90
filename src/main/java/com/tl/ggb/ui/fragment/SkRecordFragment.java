/*
 * Shows a paged record list under a summary of count and amount. QMBaseFragment supplies the
 * layout through getViewLayout and calls initView. initView binds the views, injects and binds the
 * SkRecordPre presenter, and requests both the first page of records and the totals using the
 * static stringSk and strtype values held by HbQrFragment. Results return through the SkRcordeView
 * callbacks. Paging uses the adapter's load-more hook, and isHasNextPage from the latest page
 * decides whether another page is requested.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.SkRecordEntity;
import com.tl.ggb.entity.remoteEntity.SkTotalEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.SkRecordPre;
import com.tl.ggb.temp.view.SkRcordeView;
import com.tl.ggb.ui.adapter.SkRecordAdapter;
import com.tl.ggb.utils.stringDisposeUtil;

public class SkRecordFragment extends QMBaseFragment implements SkRcordeView, BaseQuickAdapter.RequestLoadMoreListener {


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
    Unbinder unbinder;
    @BindView(R.id.tv_sk_total)
    TextView tvSkTotal;
    @BindView(R.id.rv_sk_record_list)
    RecyclerView rvSkRecordList;
    /**
     * InjectUtils.inject fills this in initView, so it is null before that call.
     */
    @BindPresenter
    SkRecordPre skRecordPre;


    @Override
    protected int getViewLayout() {
        return R.layout.fragment_sk_record;
    }


    @Override
    protected void initView(View root) {
        unbinder = ButterKnife.bind(this, root);
        InjectUtils.inject(this);
        skRecordPre.onBind(this);
        rvSkRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        tvCommonViewTitle.setText("收款记录");
        // Both requests read HbQrFragment's static fields at this moment, so those fields must
        // already hold the values this screen is for.
        skRecordPre.loadSkRecord(HbQrFragment.stringSk, HbQrFragment.strtype);
        skRecordPre.loadSkTotal(HbQrFragment.stringSk, HbQrFragment.strtype);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void loadSkTotalFail(String message) {

    }

    /**
     * moneyNum passes through stringDisposeUtil.NullDispose, but allMoney is concatenated as it
     * is. For example, a count of 3 and an amount of 120 give a 16 dp first line containing 3, a
     * blank line, and then ￥120元 at 23 dp.
     */
    @Override
    public void loadSkTotal(SkTotalEntity entity) {
        SpanUtils.with(tvSkTotal)
                .append("收款共" + stringDisposeUtil.NullDispose(entity.getBody().getMoneyNum()) + "笔,共计")
                .setFontSize(ConvertUtils.dp2px(16))
                .append("\n")
                .append("\n")
                .append("￥" + entity.getBody().getAllMoney() + "元")
                .setFontSize(ConvertUtils.dp2px(23))
                .create();
    }

    /**
     * Copied from every successful page and read by onLoadMoreRequested.
     */
    private boolean isHasNextPage;

    /**
     * The first success creates the adapter whatever isLoadMore says. Later successes append the
     * page when isLoadMore is true and replace the list otherwise.
     */
    @Override
    public void loadSkRecordSuccess(SkRecordEntity entity, boolean isLoadMore) {
        isHasNextPage = entity.getBody().isHasNextPage();

        if (skRecordAdapter == null) {
            skRecordAdapter = new SkRecordAdapter(entity.getBody().getList());
            rvSkRecordList.setAdapter(skRecordAdapter);
        } else {
            if (isLoadMore) {
                skRecordAdapter.addData(entity.getBody().getList());
            } else {
                skRecordAdapter.setNewData(entity.getBody().getList());
            }
        }

        // Registered again on every success, at a point where the adapter is sure to exist.
        skRecordAdapter.setOnLoadMoreListener(this, rvSkRecordList);
    }

    /**
     * A failure before the adapter exists shows nothing; after that, it marks the load-more footer
     * as failed.
     */
    @Override
    public void loadSkRecordFail(String message) {
        if (skRecordAdapter != null) {
            skRecordAdapter.loadMoreFail();
        }
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        popBackStack();
    }

    private SkRecordAdapter skRecordAdapter;


    /**
     * The adapter calls this only after setOnLoadMoreListener, so skRecordAdapter is non-null
     * here. When there is no next page, it marks the list as ended instead of sending a request.
     */
    @Override
    public void onLoadMoreRequested() {
        if (isHasNextPage) {
            skRecordPre.loadMore(HbQrFragment.stringSk, HbQrFragment.strtype);
        } else {
            skRecordAdapter.loadMoreEnd();
        }
    }
}
