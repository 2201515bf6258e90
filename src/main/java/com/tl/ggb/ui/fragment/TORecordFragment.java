/*
 * Lists withdrawal records page by page, with a summary of the count and total amount, for a rider
 * or a goods-payment user as chosen by the arguments. When the page type is non-zero, changeView
 * loads the first page and the total and sets up two tabs, goods/income and red packet. Switching
 * tabs resets the presenter's page to 1 and reloads both the records and the total for that tab.
 * All three record callbacks feed one RecordAdapter, and load-more requests go back to the
 * presenter method for the current tab and user type. With page type 0, no records are requested
 * and no tabs are set up.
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
import com.tl.ggb.entity.remoteEntity.TxTotalEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOTxRecordPre;
import com.tl.ggb.temp.view.TOTxRecordView;
import com.tl.ggb.ui.adapter.RecordAdapter;
import com.tl.ggb.ui.adapter.SkRecordAdapter;

import java.util.ArrayList;

public class TORecordFragment extends QMBaseFragment implements TOTxRecordView,
        BaseQuickAdapter.RequestLoadMoreListener,OnTabSelectListener {
    /**
     * pageType:非0时显示提现记录
     * extras:userType 0 骑手，1 货款
     */
    private final static String PageTypeKey ="pageType";
    private final static String userTypeKey ="userType";
    @BindPresenter
    TOTxRecordPre txRecordPre;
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
     * Page type and user type from the arguments; both stay 0 when there are no arguments.
     */
    private int mType,userType;
    /**
     * A single adapter shared by the goods, red-packet and rider results. It is created on the
     * first successful response and reused afterwards, with rows appended or replaced according to
     * the isMore flag.
     */
    private RecordAdapter recordAdapter;
    private SkRecordAdapter skAdapter;
    /**
     * Tab entries in display order: index 0 is goods/income and index 1 is red packet, which
     * onTabSelect and onLoadMoreRequested rely on.
     */
    ArrayList<CustomTabEntity> entities = new ArrayList<>();
    public static TORecordFragment newInstance(int pageType,int userType) {
        TORecordFragment fragment = new TORecordFragment();
        Bundle args = new Bundle();
        args.putInt(PageTypeKey, pageType);
        args.putInt(userTypeKey, userType);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(PageTypeKey);
            userType = getArguments().getInt(userTypeKey);
        }
    }
    @Override
    protected int getViewLayout() {
        return R.layout.view_record;
    }
    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        // Bound before changeView, which issues the first requests.
        txRecordPre.onBind(this);
        changeView();
        // The adapter is attached later, when the first result arrives, not here.
        rvRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    private void changeView() {
        if(mType!=0) {
            if(userType==0) {//骑手
                txRecordPre.loadRiderTxRecord();
            }else{//货款
                txRecordPre.loadHkRecord();
            }
            // The false flag is used for the goods/income tab; onTabSelect passes true when the
            // red-packet tab is chosen.
            if (userType == 0) txRecordPre.loadRiderTxTotal(false); else txRecordPre.loadHkTxTotal(false);
            TabEntity goodsEntity = new TabEntity("货款/收入");
            TabEntity redbagEntity = new TabEntity("红包");
            entities.add(goodsEntity);
            entities.add(redbagEntity);
            // setTabData takes the entities in the order added, which fixes the tab indices.
            tabCommonRecord.setTabData(entities);
            tvCommonViewTitle.setText("提现记录");
            tabCommonRecord.setVisibility(View.VISIBLE);
            tabCommonRecord.setOnTabSelectListener(this);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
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
    public void loadHkRecordSuccess(HkTxEntity body, boolean isMore) {
            // The first result creates the adapter and attaches it to the list; later results
            // append when isMore is true and replace the rows otherwise.
            if(recordAdapter==null){
                recordAdapter=new RecordAdapter(body.getBody().getList());
                rvRecordList.setAdapter(recordAdapter);
            }else{
                if(isMore){
                    recordAdapter.addData(body.getBody().getList());
                }else{
                    recordAdapter.setNewData(body.getBody().getList());
                }
            }
            // Every result clears the pending load-more state. The list is then either marked as
            // ended when there is no next page, or the listener is registered so that scrolling to
            // the end requests the next page.
            recordAdapter.loadMoreComplete();
            if(!body.getBody().isHasNextPage()){
                recordAdapter.loadMoreEnd();
            }else{
                recordAdapter.setOnLoadMoreListener(this,rvRecordList);
            }
    }

    @Override
    public void loadHkRecordFail(String message) {
        // A failure before any result leaves the list without an adapter, so only an existing
        // adapter shows the load-more failure.
        if(recordAdapter!=null){
            recordAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadHbRecordSucess(HkTxEntity body, boolean isMore) {
        if(recordAdapter==null){
            recordAdapter=new RecordAdapter(body.getBody().getList());
            rvRecordList.setAdapter(recordAdapter);
        }else{
            if(isMore){
                recordAdapter.addData(body.getBody().getList());
            }else{
                recordAdapter.setNewData(body.getBody().getList());
            }
        }
        recordAdapter.loadMoreComplete();
        if(!body.getBody().isHasNextPage()){
            recordAdapter.loadMoreEnd();
        }else{
            recordAdapter.setOnLoadMoreListener(this,rvRecordList);
        }
    }

    @Override
    public void loadHbRecordFail(String message) {
        if(recordAdapter!=null){
            recordAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadRiderRecordSuccess(HkTxEntity body, boolean isMore) {
        if(recordAdapter==null){
            recordAdapter=new RecordAdapter(body.getBody().getList());
            rvRecordList.setAdapter(recordAdapter);
        }else{
            if(isMore){
                recordAdapter.addData(body.getBody().getList());
            }else{
                recordAdapter.setNewData(body.getBody().getList());
            }
        }
        recordAdapter.loadMoreComplete();
        if(!body.getBody().isHasNextPage()){
            recordAdapter.loadMoreEnd();
        }else{
            recordAdapter.setOnLoadMoreListener(this,rvRecordList);
        }
    }

    @Override
    public void loadRiderRecordFail(String message) {
        if(recordAdapter!=null){
            recordAdapter.loadMoreFail();
        }
    }

    @Override
    public void loadTxTotal(TxTotalEntity body) {
        // Only a count equal to the exact string "0" shows the count alone. Any other value adds
        // the total on a second line: a count of 3 with a total of 150 shows the count text, a
        // line break, then 150 in bold, with the size 20 applied to that last span.
        if(body.getBody().getCashNum().equals("0")) {
            SpanUtils.with(tvTotal)
                    .append("提现 ")
                    .append(body.getBody().getCashNum() + "笔")
                    .setFontSize(20, true)
                    .create();

        }else{
            SpanUtils.with(tvTotal)
                    .append("提现 ")
                    .append(body.getBody().getCashNum() + "笔共计").append("\n")
                    .append("￥" + body.getBody().getAllCash() + "元").setBold()
                    .setFontSize(20, true)
                    .create();
        }
    }

    @Override
    public void loadTxTotalFail(String message) {

    }
    @Override
    public void onLoadMoreRequested() {
        // With page type 0, no request is made.
        if(mType!=0){
            // Tab 0 pages through rider or goods records depending on the user type; tab 1 pages
            // through red-packet records for both user types.
            if(tabCommonRecord.getCurrentTab()==0) {//货款
                if(userType==0){//骑手
                    txRecordPre.loadRiderMore();
                }else{//货款
                    txRecordPre.loadHkMore();
                }
            }else{
                txRecordPre.loadHbMore();
            }
        }
    }
    @Override
    public void onTabSelect(int position) {
        // The page counter is reset before loading so the chosen tab starts from its first page.
        txRecordPre.setPageNo(1);
        if(position==1){//红包
            // The red-packet tab loads the same red-packet records for both user types; only the
            // total request differs, and it is made with its flag set to true.
            if(userType==0){
                txRecordPre.loadRiderTxTotal(true);
                txRecordPre.loadHbRecord();
            }else{
                txRecordPre.loadHkTxTotal(true);
                txRecordPre.loadHbRecord();
            }
        }else{
            if(userType==0) {
                txRecordPre.loadRiderTxRecord();
                txRecordPre.loadRiderTxTotal(false);
            }else{//货款
                txRecordPre.loadHkRecord();
                txRecordPre.loadHkTxTotal(false);
            }
        }
    }

    @Override
    public void onTabReselect(int position) {

    }
}
