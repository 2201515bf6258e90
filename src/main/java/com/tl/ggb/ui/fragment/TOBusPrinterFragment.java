/*
 * Shows the store's configured printer as a one-row list and opens the setup screen that matches
 * the printer's type when that row is tapped. initView binds the views and attaches both
 * presenters. Every onResume then asks ToBusinessInfoPre for the store settings. loadConfigSuccess
 * stores the printer type, brand code, address and wifi device id and secret, builds the row label
 * with initData, and refills the adapter. The add button opens the type selection screen with the
 * store id, and the TOBusPrinterView callbacks leave the screen unchanged.
 */
package com.tl.ggb.ui.fragment;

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
import com.tl.ggb.R;
import com.tl.ggb.base.QMBaseFragment;
import com.tl.ggb.entity.remoteEntity.ToBusinessInfoEntity;
import com.tl.ggb.entity.remoteEntity.ToBusinessSetingEntity;
import com.tl.ggb.temp.BindPresenter;
import com.tl.ggb.temp.InjectUtils;
import com.tl.ggb.temp.presenter.TOBusPrinterPre;
import com.tl.ggb.temp.presenter.ToBusinessInfoPre;
import com.tl.ggb.temp.view.TOBusPrinterView;
import com.tl.ggb.temp.view.ToBusinessInfoView;
import com.tl.ggb.ui.adapter.TOBusPrinterListAdapter;
import com.tl.ggb.ui.printer.ActivityPrinterCloud;
import com.tl.ggb.ui.printer.BluePrinterAddActivity;
import com.tl.ggb.ui.printer.TytpeSelectActivity;
import com.tl.ggb.ui.printer.WifiPrinterActivity;
import com.tl.ggb.utils.JumpUtil;
import com.tl.ggb.utils.stringDisposeUtil;

import java.util.ArrayList;
import java.util.List;

public class TOBusPrinterFragment extends QMBaseFragment implements TOBusPrinterView, BaseQuickAdapter.OnItemClickListener ,ToBusinessInfoView{
    Unbinder unbinder;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;

    //门店id
    private String mShopId;

    private TOBusPrinterListAdapter printListAdapter;
    /**
     * These printer fields stay null until the first loadConfigSuccess; initData and onItemClick
     * read them afterwards.
     */
    private String printerType;
    private String printerMerchant;
    private String deviceid;
    private String wifiDeviceId;
    private String wifiDeviceSecret;
    private String printerAddr;

    //接口
    @BindPresenter
    TOBusPrinterPre printerPre;
    @BindPresenter
    ToBusinessInfoPre toBusinessInfoPre;

