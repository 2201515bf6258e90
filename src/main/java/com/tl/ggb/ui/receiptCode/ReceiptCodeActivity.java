/*
 * Lists a merchant's receipt codes in a pull-to-refresh RecyclerView and lets the user add,
 * delete, authorize or revoke them. Every action goes through MerchantsReciptPre, which answers on
 * the MerchantsReciptView callbacks. MerchantsReciptCodeListSuccess fills or extends the adapter
 * and closes the refresh indicator, loadFail only closes it, and PaymentCreateSuccess reloads the
 * list. Buttons on each row open confirmation dialogs, and the confirm button sends the delete,
 * authorize or unauthorize request for that row's payment code. The payment-QR callbacks inherited
 * from ReceiptCodeView have empty bodies here.
 */
package com.tl.ggb.ui.receiptCode;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.base.BaseRecyclerView;
import com.tl.ggb.entity.remoteEntity.MerchantsReciptCodeListBean;
import com.tl.ggb.entity.remoteEntity.MerchantsRecptBean;
import com.tl.ggb.entity.remoteEntity.QrPayEntity;
import com.tl.ggb.entity.remoteEntity.payQrQueryBean;
import com.tl.ggb.entity.remoteEntity.payQrScanEntity;
import com.tl.ggb.entity.remoteEntity.paymentCodeEntity;
import com.tl.ggb.ui.adapter.ReceiptCodeAdapter;
import com.tl.ggb.utils.AllDialog;
import com.tl.ggb.utils.OnCheckDialog;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceiptCodeActivity extends BaseActivity implements ReceiptCodeView,MerchantsReciptView {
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
    @BindView(R.id.rl_title_root)
    RelativeLayout rlTitleRoot;
    @BindView(R.id.rtl_add_receipt)
    RelativeLayout rtlAddReceipt;
    @BindView(R.id.rc_receipt)
    BaseRecyclerView rcReceipt;
    @BindView(R.id.sw_refresh_layout)
    SmartRefreshLayout normalView;
    /**
     * Created empty in initView and then fed only by MerchantsReciptCodeListSuccess, which
     * replaces its rows on refresh and appends to them on load more.
     */
    private ReceiptCodeAdapter receiptCodeAdapter;
    private List<String> testList = new ArrayList<>();
    private List<MerchantsReciptCodeListBean.BodyBean> beanList = new ArrayList<>();
    /**
     * Built with this activity as both its view and its context. Every list and edit request goes
     * through it, so it must exist before the refresh listeners or the click handlers can fire.
     */
    private MerchantsReciptPre merchantsReciptPre;
    private boolean isHasNextPage;
    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        // Binding must happen before any bound field is touched; otherwise the title, the refresh
        // layout and the list used below would still be null.
        ButterKnife.bind(this);
        merchantsReciptPre = new MerchantsReciptPre(this,this);
        tvCommonViewTitle.setText("添加收款码");
        initRefresh();
        rcReceipt.setLayoutManager(new LinearLayoutManager(this));
        // Starts the first list load; the result is handled by MerchantsReciptCodeListSuccess.
        merchantsReciptPre.PaymentCodeList();
        // Starts with no data; rows appear once the list callback calls setNewData or addData.
        receiptCodeAdapter = new ReceiptCodeAdapter(null);
        rcReceipt.setAdapter(receiptCodeAdapter);
    }
    /**
     * Only pull-to-refresh is enabled at first. Load more and auto load more are off, so
     * onLoadMore runs only after load more is switched on. Header translation moves the list down
     * along with the refresh header.
     */
    public void initRefresh(){
        normalView.setEnableRefresh(true);
        normalView.setEnableLoadMore(false);
        normalView.setEnableHeaderTranslationContent(true);
        normalView.setEnableAutoLoadMore(false);
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                merchantsReciptPre.refresh();
                // Clears any no-more-data state left by a short load-more page, so load more can
                // be offered again once the list restarts.
                normalView.setNoMoreData(false);
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                merchantsReciptPre.loadMore();
            }
        });
    }



    /**
     * Back closes the screen. The add row asks the presenter to create a new code, and
     * PaymentCreateSuccess then reloads the whole list.
     */
    @OnClick({R.id.iv_common_back,R.id.rtl_add_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.rtl_add_receipt:
                merchantsReciptPre.PaymentCreate();
                break;
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_receipt_ode;
    }

    @Override
    public void payQrSuccess(paymentCodeEntity entity) {

    }

    @Override
    public void payQeQuery(payQrQueryBean queryBean) {

    }

    @Override
    public void loadPayInfoSuccess(QrPayEntity payOfflineEntity) {

    }

    @Override
    public void payQrFail(String msg) {

    }

    @Override
    public void payQrScanSuccess(payQrScanEntity scanEntity) {

    }

    @Override
    public void PaymentCreateSuccess(MerchantsRecptBean MerchantsRecptBean) {
        // The returned bean is not read; the list is fetched again so that the new code appears
        // with the server's data.
        ToastUtils.showLong("添加成功");
        merchantsReciptPre.PaymentCodeList();
    }

    @Override
    public void MerchantsReciptCodeListSuccess(MerchantsReciptCodeListBean merchantsRecptBean, boolean isLoadMore) {
        // A null response or body stops the running indicator and returns.
        if (merchantsRecptBean == null || merchantsRecptBean.getBody() == null) {
            if (isLoadMore){
                normalView.finishLoadMore(false);
            }else {
                normalView.finishRefresh(false);
            }
            return;
        }
        // If there is no adapter yet, one is built from this page and attached, and the refresh
        // indicator is ended whichever way the page was requested.
        if (receiptCodeAdapter == null){
            receiptCodeAdapter = new ReceiptCodeAdapter(merchantsRecptBean.getBody());
            rcReceipt.setAdapter(receiptCodeAdapter);
            normalView.finishRefresh(true);
        }else {
            if (isLoadMore){
                // A load-more page with fewer than 50 rows is taken as the last one. For example,
                // 30 rows ends with no-more-data, while exactly 50 rows leaves load more available
                // for another page.
                if (merchantsRecptBean.getBody().size()<50){
                    normalView.finishLoadMoreWithNoMoreData();
                }else {
                    normalView.finishLoadMore(true);
                }
                receiptCodeAdapter.addData(merchantsRecptBean.getBody());
            }else {
                normalView.finishRefresh(true);
                // A refresh replaces all rows instead of adding to them, so codes that were
                // deleted on the server disappear from the list.
                receiptCodeAdapter.setNewData(merchantsRecptBean.getBody());
            }
        }
        // The listener is set again on every successful load and replaces the previous one. It
        // reads the row through adapter.getItem(position), so it sees the adapter's current data.
        receiptCodeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               MerchantsReciptCodeListBean.BodyBean bodyBean = (MerchantsReciptCodeListBean.BodyBean) adapter.getItem(position);
                // Deleting asks for confirmation first. The no-argument onConfirmClick dismisses
                // the dialog and then sends the request; the one-argument overload does nothing in
                // this dialog.
                if (view.getId() == R.id.img_delete) {
                    AllDialog allDialog = new AllDialog();
                    allDialog.affirm_dialog(ReceiptCodeActivity.this, "是否删除收款码？", false, "取消", "确定",  getResources().getColor(R.color.app_color_blue),  getResources().getColor(R.color.app_color_blue), new OnCheckDialog() {
                        @Override
                        public void onConfirmClick() {
                            allDialog.dismissDialog();
                            merchantsReciptPre.PaymentCodeDel(stringDisposeUtil.NullDispose(bodyBean.getPaymentCode()));
                        }

                        @Override
                        public void onCancelClick() {
                            allDialog.dismissDialog();
                        }

                        @Override
                        public void onConfirmClick(Object name) {

                        }
                    });
                } else if (view.getId() == R.id.tv_receipt_authorization) {
                    // The action is chosen by the button's current label. When the label reads 授权,
                    // an edit dialog collects a value for authorization; any other label leads to
                    // the revoke confirmation instead.
                    if (((TextView) view.findViewById(R.id.tv_receipt_authorization)).getText().toString().equals("授权")) {
                        AllDialog allDialog = new AllDialog();
                        allDialog.edit_dialog(ReceiptCodeActivity.this, "编号：" + stringDisposeUtil.NullDispose(bodyBean.getPaymentName()), false, "取消", "确定", getResources().getColor(R.color.app_color_blue), getResources().getColor(R.color.app_color_blue), new OnCheckDialog() {
                            @Override
                            public void onConfirmClick() {

                            }
                            @Override
                            public void onConfirmClick(Object o) {
                                allDialog.dismissDialog();
                                merchantsReciptPre.PaymentCodeAuth(stringDisposeUtil.NullDispose(bodyBean.getPaymentCode()),(String)o);
                            }
                            @Override
                            public void onCancelClick() {
                                allDialog.dismissDialog();
                            }

                        });
                    } else {
                        AllDialog allDialog = new AllDialog();
                        allDialog.affirm_dialog(ReceiptCodeActivity.this, "是否确认取消授权？", false, "取消", "确定", getResources().getColor(R.color.app_color_blue), getResources().getColor(R.color.app_color_blue), new OnCheckDialog() {
                            @Override
                            public void onConfirmClick() {
                                allDialog.dismissDialog();
                                merchantsReciptPre.PaymentCodeUnauth(stringDisposeUtil.NullDispose(bodyBean.getPaymentCode()));
                            }

                            @Override
                            public void onCancelClick() {
                                allDialog.dismissDialog();
                            }

                            @Override
                            public void onConfirmClick(Object name) {

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Closes whichever indicator is running; the error text is not shown on this screen.
     */
    @Override
    public void loadFail(String errror, boolean isLoadMore) {
        if (isLoadMore){
            normalView.finishLoadMore(true);
        }else {
            normalView.finishRefresh(true);
        }
    }
}
