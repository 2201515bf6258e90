/*
 * Shop receipts screen: it shows the balance and a paged list of month groups, and handles the
 * withdraw button. toBusinessHkPre loads list pages and businessFuncPre loads the store details.
 * Both are attached in initView and both are asked to load again on every onResume. The store
 * details land in mData, which the withdraw click needs. If they are absent, the click sets
 * isClick and reloads them, and the next successful load then opens WithdrawFragment. Each list
 * response sets mHasNextPage, which decides whether the adapter's load-more request fetches
 * another page or ends.
 */
package com.tl.ggb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tl.ggb.R;
import com.tl.ggb.activity.RealNameActivity;
import com.tl.ggb.activity.TOWithdrawActivity;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.localEntity.TOWithdrawEntity;
import com.tl.ggb.entity.remoteEntity.BusinessDetailsEntity;
import com.tl.ggb.entity.remoteEntity.ToBusinessHkListEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.BusinessFuncPre;
import com.tl.ggb.temp.presenter.ToBusinessHkPre;
import com.tl.ggb.temp.view.BusinessFuncView;
import com.tl.ggb.temp.view.ToBusinessHkView;
import com.tl.ggb.ui.adapter.ToBusinessMyHkAdapter;
import com.tl.ggb.utils.constants.UserData;
import com.tl.ggb.utils.stringDisposeUtil;

