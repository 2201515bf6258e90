/*
 * Shows an editing screen for a network printer where the user types or scans an address, then
 * saves it or sends a test print through PrinterPre. Results come back through the PrinterView
 * callbacks and are shown as toasts. initView binds the views, reads mShopId, printerMerchant and
 * printerType from the launching intent, and adapts the prompts. The QR button starts
 * QrCodeActivity with request code 1000, and onActivityResult copies the scanned value into the
 * address field. Both save and test require a non-empty address field first.
 */
package com.tl.ggb.ui.printer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.remoteEntity.PrinterNameBean;
import com.tl.ggb.temp.presenter.PrinterPre;
import com.tl.ggb.temp.view.PrinterView;
import com.tl.ggb.utils.QR.QrCodeActivity;

public class ActivityPrinterCloud extends BaseActivity implements
        PrinterView {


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
    @BindView(R.id.rt_layout)
    RelativeLayout rtLayout;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_mac_addr_qr)
    ImageView ivMacAddrQr;
    @BindView(R.id.rl_to_select_address)
    RelativeLayout rlToSelectAddress;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_test_dayin)
    TextView tvTestDayin;

    @BindView(R.id.tv_account_prompt1)
    TextView tvPromapt1;
    @BindView(R.id.tv_account_prompt2)
    TextView tvPromapt2;

    private String mShopId;
    private String printerMerchant;
    private String printerType;

    /**
     * Last value returned by the scanner; it is also written into etAddress, and etAddress is what
     * commit sends.
     */
    private String codeMac;//扫码后获得的地址

    private Unbinder unbinder;
    private PrinterPre mPrintPre;

    private boolean isNanSel = true;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_to_bus_print_edit;
    }

    @Override
    protected void initView() {
        // Binding must happen before any @BindView field is used; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        StatusBarUtil.setTransparentForImageViewInFragment(this, rtLayout);
        StatusBarUtil.setLightMode(this);
        mPrintPre=new PrinterPre(this,this);

        // With no bundle the extras stay null, but changeView calls equals on printerMerchant, so
        // callers must pass it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mShopId = bundle.getString("mShopId");
            printerMerchant = bundle.getString("printerMerchant");
            printerType = bundle.getString("printerType", "");
        }
        changeView();
    }

    private void changeView() {
        tvCommonViewTitle.setText("编辑打印机");
        // Only the value "2" switches the screen to device-number entry: the hint changes, the
        // first prompt is hidden and the second shows a sample format. Any other value keeps the
        // layout's address wording.
        if (!printerMerchant.equals("1") && "2".equals(printerMerchant)) {
            etAddress.setHint("请输入设备编号");
            tvPromapt1.setVisibility(View.GONE);
            tvPromapt2.setText("设备编号如:  00000000:aaaaaaa");
        }
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_common_back, R.id.iv_mac_addr_qr,
            R.id.tv_commit, R.id.tv_test_dayin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;

            case R.id.iv_mac_addr_qr:
                Intent intent = new Intent(ActivityPrinterCloud.this, QrCodeActivity.class);
                // Request code 1000 must match the check in onActivityResult, or the scanned value
                // is ignored.
                startActivityForResult(intent, 1000);
                break;

            case R.id.tv_commit:
                commit();

                break;
            case R.id.tv_test_dayin:
                if (!checkEdit()) {
                    ToastUtils.showShort("请输入完整信息!");
                    return;
                }
                // Test printing is keyed by shop id only; the typed address is checked for
                // presence but not sent.
                mPrintPre.testPrinterMac(mShopId);

                break;

        }
    }

    private void commit() {
        if (!checkEdit()) {
            ToastUtils.showShort("请输入完整信息!");
            return;
        }
        // Sends the typed address with shop id, type and merchant. The final true sits in the
        // argument slot where BluePrinterAddActivity passes its 58 mm choice.
        mPrintPre.setPrinterMac(etAddress.getText().toString(), mShopId, printerType + "", printerMerchant + "",true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan result for this screen's request code is applied; any other result code
        // leaves the field unchanged.
        if (requestCode == 1000 && resultCode == QrCodeActivity.RESULT_SCAN) {
            codeMac = data.getStringExtra("macAddr");
            etAddress.setText(codeMac);
        }
    }

    private boolean checkEdit() {
        // StringUtils.isEmpty rejects only null or zero-length text, so an address of "  " passes
        // this check.
        return !StringUtils.isEmpty(etAddress.getText().toString());
    }


    @Override
    public void bindPrinQuery(PrinterNameBean printerNameBean) {
    }

    @Override
    public void bindMacSuccess(String msg) {
        // Concatenating with an empty string shows "null" instead of failing when the presenter
        // passes no message.
        ToastUtils.showShort(""+msg);
    }


    @Override
    public void bindMacFail(String msg) {
        ToastUtils.showShort(""+msg);
    }

}
