/*
 * Shows the tracking page for one shipment: it reads an order id and track number from the
 * launching Intent, asks the injected presenter for tracking data, and fills two lists when
 * loadExpress is called back. initView must run its steps in order, because views are bound and
 * the presenter is injected and attached before initDataLoad uses both. The top list holds the
 * shipped goods, and tapping a row opens GoodsDetailsActivity. The bottom list holds the tracking
 * events, drawn with a timeline decoration built from their accept times.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.ExpressEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ExpressPre;
import com.tl.ggb.temp.view.ExpressView;
import com.tl.ggb.ui.adapter.ExpressDetailAdapter;
import com.tl.ggb.ui.adapter.ExpressOrderAdpater;
import com.tl.ggb.ui.widget.TimeLineDividerItemDecoration;
import com.vondear.rxtool.RxClipboardTool;

import java.util.ArrayList;
import java.util.List;

public class ExpressActivity extends BaseActivity implements ExpressView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Both are read from the Intent extras in initView and are null if the launcher did not supply
     * them; they are handed to the presenter, and trackNo is also what the copy action puts on the
     * clipboard.
     */
    private String trackNo;
    private String orderId;
    /**
     * Extra keys; ExpressListActivity writes these same strings when it starts this screen.
     */
    private static final String TRACK_NO = "TRACK_NO";
    private static final String ORDER_ID = "ORDER_ID";
    /**
     * Assigned by InjectUtils.inject in initView, so it is null before that call.
     */
    @BindPresenter
    ExpressPre expressPre;
    private ExpressOrderAdpater mExpressOrderAdpater;
    private ExpressDetailAdapter mExpressDetailAdapter;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.iv_common_right_icon)
    ImageView ivCommonRightIcon;
    @BindView(R.id.tv_common_right_text)
    TextView tvCommonRightText;
    @BindView(R.id.rv_order_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_express_company)
    TextView tvExpressCompany;
    @BindView(R.id.tv_express_id)
    TextView tvExpressId;
    @BindView(R.id.tv_express_id_copy)
    TextView tvExpressIdCopy;
    @BindView(R.id.ll_express_info)
    LinearLayout llExpressInfo;
    @BindView(R.id.rv_express_detail)
    RecyclerView rvExpressDetail;

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.qr_code_white), 1);
        // Binding must come before the lines below, since tvCommonViewTitle and both RecyclerViews
        // are only assigned here.
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        // Attaches this activity as the view, so the presenter can answer through loadExpress or
        // loadExpressFail.
        expressPre.onBind(this);
        tvCommonViewTitle.setText("物流详情");
        trackNo = getIntent().getStringExtra(TRACK_NO);
        orderId = getIntent().getStringExtra(ORDER_ID);
        // Runs last because it needs orderId and trackNo already read from the Intent.
        initDataLoad();
    }

    /**
     * Sets up both lists with no data, then requests tracking; results arrive later through
     * loadExpress.
     */
    public void initDataLoad() {
        mExpressOrderAdpater = new ExpressOrderAdpater(null);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvGoodsList.setAdapter(mExpressOrderAdpater);
        rvGoodsList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mExpressOrderAdpater.setOnItemClickListener(this);
        rvGoodsList.setHasFixedSize(true);
        mExpressDetailAdapter = new ExpressDetailAdapter(null);
        rvExpressDetail.setLayoutManager(new LinearLayoutManager(this));
        rvExpressDetail.setAdapter(mExpressDetailAdapter);
        // Order id goes first and track number second.
        expressPre.getExpress(orderId, trackNo);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("uuid", mExpressOrderAdpater.getData().get(i).getGoodsUuid());
        startActivity(intent);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_express;
    }

    @OnClick({R.id.iv_common_back, R.id.tv_express_id_copy})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_express_id_copy:
               RxClipboardTool.copyText(this,trackNo);
                ToastUtils.showShort("快递单号已复制！");
                break;
        }
    }

    @Override
    public void loadExpress(ExpressEntity expressEntity) {
        if (!ObjectUtils.isEmpty(expressEntity.getBody())){
            mExpressOrderAdpater.setNewData(expressEntity.getBody().getTrackList());
            mExpressOrderAdpater.setOnItemClickListener(this);
            mExpressOrderAdpater.setEmptyView(R.layout.item_no_data, (ViewGroup) getWindow().getDecorView());
            tvExpressCompany.setText(expressEntity.getBody().getAnalysisExpressVO().getExpName());
            tvExpressId.setText(expressEntity.getBody().getAnalysisExpressVO().getTrackNo());
            if (!ObjectUtils.isEmpty(expressEntity.getBody().getAnalysisExpressVO().getTracesMapList())){
                // The decoration gets one accept time per trace, in the same order as the adapter
                // rows, so row n is drawn beside time n.
                rvExpressDetail.addItemDecoration(new TimeLineDividerItemDecoration(this,getTimes(expressEntity.getBody().getAnalysisExpressVO().getTracesMapList())));
                rvExpressDetail.setHasFixedSize(true);
                mExpressDetailAdapter.setNewData(expressEntity.getBody().getAnalysisExpressVO().getTracesMapList());
            }
            mExpressDetailAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) getWindow().getDecorView());
        }
    }

    /**
     * Returns null for a null or empty list rather than an empty list; its only caller passes a
     * non-empty one. Example: three traces yield their three accept times in the same order.
     */
    private List<String> getTimes(List<ExpressEntity.BodyBean.AnalysisExpressVOBean.TracesMapListBean> list) {
        List<String> times = null;
        if (!ObjectUtils.isEmpty(list)) {
            times = new ArrayList<>();
            for (ExpressEntity.BodyBean.AnalysisExpressVOBean.TracesMapListBean order : list) {
                times.add(order.getAcceptTime());
            }
        }
        return times;
    }

    @Override
    public void loadExpressFail(String msg) {
    }
}