    /**
     * Only shopId goes into the arguments bundle, and onCreate reads it back into mShopId.
     */
    public static TOBusPrinterFragment newInstance(String shopId, String id, String strIp, String strPort,String macAddr) {
        TOBusPrinterFragment fragment = new TOBusPrinterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mShopId stays null and is passed as null to the settings request and
        // to the next screens.
        if (getArguments() != null) {
            mShopId = getArguments().getString("shopId");

        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_to_bus_printer_list;
    }

    @Override
    protected void initView(View contextView) {
        // Views are bound first, and then the presenters are injected; printerPre and
        // toBusinessInfoPre are used right after inject, so inject must come before the onBind
        // calls.
        unbinder = ButterKnife.bind(this, contextView);
        InjectUtils.inject(this);
        printerPre.onBind(this);
        toBusinessInfoPre.onBind(this);
        rvAddressList.setLayoutManager(new LinearLayoutManager(getActivity()));
        tvCommonViewTitle.setText("我的打印机");
    }

    /**
     * Returns an empty list when printerType is empty; otherwise it returns exactly one label made
     * of the brand followed by the kind, for example type "2" with merchant "5" gives
     * "爱普生wifi打印机". A merchant code not listed for the type leaves the brand empty, so only the
     * kind appears.
     */
    private List<String> initData() {
        List<String> dataList = new ArrayList<>();
        if (printerType.isEmpty()) return dataList;
        String kindLabel = "";
        String brandLabel = "";
        // Type codes are 1 for cloud, 2 for wifi and 3 for Bluetooth; cloud accepts merchant codes
        // 1 and 2, while wifi and Bluetooth share codes 3 to 9.
        switch (printerType) {
            case "1":
                kindLabel = "云打印机";
                switch (printerMerchant) {
                    case "1":
                        brandLabel = "优声云";
                        break;
                    case "2":
                        brandLabel = "飞蛾";
                        break;
                }

                break;
            case "2":
                kindLabel = "wifi打印机";

                switch (printerMerchant) {
                    case "3":
                        brandLabel = "惠普";
                        break;
                    case "4":
                        brandLabel = "佳能";
                        break;
                    case "5":
                        brandLabel = "爱普生";
                        break;
                    case "6":
                        brandLabel = "富士";
                        break;
                    case "7":
                        brandLabel = "Brother";
                        break;
                    case "8":
                        brandLabel = "联想";
                        break;
                    case "9":
                        brandLabel = "优声云";
                        break;
                }

                break;
            case "3":
                kindLabel = "蓝牙打印机";
                switch (printerMerchant) {
                    case "3":
                        brandLabel = "惠普";
                        break;
                    case "4":
                        brandLabel = "佳能";
                        break;
                    case "5":
                        brandLabel = "爱普生";
                        break;
                    case "6":
                        brandLabel = "富士";
                        break;
                    case "7":
                        brandLabel = "Brother";
                        break;
                    case "8":
                        brandLabel = "联想";
                        break;
                    case "9":
                        brandLabel = "优声云";
                        break;
                }

                break;
        }
        // An unknown type still adds one row whose label is just brandLabel + kindLabel with both
        // left empty.
        dataList.add(brandLabel + kindLabel);
        return dataList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means a printer saved in one of the setup screens shows up
        // when the user returns here.
        toBusinessInfoPre.loadBusinessSetting(mShopId);

        //返回键回掉
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Back is consumed and pops the stack; the matching key-up
                // and all other keys return false, so they fall through to default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    //监听到返回按钮点击事件
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popBackStack();
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * This and the following TOBusPrinterView callbacks are empty, so those presenter results do
     * not change this screen.
     */
    @Override
    public void changeAutoSetFail(String message) {

    }

    @Override
    public void changeAutoSetSuccess(String message) {

    }

    @Override
    public void changeCloseFail(String message) {

    }

    @Override
    public void changeCloseSuccess() {

    }

    @Override
    public void changeStartFail(String message) {

    }

    @Override
    public void changeStartSuccess(String message) {

    }

    @Override
    public void getPrinterListFail(String message) {

    }

    @Override
    public void getPrinterListSuccess(List<String> data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_common_back, R.id.ll_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                popBackStack();
                break;
            // The store id travels under the key "mShopId" to the type selection screen.
            case R.id.ll_add_address:
                Bundle mBundle = new Bundle();
                mBundle.putString("mShopId", mShopId);
                JumpUtil.overlay(getContext(), TytpeSelectActivity.class, mBundle);
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
         // position is ignored because the list holds at most one row; the screen is chosen by
         // printerType. Cloud sends the merchant code as "printerMerchant", while wifi and
         // Bluetooth send it as "merchantName". The "" + concatenation turns a null code into the
         // text "null".
         if ("1".equals(printerType)) {
             Bundle mBundle = new Bundle();
             mBundle.putString("printerType", "1");
             mBundle.putString("printerMerchant", "" + printerMerchant);
             mBundle.putString("mShopId", mShopId);
             JumpUtil.overlay(getActivity(), ActivityPrinterCloud.class, mBundle);
         } else if ("2".equals(printerType)) {
             Bundle mBundle = new Bundle();
             mBundle.putString("printerType", "2");
             mBundle.putString("merchantName", "" + printerMerchant);
             mBundle.putString("mShopId", mShopId);
             // The "strIp" and "strPort" extras carry the device id and device secret read in
             // loadConfigSuccess.
             mBundle.putString("strIp", wifiDeviceId);
             mBundle.putString("strPort", wifiDeviceSecret);
             JumpUtil.overlay(getActivity(), WifiPrinterActivity.class, mBundle);
        } else if ("3".equals(printerType)) {
             // The Bluetooth screen gets the stored printer address under the key "macAddr".
             Bundle mBundle = new Bundle();
             mBundle.putString("printerType", "3");
             mBundle.putString("mShopId", mShopId);
             mBundle.putString("macAddr", printerAddr);
             mBundle.putString("merchantName", printerMerchant);
             JumpUtil.overlay(getActivity(), BluePrinterAddActivity.class, mBundle);
        }
    }


    @Override
    public void loadConfigSuccess(ToBusinessSetingEntity entity) {
        // getBody() is read five times, so a response without a body throws a NullPointerException
        // here.
        printerAddr = stringDisposeUtil.NullDispose(entity.getBody().getPrinterAddr());
        printerMerchant = stringDisposeUtil.NullDispose(entity.getBody().getPrinterMerchant());
        printerType = stringDisposeUtil.NullDispose(entity.getBody().getPrinterType());
        wifiDeviceId = stringDisposeUtil.NullDispose(entity.getBody().getDeviceid());//wifi打印机id
        wifiDeviceSecret = stringDisposeUtil.NullDispose(entity.getBody().getDevicesecret());//wifi打印机secret

        List<String> data = initData();
        // The adapter is created on the first response; later responses clear its data before
        // adding the new row, so the list never grows past one row. The adapter and listener are
        // set again each time.
        if (printListAdapter == null) {
            printListAdapter = new TOBusPrinterListAdapter(null);
        }else {
            printListAdapter.getData().clear();
        }
        printListAdapter.addData(data);
        rvAddressList.setAdapter(printListAdapter);
        printListAdapter.setOnItemClickListener(this);

    }

    /**
     * A failed settings load leaves whatever row was shown before.
     */
    @Override
    public void loadConfigFail(String msg) {

    }

    /**
     * The business info callbacks are empty; only the settings callback drives this screen.
     */
    @Override
    public void loadInfoSuccess(ToBusinessInfoEntity data) {

    }

    @Override
    public void loadInfoFail(String msg) {

    }
}
