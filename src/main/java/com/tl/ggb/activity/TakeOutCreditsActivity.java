/*
 * Shows the user's takeout points: a balance line and a paged list of point records. initView
 * binds the views, injects the presenter and attaches it to this view, then asks it for the first
 * page and for the balance. The presenter answers through the TakeOutCreditsView callbacks, which
 * fill the adapter or the balance text. Reaching the end of the list calls onLoadMoreRequested,
 * which requests the next page. That listener is only registered after a loaded page reports that
 * more pages exist.
 */
package com.tl.ggb.activity;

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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.TakeOutCreditListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TakeOutCreditPre;
import com.tl.ggb.temp.view.TakeOutCreditsView;
import com.tl.ggb.ui.adapter.TakeOutCreditAdapter;
import com.tl.ggb.utils.ScreenBarUtils;

public class TakeOutCreditsActivity extends BaseActivity implements TakeOutCreditsView,BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled in by InjectUtils.inject during initView and null before then.
     */
    @BindPresenter
    TakeOutCreditPre mTakeOutCreditPre;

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
    @BindView(R.id.tv_credits_desc)
    TextView tvCreditsDesc;
    @BindView(R.id.tv_credits_title)
    TextView tvCreditsTitle;
    @BindView(R.id.rv_credits)
    RecyclerView rvCredits;
    @BindView(R.id.tv_credits_or_money)
    TextView tvCreditsOrMoney;

    private TakeOutCreditAdapter creditsAdapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ScreenBarUtils.setTranBar(this);
        InjectUtils.inject(this);
        // The presenter is bound to this view before initData starts the two loads, so their
        // results have a view to report to.
        mTakeOutCreditPre.onBind(this);
        initData();
        tvCommonViewTitle.setVisibility(View.GONE);
        ivCommonBack.setImageResource(R.drawable.icon_to_common_back);
        tvCreditsTitle.setText("当前积分");
        tvCreditsDesc.setText("积分满100分自动兑换成6元红包");
        // Starts with no items; the first page replaces this empty data through setNewData.
        creditsAdapter=new TakeOutCreditAdapter(null);
        rvCredits.setAdapter(creditsAdapter);
        rvCredits.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        mTakeOutCreditPre.loadCreditList();
        mTakeOutCreditPre.loadCreditBalance();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_takeout_credits;
    }


    @OnClick({R.id.iv_common_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        mTakeOutCreditPre.loadMore();
    }

    @Override
    public void loadCreditRecordSuccess(TakeOutCreditListEntity creditListEntity,boolean isLoadMore) {
        if (creditsAdapter!=null){
            if (isLoadMore){
                creditsAdapter.addData(creditListEntity.getBody().getList());
            }else {
                creditsAdapter.setNewData(creditListEntity.getBody().getList());
            }

        }
        // Clears the footer's loading state for both a first load and a further page.
        creditsAdapter.loadMoreComplete();
        // On the last page the footer switches to its end state. Otherwise this activity is
        // registered again as the listener, which re-enables loading further pages when the list
        // is scrolled to its end.
        if (!creditListEntity.getBody().isHasNextPage()){
            creditsAdapter.loadMoreEnd();
        }else {
            creditsAdapter.setOnLoadMoreListener(this,rvCredits);
        }
        // The adapter shows this layout in place of the list whenever it holds no items.
        creditsAdapter.setEmptyView(R.layout.item_no_data,(ViewGroup)getWindow().getDecorView());
    }

    @Override
    public void loadCreditRecordFail(String message) {
        ToastUtils.showShort(message);
        // Puts the load-more footer into its failed state rather than leaving it spinning.
        creditsAdapter.loadMoreFail();
    }

    @Override
    public void loadCreditTotal(String message) {
        // The balance text is set on the view with a 22dp font size, converted to pixels for the
        // device's density.
        SpanUtils.with(tvCreditsOrMoney)
                .append(message)
                .setFontSize(ConvertUtils.dp2px(22f))
                .create();
    }

    @Override
    public void loadCreditTotalFail(String errorMd) {
        ToastUtils.showShort(errorMd);
    }
}
