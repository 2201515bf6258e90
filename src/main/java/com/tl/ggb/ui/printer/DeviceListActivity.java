/*
 * Lets the user pick one of the Bluetooth devices already paired with the phone and hands its
 * address back to the caller as an activity result. initView reads the bonded devices once and
 * fills two lists in the same order: the row texts shown in the list and the bare addresses.
 * Because the two lists line up, a tapped row's position indexes straight into the addresses. The
 * result starts as cancelled, and only a tap replaces it.
 */
package com.tl.ggb.ui.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.tl.ggb.R;
import com.tl.ggb.base.BaseActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * desc： 选择蓝牙打印机. Lists the devices paired with the BluetoothAdapter; tapping one returns
 * RESULT_OK with its address in {@link #EXTRA_DEVICE_ADDRESS}. Back returns RESULT_CANCELED.
 */
public class DeviceListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_view_title)
    TextView tvCommonViewTitle;
    @BindView(R.id.tv_no_devices)
    TextView tvNoDevices;
    @BindView(R.id.lv_paired_devices)
    ListView lvPairedDevices;

    /**
     * Device addresses in the same order as the rows shown; onItemClick relies on this to turn a
     * row position into an address.
     */
    private final ArrayList<String> addresses = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_device_list;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.app_theme_color), 0);
        ButterKnife.bind(this);
        tvCommonViewTitle.setText("选择打印机");
        // Set before anything else so that leaving by the system back key or the back icon reports
        // RESULT_CANCELED with no intent.
        setResult(RESULT_CANCELED);
        ArrayList<String> names = new ArrayList<>();
        // getDefaultAdapter returns null on hardware without Bluetooth; then both lists stay empty
        // and the no-devices tip shows.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            Set<BluetoothDevice> devices = adapter.getBondedDevices();
            if (devices != null) {
                for (BluetoothDevice device : devices) {
                    names.add(device.getName() + "\n" + device.getAddress());
                    addresses.add(device.getAddress());
                }
            }
        }
        // The tip shows only when no paired device was found; otherwise the list takes its place.
        tvNoDevices.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        lvPairedDevices.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvPairedDevices.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position comes from the ArrayAdapter built on names, which has the same length and order
        // as addresses.
        intent.putExtra(EXTRA_DEVICE_ADDRESS, addresses.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked(View view) {
        // Finishing without a new result keeps the RESULT_CANCELED set in initView.
        finish();
    }
}
