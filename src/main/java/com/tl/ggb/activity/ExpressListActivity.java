/*
 * Lists the parcels of one order and leads to ExpressActivity for each one. initView reads the
 * order id from the Intent, attaches the presenter, sets up the list and then asks the presenter
 * for the parcels. loadExpressList fills the list when there are two or more parcels; for exactly
 * one, it opens that parcel's tracking page straight away and closes itself. Tapping a row passes
 * the order id and that row's track number to ExpressActivity under the keys it reads.
 */
package com.tl.ggb.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.ExpressListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.ExpressListPre;
import com.tl.ggb.temp.view.ExpressListView;
import com.tl.ggb.ui.adapter.ExpressLitAdapter;
import com.tl.ggb.utils.ScreenBarUtils;

public class ExpressListActivity extends BaseActivity implements ExpressListView, BaseQuickAdapter.OnItemClickListener {
    private String orderId;
    /**
     * The same key string that ExpressActivity reads for the order id.
     */
    private static final String ORDER_ID = "ORDER_ID";

    @BindPresenter
    ExpressListPre expressListPre;
    private ExpressLitAdapter expressLitAdapter;

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.rv_express_list)
    RecyclerView rvExpressList;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        InjectUtils.inject(this);
        ScreenBarUtils.setTranBar(this);
        orderId=getIntent().getStringExtra(ORDER_ID);
        expressListPre.onBind(this);
        tvCommonViewTitle.setText("查看物流");
        // Clicks on the back arrow arrive in onClick below.
        ivCommonBack.setOnClickListener(this);
        initDataLoad();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_express_list;
    }

    /**
     * Builds the empty list and its tap handler, then requests the parcels; the presenter answers
     * through loadExpressList.
     */
    public void initDataLoad() {
        expressLitAdapter = new ExpressLitAdapter(null);
        rvExpressList.setLayoutManager(new LinearLayoutManager(this));
        rvExpressList.setAdapter(expressLitAdapter);
        rvExpressList.setHasFixedSize(true);
        rvExpressList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Position indexes the adapter's current data, so the track number belongs to the tapped
        // parcel.
        expressLitAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            String  trackNo=expressLitAdapter.getData().get(position).getTrackNo();
            Intent  intent=new Intent(this,ExpressActivity.class);
            intent.putExtra(ORDER_ID,orderId);
            intent.putExtra("TRACK_NO",trackNo);
            startActivity(intent);
        });
        expressListPre.getExpressList(orderId);
    }

    @Override
    public void loadExpressList(ExpressListEntity expressListEntity) {
        if (!ObjectUtils.isEmpty(expressListEntity.getBody())){
            if (expressListEntity.getBody().size()>1) {
                expressLitAdapter.setNewData(expressListEntity.getBody());
            }else {
                // A single parcel opens its tracking details directly
                String  trackNo= expressListEntity.getBody().get(0).getTrackNo();
                Intent  intent=new Intent(this,ExpressActivity.class);
                intent.putExtra(ORDER_ID,orderId);
                intent.putExtra("TRACK_NO",trackNo);
                startActivity(intent);
                finish();
            }
        }
        // Registers onItemClick for row taps; it starts ExpressActivity with the same extras as
        // the handler set in initDataLoad.
        expressLitAdapter.setOnItemClickListener(this);
        expressLitAdapter.setEmptyView(R.layout.item_no_data, (ViewGroup) getWindow().getDecorView());
    }

    @Override
    public void loadExpressFail(String msg) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        String  trackNo=expressLitAdapter.getData().get(i).getTrackNo();
        Intent  intent=new Intent(this,ExpressActivity.class);
        intent.putExtra(ORDER_ID,orderId);
        intent.putExtra("TRACK_NO",trackNo);
        startActivity(intent);
    }

}
