/*
 * Shows a points balance and a paged record list when the launching intent sets IS_CREDITS to
 * true. In that mode initView asks creditsPre for the first page and redbagBalancePre for the
 * balance. Their results come back through loadCreditsSuccess and loadHbBalanceSuccess, which fill
 * the adapter and the header text. Later pages are requested through onLoadMoreRequested, which
 * the adapter can only call after a page has reported more data. Without the flag the list gets no
 * adapter and nothing is loaded.
 */
package com.tl.ggb.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.CreditsEntity;
import com.tl.ggb.entity.remoteEntity.HbEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.CreditsPre;
import com.tl.ggb.temp.presenter.RedBagPre;
import com.tl.ggb.temp.presenter.RedbagBalancePre;
import com.tl.ggb.temp.view.CreditsView;
import com.tl.ggb.temp.view.RedbagBalanceView;
import com.tl.ggb.ui.adapter.CreditsAdapter;
import com.tl.ggb.utils.ScreenBarUtils;

public class CreditsActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, CreditsView,
        RedbagBalanceView {
    public static final String IS_CREDITS = "is_credits";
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
    @BindView(R.id.tv_credits_or_money)
    TextView tvCreditsOrMoney;
    @BindView(R.id.tv_credits_desc)
    TextView tvCreditsDesc;
    @BindView(R.id.rv_credits)
    RecyclerView rvCredits;
    @BindPresenter
    RedBagPre RedBagPre;
    @BindPresenter
    CreditsPre creditsPre;
    @BindPresenter RedbagBalancePre redbagBalancePre;
    /**
     * Read once in initView; creditsAdapter is created only when this is true.
     */
    private boolean bIsCredits;
    private CreditsAdapter creditsAdapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        InjectUtils.inject(this);
        redbagBalancePre.onBind(this);
        bIsCredits = this.getIntent().getBooleanExtra(IS_CREDITS, false);
        if (bIsCredits) {
            creditsPre.loadRecord();
            creditsPre.onBind(this);
            tvCommonViewTitle.setText("积分");
            redbagBalancePre.loadHbBalance();
            tvCreditsDesc.setText("积分满100分自动兑换成10元红包");
            // The adapter starts with no data and is filled by the first loadCreditsSuccess.
            creditsAdapter = new CreditsAdapter(null);
            rvCredits.setAdapter(creditsAdapter);
        }
        rvCredits.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        if (bIsCredits) {
            creditsPre.loadMore();
        }
    }

    @Override
    public void loadCreditsSuccess(CreditsEntity creditsEntity, boolean append) {
        if (null != creditsAdapter) {
            // append comes from the presenter: true adds the rows after the current ones, and
            // false replaces them.
            if (append) {
                creditsAdapter.addData(creditsEntity.getBody().getList());
            } else {
                creditsAdapter.setNewData(creditsEntity.getBody().getList());
            }
        }
        // Load-more stays enabled only while the response reports a next page. On the last page
        // loadMoreEnd is shown; otherwise this screen registers as the listener, so scrolling near
        // the end calls onLoadMoreRequested.
        creditsAdapter.setEnableLoadMore(creditsEntity.getBody().isHasNextPage());
        creditsAdapter.loadMoreComplete();
        if (!creditsEntity.getBody().isHasNextPage()) {
            creditsAdapter.loadMoreEnd();
        } else {
            creditsAdapter.setOnLoadMoreListener(this, rvCredits);
        }

        // The empty view is set on every successful load and only shows when the adapter holds no
        // rows.
        creditsAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) this.getWindow().getDecorView());
    }

    @Override
    public void loadCreditsFail(String error) {
        // Marks the pending page load as failed in the adapter's load-more footer.
        creditsAdapter.loadMoreFail();
    }

    @Override
    public void loadHbBalanceSuccess(HbEntity hbEntity) {
        // Builds a single line with the integral value, padded by spaces, at 23 dp between two
        // labels at 15 dp.
        SpanUtils.with(tvCreditsOrMoney).append("当前").setFontSize(ConvertUtils.dp2px(15))
                .append(" " + hbEntity.getBody().getIntegral() + " ").setFontSize(ConvertUtils.dp2px(23))
                .append("分").setFontSize(ConvertUtils.dp2px(15)).create();
    }

    @Override
    public void loadHbBalanceFail(String error) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_credits;
    }

}
