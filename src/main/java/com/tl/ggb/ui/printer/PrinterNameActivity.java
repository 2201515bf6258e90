/*
 * Shows the printer brands for one printer type and opens the matching setup screen when a brand
 * is picked. initView reads the shop id and printer type from the intent extras and asks
 * PrinterPre for the brand list. The presenter's answer comes back through bindPrinQuery, which
 * installs a PrinterNameSelectAdapter and registers this activity as its item listener.
 * onItemClick then passes the chosen item's type and merchant, plus the shop id, to the cloud,
 * WiFi or Bluetooth screen, chosen by the printer type received at start.
 */
package com.tl.ggb.ui.printer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.base.BaseRecyclerView;
import com.tl.ggb.entity.remoteEntity.PrinterNameBean;
import com.tl.ggb.temp.presenter.PrinterPre;
import com.tl.ggb.temp.view.PrinterView;
import com.tl.ggb.utils.JumpUtil;
import com.tl.ggb.utils.stringDisposeUtil;

/**
 * 打印机品牌选择界面
 */

public class PrinterNameActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, PrinterView {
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
    @BindView(R.id.rv_type_select)
    BaseRecyclerView rvTypeSelect;
    @BindView(R.id.rt_layout)
    RelativeLayout relativeLayout;

    Unbinder unbinder;

    /**
     * The printer type from the extras, which selects the target screen in onItemClick.
     */
    private String printerType;
    private PrinterPre mPrintPre;
    private String mShopId;

    private PrinterNameSelectAdapter nameSelectAdapter;


    @Override
    protected int getLayoutView() {
        return R.layout.activity_sprinter_name;
    }

    @Override
    protected void initView() {
        // Binding must come before the status bar and title calls, because they use the bound
        // views.
        unbinder=ButterKnife.bind(this);
        StatusBarUtil.setTransparentForImageViewInFragment(this, relativeLayout);
        StatusBarUtil.setLightMode(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras, both fields stay null and the query is sent with null values. If the
        // extras lack the mShopId key, the shop id becomes an empty string.
        if (null != bundle) {
           mShopId= bundle.getString("mShopId","");
           printerType = bundle.getString("printerType");
        }

        tvCommonViewTitle.setText("打印机品牌选择");

        mPrintPre = new PrinterPre(this, this);
        // The query result arrives later through bindPrinQuery, so the list starts with no
        // adapter.
        mPrintPre.printerQuery(mShopId,printerType);
        rvTypeSelect.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        // The cast holds because the only adapter set here is PrinterNameSelectAdapter, whose
        // items are BodyBean.
        PrinterNameBean.BodyBean bean = (PrinterNameBean.BodyBean) adapter.getData().get(i);
        // Type 1 opens the cloud printer screen, type 2 the WiFi screen and type 3 the Bluetooth
        // screen; any other value opens nothing. The cloud screen receives the merchant under
        // printerMerchant, and the other two receive it under merchantName.
        switch (printerType) {
            case "1":
                bundle.putString("printerType",""+stringDisposeUtil.NullDispose (bean.getType()));
                bundle.putString("printerMerchant",""+stringDisposeUtil.NullDispose(bean.getMerchant()));
                bundle.putString("mShopId",mShopId);
                JumpUtil.overlay(this, ActivityPrinterCloud.class,bundle);
                break;
            case "2":
                bundle.putString("printerType",""+stringDisposeUtil.NullDispose (bean.getType()));
                bundle.putString("merchantName",""+stringDisposeUtil.NullDispose(bean.getMerchant()));
                bundle.putString("mShopId",mShopId);
                JumpUtil.overlay(this, WifiPrinterActivity.class,bundle);
                break;
            case "3":
                bundle.putString("printerType",""+stringDisposeUtil.NullDispose (bean.getType()));
                bundle.putString("merchantName",""+stringDisposeUtil.NullDispose(bean.getMerchant()));
                bundle.putString("mShopId",mShopId);
                JumpUtil.overlay(this, BluePrinterAddActivity.class, bundle);
                break;
        }
    }

    @Override
    public void bindPrinQuery(PrinterNameBean nameBean) {
        // A null response or body leaves the list as it was. Each non-null body replaces any
        // earlier adapter with a new one.
        if (null != nameBean) {
            if (null != nameBean.getBody()) {
                nameSelectAdapter = new PrinterNameSelectAdapter(nameBean.getBody());
                rvTypeSelect.setAdapter(nameSelectAdapter);
                nameSelectAdapter.setOnItemClickListener(this);
            }
        }
    }



    /**
     * Left empty, so a success reported here changes nothing on this screen.
     */
    @Override
    public void bindMacSuccess(String msg) {

    }

    @Override
    public void bindMacFail(String msg) {
        // Concatenating with an empty string makes a null message show as the text null instead of
        // throwing.
        ToastUtils.showShort(""+msg);
    }

    @OnClick({R.id.iv_common_back, R.id.tv_common_view_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            // Title clicks reach this handler but do nothing.
            case R.id.tv_common_view_title:
                break;
        }
    }
}