public class ToBusinessHkFragment extends QMBaseFragment implements ToBusinessHkView, BaseQuickAdapter.RequestLoadMoreListener, ToBusinessMyHkAdapter.ChildClickListener, ToBusinessMyHkAdapter.OnLookDetails, BusinessFuncView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_busi_hk_balance)
    TextView tvBusiHkBalance;
    @BindView(R.id.tv_task_without)
    TextView tvTaskWithout;
    @BindView(R.id.rv_busi_hk_list)
    RecyclerView rvBusiHkList;
    Unbinder unbinder;
    @BindPresenter
    ToBusinessHkPre toBusinessHkPre;
    @BindPresenter
    BusinessFuncPre businessFuncPre;
    private ToBusinessMyHkAdapter mAdapter;
    private String strPageNo;
    /**
     * Taken from the latest list response and read by onLoadMoreRequested.
     */
    private boolean mHasNextPage;
    private String mShopId;
    /**
     * Null until loadBusinessIdSuccess receives a body. A later load without a body leaves the
     * previous value in place.
     */
    private BusinessDetailsEntity mData;

    public static ToBusinessHkFragment newInstance(String shopId) {
        ToBusinessHkFragment fragment = new ToBusinessHkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShopId = getArguments().getString("shopId");
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_my_hk;
    }

    @Override
    protected void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        InjectUtils.inject(this);
        // Replaces the argument value with the hosting activity's "shopId" extra; getStringExtra
        // gives null when that extra is absent.
        mShopId=getActivity().getIntent().getStringExtra("shopId");
        toBusinessHkPre.onBind(this);
        businessFuncPre.onBind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the withdraw or detail screens reloads the
        // balance, the first list page and the store details.
        toBusinessHkPre.loadHk(mShopId);
        businessFuncPre.loadStore();
        // The root view must be focusable and focused to receive key events. The key listener is
        // replaced on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // back key closes the hosting activity
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_back, R.id.tv_task_without})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_task_without:
                // Users without real-name verification get a dialog instead of the withdraw
                // screen; its confirm action opens RealNameActivity.
                if(!UserData.getInstance().getRealName().getBody().isAux()){
                    new QMUIDialog.MessageDialogBuilder(getContext())
                            .setTitle("实名认证")
                            .setMessage("您还未实名认证，请先实名认证！")
                            .addAction("取消", (dialog, index) -> {
                                dialog.dismiss();
                            })
                            .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                startActivity(new Intent(getActivity(), RealNameActivity.class));
                                dialog.dismiss();
                            }).create(R.style.DialogTheme2).show();
                }else {
                    Intent intent = new Intent(getActivity(), TOWithdrawActivity.class);
                    // The money is replaced by the store's gold and the shop id is set before the
                    // entity is passed as the "entity" extra.
                    TOWithdrawEntity entity = new TOWithdrawEntity(0f, 0f, 1);
                    if (mData != null) {
                        entity.setMoney(mData.getBody().getGold());
                        entity.setShopId(mShopId);
                        intent.putExtra("entity", entity);
                        startActivity(intent);
                    }else {
                        // With no store details yet, the click is remembered and the details are
                        // requested. When they arrive, loadBusinessIdSuccess opens
                        // WithdrawFragment rather than TOWithdrawActivity.
                        isClick=true;
                        businessFuncPre.loadStore();
                    }
                }

                break;
        }
    }

    @Override
    public void loadHkSuccess(ToBusinessHkListEntity entity, boolean isLoadMore, String strPageNo) {
        // A response without a body is dropped before the paging fields or the adapter are
        // touched.
        if (entity.getBody() == null) {
            return;
        }
        this.strPageNo = strPageNo;
        mHasNextPage = entity.getBody().isHasNextPage();
        tvBusiHkBalance.setText("￥" + stringDisposeUtil.NullDispose(entity.getBody().getGold()));
        // The first response creates the adapter and layout manager. Later responses append the
        // page when isLoadMore is set and otherwise replace the list, for example on the reload
        // that each onResume starts.
        if (mAdapter == null) {
            mAdapter = new ToBusinessMyHkAdapter(entity.getBody().getList());
            rvBusiHkList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvBusiHkList.setAdapter(mAdapter);
        } else {
            if (isLoadMore) {
                mAdapter.addData(entity.getBody().getList());
            } else {
                mAdapter.setNewData(entity.getBody().getList());
            }
        }
        // The listeners are attached again on every successful load; the load-more listener exists
        // only once an adapter has been created here.
        mAdapter.setOnLoadMoreListener(this, rvBusiHkList);
        mAdapter.setmChildClickListener(this);
        mAdapter.setOnLookDetails(this);
        // Ends the adapter's loading state so it can request the next page.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadHkFail(String message, String strPageNo) {
        // The adapter is null when the first load fails, so there is nothing to mark as failed.
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // This runs only after loadHkSuccess has created the adapter and attached the listener, so
        // mAdapter is not null here.
        if (mHasNextPage) {
            toBusinessHkPre.loadMore(mShopId);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onChildClick(ToBusinessHkListEntity.BodyBean.MonthListBean.DayListBean bean) {
        // Uses the shop id carried by the day entry, not mShopId.
        startFragment(ToDayHkDetailFragment.newInstance(bean.getShopId()));
    }

    @Override
    public void lookDetails(ToBusinessHkListEntity.BodyBean.MonthListBean bean) {
        // The month is parsed to an int and turned back into text, so "03" becomes "3". A month
        // that is not numeric throws NumberFormatException.
        startFragment(ToMonthDetailsFragment.newInstance(mShopId,bean.getYear(),""+Integer.parseInt(bean.getMonth()),bean.getList()));
    }
    private boolean isClick=false;
    @Override
    public void loadBusinessDeatails() {

    }

    @Override
    public void loadBusinessDeatailsFail(String message) {

    }

    @Override
    public void loadBusinessIdSuccess(BusinessDetailsEntity entity) {
        // A missing entity or body sets the stored uuid to the empty string and keeps the previous
        // mData.
        if (entity==null||entity.getBody()==null){
            UserData.getInstance().setUuid("");
        }else {
            mData=entity;
            // A pending withdraw click is handled once and then cleared, so later reloads in
            // onResume do not open the screen again.
            if (isClick){
                startFragment(WithdrawFragment.newInstance(mData));
                isClick=false;
            }
            UserData.getInstance().setUuid(entity.getBody().getUuid());
        }
    }

    @Override
    public void loadBusinessIdFail(String message) {

    }
}
