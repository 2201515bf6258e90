/*
 * Lets a shop pair a Bluetooth receipt printer. The user enables Bluetooth, picks a device in
 * DeviceListActivity, connects through the BluetoothService kept in MainActivity.mService, can
 * print a test page, and saves the connected address through PrinterPre. Connection progress
 * arrives as Handler messages from that service and updates the search button and address label.
 * An EventBus BluePrinterMessage resets the screen when Bluetooth is reported off. Saving works
 * only after a device has connected in this screen, because only then is blueAddress filled.
 */
package com.tl.ggb.ui.printer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.activity.MainActivity;
import com.tl.ggb.base.BaseActivity;
import com.tl.ggb.entity.EventMessage.BluePrinterMessage;
import com.tl.ggb.entity.remoteEntity.PrinterNameBean;
import com.tl.ggb.temp.presenter.PrinterPre;
import com.tl.ggb.temp.view.PrinterView;
import com.tl.ggb.utils.printer.PrintPictureData;
import com.tl.ggb.utils.stringDisposeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 蓝牙打印机
 */
public class BluePrinterAddActivity extends BaseActivity implements PrinterView {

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
    @BindView(R.id.bt_mac_address)
    Button btMacAddress;
    @BindView(R.id.bt_mac_submit)
    Button btMacSubmit;
    @BindView(R.id.tv_mac_address)
    TextView tvMacAddress;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.width_58mm)
    RadioButton width_58mm;
    @BindView(R.id.width_80mm)
    RadioButton width_80;
    Unbinder unbinder;

    private String mShopId;
    private String printerType;
    private String merchant;
    private String macAddr;

    private String mConnectedDeviceName = null;
    /**
     * Static, so the 58 mm or 80 mm choice survives closing and reopening this screen for the life
     * of the process; it is used for both the test print and the saved binding.
     */
    private static boolean is58mm = true;
    /**
     * Address reported by the service after a connection. Unlike macAddr, which is only displayed,
     * this is the value the save action requires.
     */
    private String blueAddress;


    // Intent request codes
    private static final int REQUEST_CONNECT_DEVICE = 1;
    private static final int REQUEST_ENABLE_BT = 2;
    private static final int REQUEST_CHOSE_BMP = 3;
    private static final int REQUEST_CAMER = 4;
    private BluetoothAdapter mBluetoothAdapter = null;

    /**
     * Installed on the shared service in onStart, or after Bluetooth is enabled; the service
     * reports connection state through it.
     */
    private Handler mHandler;
    private PrinterPre pre;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_blue_printer;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        // The width radio buttons are not in the @OnClick list, so they are wired by hand to the
        // same handler, which picks its case by view id.
        width_58mm.setOnClickListener(this::onViewClicked);
        width_80.setOnClickListener(this::onViewClicked);
        // Restores the last width choice held in the static flag.
        width_58mm.setChecked(is58mm);
        width_80.setChecked(!is58mm);
        StatusBarUtil.setTransparentForImageViewInFragment(this, rtLayout);
        StatusBarUtil.setLightMode(this);
        tvCommonViewTitle.setText("绑定设备");
        EventBus.getDefault().register(this);

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter the screen still opens, and onStart then skips all service setup.
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, "没有可用的蓝牙", Toast.LENGTH_LONG).show();
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mShopId = bundle.getString("mShopId", "");
            printerType = bundle.getString("printerType", "");
            merchant = bundle.getString("merchantName");
            macAddr = bundle.getString("macAddr", "");

        }

        // Shows the previously saved address from the extras. It does not fill blueAddress, so
        // saving still needs a fresh connection.
        tvMacAddress.setText(macAddr);
        pre = new PrinterPre(this, this);
        // 初始化Handler来处理由Service发送回来的消息

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Lost and failed connections both put the search button back into its enabled
                    // orange state so the user can retry.
                    case BluetoothService.MESSAGE_CONNECTION_LOST:
                        Toast.makeText(getApplicationContext(), "蓝牙已断开连接", Toast.LENGTH_SHORT).show();
                        btMacAddress.setText("搜索蓝牙设备");
                        btMacAddress.setEnabled(true);
                        btMacAddress.setBackgroundResource(R.drawable.bg_corner_orange2);
                        break;
                    case BluetoothService.MESSAGE_UNABLE_CONNECT:
                        Toast.makeText(getApplicationContext(), "无法连接设备", Toast.LENGTH_SHORT).show();
                        btMacAddress.setText("搜索蓝牙设备");
                        btMacAddress.setEnabled(true);
                        btMacAddress.setBackgroundResource(R.drawable.bg_corner_orange2);
                        break;

                    case BluetoothService.MESSAGE_STATE_CHANGE:
                        switch (msg.arg1) {
                            case BluetoothService.STATE_NONE:
                            // STATE_NONE and the raw arg1 value 1 share the no-device toast.
                            case 1:
                                ToastUtils.showLong("无设备");
                                break;
                            case BluetoothService.STATE_CONNECTING:
                                ToastUtils.showLong("连接中。。");
                                break;
                            // Once connected, the search button is disabled and greyed until a
                            // lost-connection or unable-to-connect message re-enables it.
                            case BluetoothService.STATE_CONNECTED:
                                ToastUtils.showLong("蓝牙已连接");
                                btMacAddress.setText("已连接");
                                btMacAddress.setEnabled(false);
                                btMacAddress.setBackgroundResource(R.drawable.bg_corner_gray);
                                break;
                        }
                        break;
                    case BluetoothService.MESSAGE_DEVICE_NAME:
                        // The device address arrives in a message separate from the state change,
                        // and it is what makes bt_mac_save possible.
                        mConnectedDeviceName = msg.getData().getString(BluetoothService.DEVICE_NAME);
                        blueAddress = msg.getData().getString(BluetoothService.DEVICE_ADDR);
                        tvMacAddress.setText("" + blueAddress);
                        break;
                }
            }
        };

    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBluetoothAdapter == null) {
            return;
        }
        // While Bluetooth is off, service setup is deferred to onActivityResult for
        // REQUEST_ENABLE_BT.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
        } else {
            // The service lives in a static field of MainActivity and outlives this screen. An
            // existing one is reused with only its handler redirected here, so an established
            // connection stays open.
            if (MainActivity.mService == null) {
                MainActivity.mService = new BluetoothService(this);
                MainActivity.mService.setmHandler(mHandler);
            } else {
                MainActivity.mService.setmHandler(mHandler);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BluePrinterMessage event) {
        if (event != null) {
            // Only this exact message resets the screen. Clearing blueAddress blocks saving until
            // a new device connects.
            if ("请打开蓝牙".equals(stringDisposeUtil.NullDispose(event.getStrMsg()))) {
                Toast.makeText(getApplicationContext(), "蓝牙已断开连接", Toast.LENGTH_SHORT).show();
                btMacAddress.setText("搜索蓝牙设备");
                btMacAddress.setEnabled(true);
                btMacAddress.setBackgroundResource(R.drawable.bg_corner_orange2);
                blueAddress = "";
                tvMacAddress.setText("" + blueAddress);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CONNECT_DEVICE:

                // Connecting is asynchronous: the outcome comes back as handler messages, not
                // here. Addresses that fail checkBluetoothAddress are skipped without a message.
                if (resultCode == Activity.RESULT_OK) {
                    // 连接设备
                    String address = data.getExtras()
                            .getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);

                    if (BluetoothAdapter.checkBluetoothAddress(address)) {
                        BluetoothDevice device = mBluetoothAdapter
                                .getRemoteDevice(address);
                        // Requires MainActivity.mService to have been created by onStart or by the
                        // REQUEST_ENABLE_BT result.
                        MainActivity.mService.connect(device);
                    }
                }
                break;
            case REQUEST_ENABLE_BT:
                // 当enable 蓝牙返回时
                if (resultCode == Activity.RESULT_OK) {
                    // 表示蓝牙以打开，设置扫描的监听
                    MainActivity.mService = new BluetoothService(this);
                    MainActivity.mService.setmHandler(mHandler);
                } else {
                    // 没有开启蓝牙
                    Toast.makeText(this, "没有找到蓝牙设备", Toast.LENGTH_SHORT)
                            .show();

                }
                break;


        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Detaches this screen's handler so the shared service no longer holds a reference into
        // the destroyed activity.
        if (MainActivity.mService != null)
            MainActivity.mService.setmHandler(null);

        super.onDestroy();
    }

    @OnClick({R.id.iv_common_back, R.id.bt_mac_address, R.id.bt_mac_submit, R.id.bt_mac_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.bt_mac_address:
                // 使用getBLuetoothAdapter.isEnabled()来检测蓝牙是否已打开
                if (!mBluetoothAdapter.isEnabled()) {
                    Intent enableIntent = new Intent(
                            BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
                    return;
                }

                Intent serverIntent = new Intent(BluePrinterAddActivity.this,
                        DeviceListActivity.class);
                startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);

                break;

            case R.id.bt_mac_submit:

                // A test print is sent only over an established connection; a service that exists
                // but is idle or still connecting also gets the not-connected message.
                if (MainActivity.mService == null || MainActivity.mService.getState() != BluetoothService.STATE_CONNECTED) {
                    Toast.makeText(this, R.string.not_connected, Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                PrintPictureData.Print_Ex(is58mm);

                break;
            case R.id.bt_mac_save:
                // mShopId and printerType default to empty strings when missing from the extras,
                // so isEmpty catches absent values.
                if (mShopId.isEmpty() || printerType.isEmpty()) {
                    ToastUtils.showShort("账号数据异常");
                    return;
                }
                // Both the label and blueAddress must be non-empty. The label alone may hold
                // macAddr from the extras, so reopening with a saved address but without
                // connecting still shows this prompt.
                if (stringDisposeUtil.NullDispose(tvMacAddress.getText().toString()).isEmpty()
                        || blueAddress == null || blueAddress.isEmpty()) {
                    ToastUtils.showShort("请先搜索设备，绑定设备");
                    return;
                }
                pre.setPrinterMac(blueAddress, mShopId, printerType, merchant + "", is58mm);

                break;


            case R.id.width_58mm:
            case R.id.width_80mm:
                // Reference comparison picks the width: a tap on the 58 mm button sets true and a
                // tap on 80 mm sets false. Both buttons are then re-checked so exactly one stays
                // selected.
                is58mm = view == width_58mm;
                width_58mm.setChecked(is58mm);
                width_80.setChecked(!is58mm);
                break;
        }
    }

    @Override
    public void bindPrinQuery(PrinterNameBean printerNameBean) {
    }


    @Override
    public void bindMacSuccess(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void bindMacFail(String msg) {
        ToastUtils.showShort(msg);
    }


}
